/*
 * Holds an insurance order's details as String fields: policy and logistics contacts, receiver
 * address, insured party, method, status, price and policy owner. It also holds lists of policy
 * items and property items.
 */
package settings;

import myxml.ScTop;

public class InsOrderDetailed implements ScTop
{
public String       ID;
public String       type;
public String       insurer;
public String 		LogisticPhone;
public String 		policyID;
public String 		Number;
public String 		ReceiverName;
public String 		Address;
public String		District;
public String		result;
public String		license;
public String 		Insured;
public String 		Method;
public String		Status;
public String    	Price;
public String       SSN;
public String 		PolicyOwner;
public String 		PolicyOwnerPhone;
public ListOfPolicyItem listOfPolicyItem;
public ListOfPropertyItem listOfPropertyItem;



}
