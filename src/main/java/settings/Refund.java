/*
 * Holds a refund's type, result, data and target account as strings.
 */
package settings;

import myxml.ScTop;

public class Refund implements ScTop {

	public String type;
    public String result;
    public String data;
    public String toAcct;

}
