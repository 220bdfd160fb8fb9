/*
 * ArrayList of User that reports User.class as its stored class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfUser extends ArrayList<User> implements ListOfScObject<User>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return User.class;
    }

    /**
     * Fetches via ArrayList.get; i must lie in 0 to size()-1.
     */
    public User gett(int i)
    {
        return (User)super.get(i);
    }
}
