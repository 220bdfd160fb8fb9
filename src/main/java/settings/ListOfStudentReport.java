/*
 * ArrayList of StudentReport that gives ListOfScObject StudentReport.class as its element class
 * and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfStudentReport extends ArrayList<StudentReport> implements ListOfScObject<StudentReport>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return StudentReport.class;
    }

    /**
     * Delegates to ArrayList.get; i must lie in 0 to size()-1.
     */
    public StudentReport gett(int i)
    {
        return (StudentReport)super.get(i);
    }
}
