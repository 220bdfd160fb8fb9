/*
 * ArrayList of Product giving ListOfScObject Product.class as its stored class and null as its
 * package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfProduct extends ArrayList<Product> implements ListOfScObject<Product>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return Product.class;
    }

    /**
     * Delegates to ArrayList.get, so i must lie in 0 to size()-1.
     */
    public Product gett(int i)
    {
        return (Product)super.get(i);
    }
}
