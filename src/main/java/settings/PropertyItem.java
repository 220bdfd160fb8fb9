/*
 * A name and value pair in which both parts are plain strings.
 */
package settings;

import myxml.ScTop;

public class PropertyItem implements ScTop { 

	public String name; 
	public String value; 
}
