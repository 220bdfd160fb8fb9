/*
 * ArrayList of PolicyItem that reports PolicyItem.class as its stored class and null as its
 * package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfPolicyItem extends ArrayList<PolicyItem> implements ListOfScObject<PolicyItem>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return PolicyItem.class;
    }

    /**
     * Fetches via ArrayList.get; an out-of-range index throws IndexOutOfBoundsException.
     */
    public PolicyItem gett(int i)
    {
        return (PolicyItem)super.get(i);
    }
}
