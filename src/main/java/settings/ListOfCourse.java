/*
 * ArrayList of Course reporting Course.class as its element class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfCourse extends ArrayList<Course> implements ListOfScObject<Course>
{
    @Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return Course.class;
	}

	/**
	 * Delegates to ArrayList.get, which bounds-checks i against size().
	 */
	public Course gett(int i)
	{
		return (Course)super.get(i);
	}
}
