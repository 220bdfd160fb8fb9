/*
 * ArrayList of HxgnyWeek implementing ListOfScObject with HxgnyWeek.class as the stored class and
 * a null package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfHxgnyWeek extends ArrayList<HxgnyWeek> implements ListOfScObject<HxgnyWeek>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return HxgnyWeek.class;
    }

    /**
     * Delegates to ArrayList.get, which bounds-checks i against size().
     */
    public HxgnyWeek gett(int i)
    {
        return (HxgnyWeek)super.get(i);
    }
}
