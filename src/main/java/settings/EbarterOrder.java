/*
 * Ties an order ID and payment sale ID to two accounts, a type and a status, and can carry a list
 * of live orders and a payment request.
 */
package settings;

import myxml.ScTop;

public class EbarterOrder  implements ScTop{
	
	public String orderId;
	public String paypalSaleId;                            
	public String fromAcct; 
	public String toAcct; 
	public String ID; 
	public String type; 
	public String status; 
	/**
	 * Both object fields stay null until a caller assigns them.
	 */
	public ListOfLiveOrder liveOrders;
	public PaymentRequest paymentRequest;
}
