/*
 * ArrayList of Policy that implements ListOfScObject with Policy.class as its element class and a
 * null package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfPolicy extends ArrayList<Policy> implements ListOfScObject<Policy>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return Policy.class;
    }

    /**
     * Delegates to ArrayList.get, which bounds-checks i against size().
     */
    public Policy gett(int i)
    {
        return (Policy)super.get(i);
    }
}
