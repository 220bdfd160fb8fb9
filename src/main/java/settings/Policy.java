/*
 * Groups an insurance policy's identifiers, confirmation numbers, order date, price and payment
 * with its applicant, application, insured, owner, coverage, vehicle, driver and device records.
 * It also carries a list of policy items and has no behavior.
 */
package settings;

import myxml.ScTop;

public class Policy implements ScTop {
    public String ID;
    public String number;
    public String status;
    public String description;
    public String name;

    public String policyNumber;
    public Applicant Applicant;
    public Application Application;
    public String BConfirmNo;
    public String CConfirmNo;
    public String Discount;
    public String OrderDate;
    public String Price;
    public String Payment;

    public Insured Insured;
    public Owner Owner;
    public CoverageList CoverageList;
    public Vehicle Vehicle;
    public SpecifiedDriver SpecifiedDriver;
    public DeviceList DeviceList;

	public ListOfPolicyItem listOfPolicyItem;



}
