/*
 * ArrayList of PollData that reports PollData.class and a null package name, overriding get only
 * to cast its result.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfPollData extends ArrayList<PollData> implements ListOfScObject<PollData>
{
	@Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return PollData.class;
	}

	@Override
	public PollData get(int i)
	{
		return (PollData) super.get(i);
	}

}
