/*
 * ArrayList of HxgnyTeacher that reports HxgnyTeacher.class as its stored class and null as its
 * package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfHxgnyTeacher extends ArrayList<HxgnyTeacher> implements ListOfScObject<HxgnyTeacher>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return HxgnyTeacher.class;
    }

    /**
     * Returns ArrayList.get(i); a negative or too-large index throws IndexOutOfBoundsException.
     */
    public HxgnyTeacher gett(int i)
    {
        return (HxgnyTeacher)super.get(i);
    }
}
