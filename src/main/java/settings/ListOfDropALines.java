/*
 * ArrayList of DropALine that implements ListOfScObject by naming DropALine.class as its stored
 * class and returning null for the package.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfDropALines extends ArrayList<DropALine> implements ListOfScObject<DropALine> {
    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public Class getStoredClass() {
        return DropALine.class;
    }

    /**
     * Fetches through ArrayList.get, which throws for an index below 0 or at or past size().
     */
    public DropALine gett( int i )
    {
        return (DropALine) super.get(i);
    }
}
