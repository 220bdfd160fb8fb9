/*
 * Stores Saler objects in an ArrayList, reporting Saler as the stored class and a null package
 * name through ListOfScObject.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfSaler extends ArrayList<Saler> implements ListOfScObject<Saler> 
{
	public String getPackageName()
	{
		return null;	
	}
	public Class getStoredClass()
	{
		return Saler.class;
	}
	public Saler gett(int index){return super.get(index);}
}
