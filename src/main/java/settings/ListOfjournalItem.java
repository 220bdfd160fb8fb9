/*
 * ArrayList of journalItem that reports journalItem.class as its stored class and null as its
 * package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfjournalItem extends ArrayList<journalItem> implements ListOfScObject<journalItem>
{

	@Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return journalItem.class;
	}

	/**
	 * Delegates to ArrayList.get, so a bad index throws IndexOutOfBoundsException.
	 */
	public journalItem gett(int i)
	{
		return (journalItem)super.get(i);
	}
}
