/*
 * Push request: target accounts, message, app name and data payload.
 */
package settings;

import myxml.ScTop;

public class Push implements ScTop {

	public ListOfString acctlist;
    public String message;
	public String appName;
    public String data;

}
