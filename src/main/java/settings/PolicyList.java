/*
 * A list of PolicyItem entries that reports PolicyItem as its stored class and a null package
 * name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class PolicyList extends ArrayList<PolicyItem>implements ListOfScObject<PolicyItem> {
	public String getPackageName() { return null; }
	public Class getStoredClass() { return PolicyItem.class; }
	/**
	 * Delegates to ArrayList.get, so an index outside 0 to size()-1 throws
	 * IndexOutOfBoundsException.
	 */
	public PolicyItem gett(int i){ return super.get(i);}
}
