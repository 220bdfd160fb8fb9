/*
 * Holds an insured party as String fields: names, identity and certificate details, contact data,
 * age, gender, organization type and vehicle ownership. It also holds nested Property and Policy
 * objects.
 */
package settings;

import myxml.ScTop;

public class Insured implements ScTop
{
public String      name;
public String      firstName;
public String      middleName;
public String      lastName;
public String      SSN;
public String      Gender;
public String      Address;
public String      Age;
public String      VchlOwnership;
public String      OrganizationType;
public String      type;
public String      Contact;
public String      result;
public String      CertificateType;
public String      Phone;
public String      CertificateNo;
/**
 * Java field names are case-sensitive, so Name is separate from name above and both can hold
 * values side by side.
 */
public String      Name;
public String      accurateQuoteDate;
public String      Email;
public Property property;
public Policy policy;
}
