/*
 * Flat data holder for a sales record. It carries organisation, agent, operator and saler codes
 * and names, an order date and payment, start dates, policy and property item details, license
 * plate, contract and tax numbers, and two confirmation numbers, plus a nested list of the same
 * type.
 */
package settings;

import myxml.ScTop;

public class Saler implements ScTop {
	public String status;
	public String type;
	public String ID;
	public String OrgCode;
	public String AgentCode;
	public String OperatorCode;
	public String FirstName;
	public String MiddleName;
	public String SalerCode;
	public String SalerName;
	public String Number;
	public String OrderDate;
	public String Payment;
	public String SYStartDate;
	public String JQStartDate;
	public String dates;
	public String insPolicyItemName;
	public String Description;
	public String PolicyName;
	public String PropertyItemName;
	public String PropertyItemValue;
	public String LicensePlateNumber;
	public String AgentContract;
	public String AgentSubContract;
	public String TaxRegistryNumber;
	public String PropertyName;
	public String BConfirmNo;
	public String CConfirmNo;
	
	public ListOfSaler listOfSaler;
}
