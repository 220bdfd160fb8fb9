/*
 * ArrayList of PropertyItem that reports PropertyItem.class as its element class and null as its
 * package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfPropertyItem extends ArrayList<PropertyItem> implements ListOfScObject<PropertyItem>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return PropertyItem.class;
    }

    /**
     * Reads through ArrayList.get; a negative or too-large index throws IndexOutOfBoundsException.
     */
    public PropertyItem gett(int i)
    {
        return (PropertyItem)super.get(i);
    }
}
