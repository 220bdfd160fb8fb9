/*
 * ArrayList of Site that reports Site.class as its element class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfSite extends ArrayList<Site> implements ListOfScObject<Site>
{
	@Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return Site.class;
	}

	public Site gett(int i)
	{
		return (Site)super.get(i);
	}
}
