/*
 * An ArrayList of AgentInfo that reports AgentInfo as its stored class through ListOfScObject.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class AgentInfos extends ArrayList<AgentInfo> implements ListOfScObject<AgentInfo>
{
	@Override
	public String getPackageName() {
		return null;
	}

	@Override
	public Class getStoredClass() {
		return AgentInfo.class;
	}
	
	/**
	 * Plain ArrayList.get; an out-of-range index throws IndexOutOfBoundsException.
	 */
	public AgentInfo gett(int i)
	{
		return super.get(i);
	}
}
