/*
 * A list of MFileItem entries that reports MFileItem as its stored class and a null package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class MFileList extends ArrayList<MFileItem>implements ListOfScObject<MFileItem> {
	public String getPackageName() { return null; }
	public Class getStoredClass() { return MFileItem.class; }
	/**
	 * Delegates to ArrayList.get, so an index outside 0 to size()-1 throws
	 * IndexOutOfBoundsException.
	 */
	public MFileItem gett(int i){ return super.get(i);}
}
