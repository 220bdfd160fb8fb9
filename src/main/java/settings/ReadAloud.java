/*
 * Holds a completion rate and a score, both kept as strings, not numbers.
 */
package settings;

import myxml.ScTop;

public class ReadAloud implements ScTop { 

	public String completionRate; 
	public String score; 
}
