/*
 * ArrayList of State that reports State.class as its stored class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfState extends ArrayList<State> implements ListOfScObject<State>
{
	@Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return State.class;
	}

	public State gett(int i)
	{
		return (State)super.get(i);
	}
}
