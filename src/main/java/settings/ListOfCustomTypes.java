/*
 * ArrayList of CustomizeType, marked Cloneable, that reports CustomizeType.class as its stored
 * class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfCustomTypes extends ArrayList<CustomizeType> implements ListOfScObject<CustomizeType>, Cloneable
{
	@Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return CustomizeType.class;
	}

	/**
	 * Delegates to ArrayList.get, so i must lie in 0 to size()-1.
	 */
	public CustomizeType gett(int i)
	{
		return (CustomizeType) super.get(i);
	}
}
