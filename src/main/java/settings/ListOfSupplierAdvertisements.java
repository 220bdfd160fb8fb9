/*
 * ArrayList of SupplierAdvertisements implementing ListOfScObject with
 * SupplierAdvertisements.class as the stored class and a null package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfSupplierAdvertisements extends ArrayList<SupplierAdvertisements> implements ListOfScObject<SupplierAdvertisements>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return SupplierAdvertisements.class;
    }

    /**
     * Reads through ArrayList.get; an index outside 0 to size()-1 throws
     * IndexOutOfBoundsException.
     */
    public SupplierAdvertisements gett(int i)
    {
        return (SupplierAdvertisements) super.get(i);
    }
}
