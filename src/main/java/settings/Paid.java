/*
 * Holds a tax document number with its department name and code.
 */
package settings;

import myxml.ScTop;

public class Paid implements ScTop {
	public String TaxDocumentNumber;
	public String TaxDepartment;
	public String TaxDepartmentCode;
}
