/*
 * ArrayList of CoursePrice that exposes CoursePrice.class and a null package name through
 * ListOfScObject.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfCoursePrice extends ArrayList<CoursePrice> implements ListOfScObject<CoursePrice>
{
    @Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return CoursePrice.class;
	}

	/**
	 * Same element as get(i); throws IndexOutOfBoundsException when i is negative or not below
	 * size().
	 */
	public CoursePrice gett(int i)
	{
		return (CoursePrice)super.get(i);
	}
}
