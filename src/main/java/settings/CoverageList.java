/*
 * An ArrayList of CoverageItem that reports, through ListOfScObject, CoverageItem as its stored
 * class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class CoverageList extends ArrayList<CoverageItem> implements ListOfScObject<CoverageItem> {
    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public Class getStoredClass() {
        return CoverageItem.class;
    }

    /**
     * Delegates to ArrayList.get, so an out-of-range index throws IndexOutOfBoundsException.
     */
    public CoverageItem gett(int i) {
        return super.get(i);
    }
}
