/*
 * Holds one tax deduction's amount, due type and code, proportion, document number and the tax
 * department's name and code, all as strings.
 */
package settings;

import myxml.ScTop;

public class Derate implements ScTop
{
	public String Deduction;
	public String DeductionDueType;                            
	public String DeductionDueCode; 
	public String DeductionDueProportion; 
	public String DeductionDocumentNumber;                       
	public String TaxDepartment;                       
	public String TaxDepartmentCode;
}
