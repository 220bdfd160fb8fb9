/*
 * Same shape as Push: target accounts, message, app name and data.
 */
package settings;

import myxml.ScTop;

public class PushWithoutAlert implements ScTop {

	public ListOfString acctlist;
    public String message;
	public String appName;
    public String data;

}
