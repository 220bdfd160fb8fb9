/*
 * ArrayList of PaymentRequest that gives PaymentRequest.class as its stored class and null as its
 * package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfPaymentRequest extends ArrayList<PaymentRequest> implements ListOfScObject<PaymentRequest>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

    @Override
    public Class getStoredClass()
    {
        return PaymentRequest.class;
    }

    /**
     * Reads through ArrayList.get, so an index outside 0 to size()-1 throws
     * IndexOutOfBoundsException.
     */
    public PaymentRequest gett(int i)
    {
        return (PaymentRequest)super.get(i);
    }
}
