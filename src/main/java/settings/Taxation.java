/*
 * Holds a taxpayer's identification, registry, declaration date and status, term and condition
 * codes, and current tax due.
 */
package settings;

import myxml.ScTop;

public class Taxation implements ScTop
{
	public String TaxPayerIdentificationCode;
	public String TaxRegistryNumber;
	public String TaxPayerName;
	public String DeclareDate ;	
	public String Declare_Status_IA;
	public String TaxTermTypeCode;
	public String TaxConditionCode;
	public CurrentTaxDue CurrentTaxDue;
}
