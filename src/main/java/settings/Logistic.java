/*
 * Delivery method plus the receiver's name, phone, address and district, marked ScTop for the
 * myxml layer.
 */
package settings;

import myxml.ScTop;

public class Logistic implements ScTop {

    public String method;
    public String receiverName, phone, address, district;
}
