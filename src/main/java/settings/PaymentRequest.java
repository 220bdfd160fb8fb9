/*
 * String-only record of a payment or refund exchange: parties, channel, amount, order ids from
 * several sides, transaction time and result. It also holds order details such as price, title and
 * status as text. It has no behavior, and every field, amounts included, is a String.
 */
package settings;

import myxml.ScTop;

public class PaymentRequest implements ScTop {

	public String logonID;
	public String fromUID;
	public String toUID;
	public String toAcct;
	public String sAcct;
    public String channel;
    public String amount;
    public String baterOrderId;
    public String upOrderId;
    public String upTxnTime;
    public String body;
    public String subject;
    public String result;
    public String orderId;
	public String clientIp;
	public String description;
	public String m_oldOrderId;
	public String upQueryId; // used for refunding result query
	public String EbarterOrder;
	public String liveOrderID;
	public String orderNo;
	public String m_sessionId;
	public String RenewFlag;
	public String m_numberOfImages;
	public String m_newBType;
	public String m_price;
	public String m_title;
	public String m_extraDescription;
	public String m_status;
	public String m_supplierOrderId;
	public String creditRate;
	public String deliverType;
	public String refundType;	// "full","half","uncondition" or others;
	public String courierNum;
	public String ProductID;
	public String comment;

}
