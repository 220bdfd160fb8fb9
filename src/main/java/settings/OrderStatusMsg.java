/*
 * Server reply about one order, made up of a MsgType result code, the order id, the server-side
 * order status, and optional extras such as a deleted order id, a count and a payment string. The
 * constructor stamps m_msgTime with the current time, and create fills the three core fields.
 */
package settings;

public class OrderStatusMsg extends HotMsg {
	public enum MsgType {UNKNOW_MSG,NO_ERROR, INVALID_ORDER, NO_LOCAL_BUSINESS_SUPPIER_YET,
		DUPLICATED_SUBMIT,TOO_LATE_TO_CHANGE,
		SUPPLIER_TOO_LATE_TO_EXECUTE,SUPPLIER_TOO_LATE_TO_RESPOND,
		ORDER_ALREADY_EXECUTED,CANNOT_FIND_SPECIFIED_ORDER,
		BUYER_ORDER_MODIFY_FAILED,SUPPLIER_ORDER_MODIFY_FAILED,
		EXECUTE_INTENT_ORDER_WITHDRWED,MISSING_SESSION_ID,
		TOO_LATE_TO_RESPOND, 
		TOO_LATE_TO_EXECUTE,ORDER_EXPIRED,
		SOLD_OUT,NOT_ENOUGH_LEFT,
		BUYER_NO_EXE_INTENT_YET,
		MISSING_SUPPLIER_ACCT,MISSING_SUPPIER_ORDER_ID,SUPPLIER_NOT_SELL,
		NEED_REGISTRATION,
		DROP_A_LINE_NO_ERR,DROP_A_LINE_FAILED,DROP_A_LINE_RESTORD,
		AD_HAS_BUYER,SUPPLIER_DELETE_ACCT,REJECT_TOO_MANY_ASYN_TRIES,
		OUT_SIDE_REGULAR, MISSING_GPS_LOCATION, NOT_IMPLEMETED,
		VOTE_ACCEPTED, 
	}
	
	public MsgType m_type;
	
	public String m_orderId;
	public OrderMsg.OrderStatus m_serverStatus;
	public String m_deletedOrderId;
	public int m_someNum;
	public String m_waitingAndTryNextId;	//for two-dimensional links in an rebate web
	public String m_paymentString;
	
	public OrderStatusMsg() {
		m_msgTime=System.currentTimeMillis();
	}
	
	/**
	 * Each argument is stored as given, nulls included.
	 */
	public static OrderStatusMsg create(MsgType typ, String orderId, OrderMsg.OrderStatus status) {
		OrderStatusMsg msg=new OrderStatusMsg();
		msg.m_type=typ;
		msg.m_orderId=orderId;
		msg.m_serverStatus=status;
		return msg;
	}
	/**
	 * Transient, so default Java serialization skips the live order.
	 */
	public transient LiveOrder m_currentOrder;
}
