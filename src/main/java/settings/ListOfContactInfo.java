/*
 * ArrayList of ContactInfo that names ContactInfo.class as its stored class and returns null for
 * the package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfContactInfo extends ArrayList<ContactInfo> implements ListOfScObject<ContactInfo>
{
	@Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return ContactInfo.class;
	}

	/**
	 * Reads through ArrayList.get, so an out-of-range index throws IndexOutOfBoundsException.
	 */
	public ContactInfo gett(int i)
	{
		return (ContactInfo)super.get(i);
	}
}
