/*
 * ArrayList of LatLng reporting LatLng.class as the stored class and null as the package name to
 * ListOfScObject.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfLatLng extends ArrayList<LatLng> implements ListOfScObject<LatLng>
{
	@Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return LatLng.class;
	}
	@Override
	public LatLng get( int i )
	{
		return (LatLng) super.get(i);
	}
}
