/*
 * An ArrayList of ActUser that also implements ListOfScObject, reporting ActUser as its stored
 * element class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfActUser extends ArrayList<ActUser> implements ListOfScObject<ActUser>{
	
	public ListOfActUser(){
        
    }
	
   public String getPackageName()
    {
        return null;
    }

    public Class getStoredClass()
    {
        return ActUser.class;
    }
    
    @Override
    public ActUser get(int i)
    {
        return super.get(i);
    }

}
