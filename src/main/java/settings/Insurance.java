/*
 * Groups an insurance request's type, insurer and status with its policy owner, insured, logistic
 * and seller parts, and a list for batches.
 */
package settings;

import myxml.ScTop;

public class Insurance implements ScTop
{
public String       type;
public String       insurer;
public String       status;
public PolicyOwner policyOwner;
public Insured insured;
public Logistic logistic;
public PolicySeller policySeller;
public ListOfInsurance listOfInsurance;
}
