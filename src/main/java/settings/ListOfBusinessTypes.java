/*
 * An ArrayList of BusinessType that implements ListOfScObject, naming BusinessType as its element
 * class, with null package name and cloning support.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfBusinessTypes extends ArrayList<BusinessType> implements ListOfScObject<BusinessType>, Cloneable
{
    public String getPackageName()
    {
        return null;
    }

    public Class getStoredClass()
    {
        return BusinessType.class;
    }
    
    /**
     * Delegates to get, so an index outside 0 to size minus one throws IndexOutOfBoundsException.
     */
    public BusinessType gett(int i)
    {
        return super.get(i);
    }

    /**
     * ArrayList.clone makes a shallow copy: a new list sharing the same BusinessType elements.
     */
    public Object clone()
    {
        return super.clone();
    }
}
