/*
 * ArrayList of StoreInfo implementing ListOfScObject with StoreInfo.class as its stored class and
 * a null package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfStoreInfo extends ArrayList<StoreInfo> implements ListOfScObject<StoreInfo>
{
	@Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return StoreInfo.class;
    }

    /**
     * Delegates to ArrayList.get, so an out-of-range index throws IndexOutOfBoundsException.
     */
    public StoreInfo gett(int i)
    {
        return (StoreInfo)super.get(i);
    }
}
