/*
 * Holds one journal entry's date, account details, amounts and balance as plain strings, so
 * nothing here parses them.
 */
package settings;

import myxml.ScTop;

public class journalItem implements ScTop {

	public String Date;
	public String AccountType;
	public String AccountName;
	public String Account;
	public String AmountIn;
	public String AmountOut;
	public String Balance;
}
