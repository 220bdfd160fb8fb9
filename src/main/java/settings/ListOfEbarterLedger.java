/*
 * ArrayList of EbarterLedger records that gives ListOfScObject EbarterLedger.class as its stored
 * class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfEbarterLedger extends ArrayList<EbarterLedger> implements ListOfScObject<EbarterLedger>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return EbarterLedger.class;
    }

    /**
     * Delegates to ArrayList.get; with an empty list any index throws IndexOutOfBoundsException.
     */
    public EbarterLedger gett(int i)
    {
        return (EbarterLedger)super.get(i);
    }
}
