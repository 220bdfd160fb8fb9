/*
 * ArrayList of HxgnyEvaluationType that implements ListOfScObject by giving
 * HxgnyEvaluationType.class as its stored class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfHxgnyEvaluationType extends ArrayList<HxgnyEvaluationType> implements ListOfScObject<HxgnyEvaluationType>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return HxgnyEvaluationType.class;
    }

    /**
     * Delegates to ArrayList.get, which throws IndexOutOfBoundsException for a bad index.
     */
    public HxgnyEvaluationType gett(int i)
    {
        return (HxgnyEvaluationType) super.get(i);
    }
}
