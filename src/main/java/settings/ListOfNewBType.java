/*
 * ArrayList of NewBType that reports NewBType.class as its stored class and null as its package
 * name, and can be cloned.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfNewBType extends ArrayList<NewBType> implements ListOfScObject<NewBType>, Cloneable
{
    @Override
    public Class<? extends NewBType> getStoredClass() {
        return NewBType.class;
    }

    @Override
    public String getPackageName()
    {
        return null;
    }

    /**
     * Delegates to ArrayList.get, which bounds-checks i.
     */
    public NewBType gett(int i)
    {
        return (NewBType) super.get(i);
    }

    /**
     * ArrayList.clone returns a new list holding the same NewBType references, not copies of them.
     */
    @Override
    public Object clone()
    {
        return super.clone();
    }
}
