package settings;

import myxml.ScTop;

/**
 * Records one trade between two accounts with its name, type, status, amount, commission rate and
 * linked live order ID, all as strings.
 */
public class EbarterTrade  implements ScTop {
	public String ID;
	public String FromAcct;
	public String ToAcct;
	public String Tradename;
	public String Transactiontype;
	public String TradeStatus;
	public String TotalAmount;
	public String Description;
	public String OrderId;
	/**
	 * Result and result differ only in case, so they are two separate fields.
	 */
	public String Result;
	public String commissionRate;
	public String liveOrderID;
	public String type;
	public String result;
}
