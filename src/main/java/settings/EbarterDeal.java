package settings;

import myxml.ScTop;

/**
 * Records a transfer between two accounts with its amount and order ID, all as strings.
 */
public class EbarterDeal implements ScTop {
	public String ID;
	public String FromAcct;
	public String ToAcct;
	public String Amount;
	public String OrderId;
}
