/*
 * ArrayList of City that implements ListOfScObject by reporting City.class as its stored class and
 * null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfCity extends ArrayList<City> implements  ListOfScObject<City>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return City.class;
    }

    /**
     * Overrides ArrayList.get only to cast, so index bounds are checked as in ArrayList.
     */
    @Override
    public City get(int i)
    {
        return (City)super.get(i);
    }
}
