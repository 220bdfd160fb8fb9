/*
 * Reports the outcome of routing a live order, order message, ping or ad as a Status, with
 * optional error text, wait-and-try id and order status.
 */
package settings;

import myxml.ScTop;

public class InterMsgResponse implements ScTop
{
	public enum Status
	{
		LiveOrderRouted,
		OrderMsgRouted,
		PingResponded,
		AdResponded,
		LiveOrderRouteError,
		OrderMsgRouteError,
		PingRouteError,
		AdResponseError
	}

	/**
	 * This constructor is package-private, so code outside the package builds instances through
	 * create.
	 */
	InterMsgResponse()
	{

	}
	public Status m_status;
	public String m_waitAndTryId;
	public String m_errorMsg;
	public OrderStatusMsg m_orderStatusMsg;

	/**
	 * Sets only the status and message; m_waitAndTryId and m_orderStatusMsg stay null. The message
	 * goes into m_errorMsg even for success statuses such as PingResponded.
	 */
	public static InterMsgResponse create(Status status, String message)
	{
		InterMsgResponse ret = new InterMsgResponse();
		ret.m_status = status;
		ret.m_errorMsg = message;

		return ret;
	}
}
