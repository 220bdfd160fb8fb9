/*
 * Enumerates two delivery modes: the buyer picks up or the supplier delivers.
 */
package settings;

import myxml.ScTop;

public enum Delivery implements ScTop {
	BUYER_PICK_UP,
	SUPPLIER_DELIEVER;
}
