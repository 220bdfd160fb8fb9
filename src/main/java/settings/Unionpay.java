/*
 * Holds the fields of a Unionpay transaction request and its reply: merchant, order, time, amount,
 * query ids and result.
 */
package settings;

import myxml.ScTop;

public class Unionpay implements ScTop
{
	public String reqReserved;
	
	public String merId;
	public String orderId;
	public String type;
	public String txnTime;
	public String txnAmt;
	public String origQryId;
	public String tn;
	public String result;
}
