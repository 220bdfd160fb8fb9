/*
 * ArrayList of EbarterLedger entries that, like ListOfEbarterLedger, reports EbarterLedger.class
 * as its stored class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfLedger extends ArrayList<EbarterLedger> implements ListOfScObject<EbarterLedger>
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
     * Delegates to ArrayList.get; i must lie in 0 to size()-1.
     */
    public EbarterLedger gett(int i)
    {
        return (EbarterLedger)super.get(i);
    }
}
