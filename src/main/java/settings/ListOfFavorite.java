/*
 * ArrayList of Favorite that reports Favorite.class as the stored class and null as the package
 * name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfFavorite extends ArrayList<Favorite> implements ListOfScObject<Favorite>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return Favorite.class;
    }

    /**
     * Returns the element at i from ArrayList.get, which bounds-checks i against size().
     */
    public Favorite gett(int i)
    {
        return (Favorite)super.get(i);
    }
}
