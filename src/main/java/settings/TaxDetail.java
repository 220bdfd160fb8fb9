/*
 * Holds annual tax due, defaulted and overdue sums as strings.
 */
package settings;

import myxml.ScTop;

public class TaxDetail implements ScTop
{
	public String AnnualTaxDue;
	public String SumTaxDefault;
	public String  SumOverdue;
}
