/*
 * ArrayList of SupplierInfo that gives SupplierInfo.class as its element class and null as its
 * package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfSupplierInfo extends ArrayList<SupplierInfo> implements ListOfScObject<SupplierInfo>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return SupplierInfo.class;
    }

    /**
     * Delegates to ArrayList.get, which bounds-checks i against size().
     */
    public SupplierInfo gett(int i)
    {
        return (SupplierInfo)super.get(i);
    }
}
