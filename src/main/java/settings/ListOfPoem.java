/*
 * ArrayList of Poem reporting Poem.class as its stored class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfPoem extends ArrayList<Poem> implements ListOfScObject<Poem>
{
	@Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return Poem.class;
	}

	public Poem gett(int i)
	{
		return (Poem)super.get(i);
	}
}
