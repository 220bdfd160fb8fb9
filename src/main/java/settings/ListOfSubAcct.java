/*
 * ArrayList of SubAcctData that reports SubAcctData.class as its stored class and null as its
 * package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfSubAcct extends ArrayList<SubAcctData> implements ListOfScObject<SubAcctData>
{
	@Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return SubAcctData.class;
	}

	/**
	 * Fetches via ArrayList.get, which throws IndexOutOfBoundsException for a bad index.
	 */
	public SubAcctData gett(int i)
	{
		return (SubAcctData)super.get(i);
	}
}
