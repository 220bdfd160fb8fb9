/*
 * Stores Content objects in an ArrayList and reports Content as the stored class through
 * ListOfScObject. gett is a typed get by index.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfContent extends ArrayList<Content> implements ListOfScObject<Content> 
{
	public String getPackageName()
	{
		return null;	
	}

	public Class getStoredClass()
	{
		return Content.class;
	}
	
	public Content gett(int index){return super.get(index);}
}
