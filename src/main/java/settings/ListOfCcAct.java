/*
 * An ArrayList of ccAct that implements ListOfScObject, reporting ccAct as the stored element
 * class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfCcAct extends ArrayList<ccAct> implements ListOfScObject<ccAct> {
    
	public ListOfCcAct(){
        
    }
	
   public String getPackageName()
    {
        return null;
    }

    public Class getStoredClass()
    {
        return ccAct.class;
    }
    
    @Override
    public ccAct get(int i)
    {
        return super.get(i);
    }

}
