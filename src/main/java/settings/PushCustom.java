/*
 * Push request with target accounts, message, app and data, plus type, key, master and status
 * strings.
 */
package settings;

import myxml.ScTop;

public class PushCustom implements ScTop {

	public ListOfString acctlist;
    public String message;
	public String appName;
    public String data;
    public String type;
    public String key;
    public String master;
    public String status;
}
