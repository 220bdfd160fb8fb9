/*
 * Groups product identifiers, type, account and content with lists of live orders, supplier
 * advertisements, products and payment requests, some of them split by account. It has no
 * behavior.
 */
package settings;

import myxml.ScTop;

public class Product implements ScTop {
    public String logonID;

	public String orderid;

	public String ID;

	public String type;

	public String acct;

    public String contant;

	public ListOfLiveOrder listOfLiveOrder;

	public ListOfLiveOrder listOfLiveOrderByAcct;

	public ListOfSupplierAdvertisements listOfSupplierAdvertisements;

	public ListOfSupplierAdvertisements listOfSupplierAdvertisementsByAcct;

	public ListOfProduct listOfProduct;

	public ListOfPaymentRequest listOfPaymentRequest;

	public ListOfSupplierAdvertisements listOfSupplierAdvertisementsByAllAcct;
    public ListOfProduct listOfPaymentProduct;

}
