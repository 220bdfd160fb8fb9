/*
 * Holds a single content string, with no other fields or behaviour.
 */
package settings;

import myxml.ScTop;

public class Rate implements ScTop { 

	public String content; 
}
