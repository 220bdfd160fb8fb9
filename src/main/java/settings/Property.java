/*
 * Names a property and its type, with a list of items.
 */
package settings;

import myxml.ScTop;

public class Property implements ScTop {
	public String propertyName;
	public String propertyType;
	public ListOfPropertyItem listOfPropertyItem;
}
