/*
 * ArrayList of Group that implements ListOfScObject with Group.class as its element class and a
 * null package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfGroup extends ArrayList<Group> implements ListOfScObject<Group>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return Group.class;
    }

    /**
     * Delegates to ArrayList.get, so i must be between 0 and size()-1.
     */
    public Group gett(int i)
    {
        return (Group)super.get(i);
    }
}
