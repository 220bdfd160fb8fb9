/*
 * ArrayList of Insurance that gives Insurance.class as its stored class and null as its package
 * name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfInsurance extends ArrayList<Insurance> implements ListOfScObject<Insurance>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return Insurance.class;
    }

    /**
     * Reads through ArrayList.get; an out-of-range index throws IndexOutOfBoundsException.
     */
    public Insurance gett(int i)
    {
        return (Insurance) super.get(i);
    }
}
