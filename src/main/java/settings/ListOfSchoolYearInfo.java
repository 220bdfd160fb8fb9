/*
 * ArrayList of SchoolYearInfo that gives SchoolYearInfo.class as its stored class and null as its
 * package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfSchoolYearInfo extends ArrayList<SchoolYearInfo> implements ListOfScObject<SchoolYearInfo>
{
	@Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return SchoolYearInfo.class;
	}

	/**
	 * Fetches via ArrayList.get; i must be within 0 to size()-1.
	 */
	public SchoolYearInfo gett(int i)
	{
		return (SchoolYearInfo)super.get(i);
	}
}
