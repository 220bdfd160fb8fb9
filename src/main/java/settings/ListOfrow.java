/*
 * ArrayList of row reporting row.class as its stored class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfrow  extends ArrayList<row> implements ListOfScObject<row>
{
	@Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return row.class;
	}

	/**
	 * Reads through ArrayList.get, which bounds-checks i.
	 */
	public row gett(int i)
	{
		return (row)super.get(i);
	}
}
