/*
 * ArrayList of String that reports String.class as its stored class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfString extends ArrayList<String> implements ListOfScObject<String>
{
	@Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return String.class;
	}

	/**
	 * Reads through ArrayList.get, which bounds-checks i against size().
	 */
	public String gett(int i)
	{
		return (String)super.get(i);
	}
}
