package settings;

import myxml.ScTop;

/**
 * Holds an account identifier, amount, ID and account type as strings.
 */
public class EbarterAcct implements ScTop {
	public String Acct;
	public String Amount;
	public String ID;
	public String AcctType;
}
