/*
 * ArrayList of Jnscience that reports Jnscience.class as its stored class and null as its package
 * name, and overrides get only to cast.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfJnscience extends ArrayList<Jnscience> implements ListOfScObject<Jnscience>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return Jnscience.class;
    }

    @Override
    public Jnscience get(int i)
    {
        return (Jnscience) super.get(i);
    }
}
