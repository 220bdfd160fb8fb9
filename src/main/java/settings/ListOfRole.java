package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

/**
 * ArrayList of Role reporting Role.class as its stored class and null as its package name.
 */
public class ListOfRole extends ArrayList<Role> implements ListOfScObject<Role>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return Role.class;
    }

    /**
     * Delegates to ArrayList.get, which bounds-checks i against size().
     */
    public Role gett(int i)
    {
        return (Role)super.get(i);
    }
}
