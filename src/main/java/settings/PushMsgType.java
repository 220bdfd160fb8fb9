/*
 * Enumerates fifteen push message kinds; Unknown sits among them rather than at the end.
 */
package settings;

import myxml.ScTop;

public enum PushMsgType implements ScTop { 
	OrderUpdate, NoSupplier, SupplierNotified, SupplierChange, BuyerChange, DropLine, Kickout, Execution, Broadcast, AdminCancel, Unknown, PaymentResult, QrCodeConfirmed, Complain, BeComplained 
}
