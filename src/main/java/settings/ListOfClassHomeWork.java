/*
 * ArrayList of ClassHomeWork that reports ClassHomeWork.class and a null package name through
 * ListOfScObject.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfClassHomeWork extends ArrayList<ClassHomeWork> implements ListOfScObject<ClassHomeWork>
{
	public String getPackageName()
	{
		return null;
	}

	public Class getStoredClass()
	{
		return ClassHomeWork.class;
	}

	/**
	 * Works beside the inherited get; an index outside 0 to size()-1 throws
	 * IndexOutOfBoundsException.
	 */
	public ClassHomeWork gett(int i)
	{
		return (ClassHomeWork) super.get(i);
	}
}
