/*
 * Holds first, begin and end page markers as strings.
 */
package settings;

import myxml.ScTop;

public class Page implements ScTop {
	public String First;
	public String Begin;
	public String End;
}
