/*
 * ArrayList of SubAcctDataMgr that reports SubAcctDataMgr.class as its stored class and null as
 * its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfSubAcctMgr extends ArrayList<SubAcctDataMgr> implements ListOfScObject<SubAcctDataMgr>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return SubAcctDataMgr.class;
    }

    /**
     * Delegates to ArrayList.get, so i must be between 0 and size()-1.
     */
    public SubAcctDataMgr gett(int i)
    {
        return (SubAcctDataMgr)super.get(i);
    }
}
