/*
 * ArrayList of HXGNYclass that reports HXGNYclass.class as its stored class and null as its
 * package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfHXGNYclass  extends ArrayList<HXGNYclass> implements ListOfScObject<HXGNYclass>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return HXGNYclass.class;
    }

    /**
     * Reads through ArrayList.get; an index outside 0 to size()-1 throws
     * IndexOutOfBoundsException.
     */
    public HXGNYclass gett(int i)
    {
        return (HXGNYclass)super.get(i);
    }
}
