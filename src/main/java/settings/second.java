/*
 * Same three public strings as first, oral, written and extra, under ScTop.
 */
package settings;

import myxml.ScTop;

public class second implements ScTop {
	public String oral;
	public String written;
	public String extra;

}
