/*
 * An ArrayList of Attribute that also implements ListOfScObject, reporting Attribute as its
 * element class and giving null for the package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfAttributes extends ArrayList<Attribute> implements ListOfScObject<Attribute> {
    public ListOfAttributes()
    {
        
    }
    

    public String getPackageName()
    {
        return null;
    }

    public Class getStoredClass()
    {
        return Attribute.class;
    }
    
    public Attribute get(int i)
    {
        return super.get(i);
    }
    
}
