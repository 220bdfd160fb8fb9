/*
 * Holds an insurance order summary as String fields (id, type, insurer, payment, dates, status,
 * license, discount, price and logon id) with a list for batches.
 */
package settings;

import myxml.ScTop;

public class InsOrder implements ScTop
{
public String       iD;
public String       type;
public String       name;
public String       insurer;
public String 		payment;
public String 		startDate;
public String 		endDate;
public String 		orderDate;
public String		status;
public String		result;
public String		license;
public String 		discount;
public String 		price;
public String		logonId;
public ListOfInsOrder listOfInsOrder;
}
