/*
 * ArrayList of Company whose ListOfScObject methods give Company.class as the stored class and
 * null as the package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfCompany extends ArrayList<Company> implements ListOfScObject<Company>
{
	@Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return Company.class;
	}

	@Override
	public Company get(int i)
	{
		return (Company)super.get(i);
	}
}
