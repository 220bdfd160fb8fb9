/*
 * A ScTop holding two string fields, first and second.
 */
package settings;

import myxml.ScTop;

public class StudentProject implements ScTop {
	public String first;
	public String second;
}
