/*
 * Records why an order was removed, pairing a REASON with the order ID and its OrderMsg; create
 * fills all three fields in one call.
 */
package settings;

import myxml.ScTop;

public class DeletedOrderDetail implements ScTop
{	
	public static DeletedOrderDetail create(
		REASON reason,
		String orderId,
		OrderMsg msg)
	{
		DeletedOrderDetail ret = new DeletedOrderDetail();
		ret.m_reason = reason;
		ret.m_orderId = orderId;
		ret.m_orderMsg = msg;
		return ret;
	}


	
	/**
	 * UNKNOWN is the first constant, but m_reason has no default, so it is null unless create or a
	 * caller sets it.
	 */
	public static enum REASON
	{
		UNKNOWN,
		USER_CANCEL,
		LINDA_ADMIN_CANCEL,
		EXPIRED,
		EXECUTED		
	};
	
	
	
	public String m_orderId;
	public OrderMsg m_orderMsg;
	public REASON m_reason;
	
}
