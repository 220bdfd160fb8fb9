/*
 * ArrayList of InsOrder that reports InsOrder.class as its element class and null as its package
 * name through ListOfScObject.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfInsOrder extends ArrayList<InsOrder> implements ListOfScObject<InsOrder> {
    @Override
    public String getPackageName()
    {
        return null;
    }
    @Override
    public Class getStoredClass()
    {
        return InsOrder.class;
    }

    /**
     * Fetches via ArrayList.get, so i must be within 0 to size()-1.
     */
    public InsOrder gett( int i )
    {
        return (InsOrder) super.get(i);
    }
}
