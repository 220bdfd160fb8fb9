/*
 * ArrayList of HxgnyEvent that reports HxgnyEvent.class as the stored class and returns null for
 * the package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfHxgnyEvent extends ArrayList<HxgnyEvent> implements ListOfScObject<HxgnyEvent>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return HxgnyEvent.class;
    }

    /**
     * Fetches via ArrayList.get; i must lie in 0 to size()-1 or IndexOutOfBoundsException is
     * thrown.
     */
    public HxgnyEvent gett(int i)
    {
        return (HxgnyEvent)super.get(i);
    }
}
