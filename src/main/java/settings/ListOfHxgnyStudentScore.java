/*
 * ArrayList of HxgnyStudentScore that gives ListOfScObject HxgnyStudentScore.class as its element
 * class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfHxgnyStudentScore extends ArrayList<HxgnyStudentScore> implements ListOfScObject<HxgnyStudentScore>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return HxgnyStudentScore.class;
    }

    /**
     * Delegates to ArrayList.get, so an index at or past size() throws IndexOutOfBoundsException.
     */
    public HxgnyStudentScore gett(int i)
    {
        return (HxgnyStudentScore)super.get(i);
    }
}
