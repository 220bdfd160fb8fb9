/*
 * Same three public strings as first and second, oral, written and extra, under ScTop.
 */
package settings;

import myxml.ScTop;

public class third implements ScTop {
	public String oral;
	public String written;
	public String extra;
}
