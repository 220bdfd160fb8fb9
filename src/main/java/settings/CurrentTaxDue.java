/*
 * Holds one tax period's dates, unit type, annual amount, rate, overdue data and totals as
 * strings, and nests a Derate and a Paid object for deduction and payment details.
 */
package settings;

import myxml.ScTop;

public class CurrentTaxDue implements ScTop
{
	public String TaxStartDate;
	public String TaxEndDate;                            
	public String TaxUnitTypeCode; 
	public String AnnualTaxAmount; 
	public String UnitRate;                       
	public String ExceedDaysCount;                       
	public String ExceedDate;                                
	public String TaxLocationCode;
	public String OverDue;  
	/**
	 * Field and type share the same name; both nested objects stay null until assigned.
	 */
	public Derate Derate;
	public Paid Paid;
	public String TaxDue;
	public String TotalAmount;
}
