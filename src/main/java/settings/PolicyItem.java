/*
 * One policy line: policy and confirmation numbers, product, premium, bill date and insured
 * identity. It also holds vehicle details such as VIN, plate and engine number, plus generic type,
 * value and name fields.
 */
package settings;

import myxml.ScTop;

public class PolicyItem implements ScTop {
	public String PolicyNo;
	public String ConfirmNo;
	public String ProdNo;
	public String Premium;
	public String BillDate;
	public String InsuredName;
	public String InsuredCertType;
	public String InsuredCertNo;
	public String VIN;
	public String LicensePlateNo;
	public String CarName;
	public String MotorUsageTypeCode;
	public String MotorTypeCode;
	public String EngineNo;

    public String type;
    public String value;
    public String name;
}
