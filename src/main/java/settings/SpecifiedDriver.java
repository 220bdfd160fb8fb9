package settings;

import myxml.ScTop;

/**
 * Data holder for a specified driver: name, license details and status, age, type, certificate and
 * gender.
 */
public class SpecifiedDriver implements ScTop {
	public String Name;
	public String LicenseNo;
	public String LicenseStatusCode;
	public String Age;
	public String DriverTypeCode;
	public String CertificateType;
	public String CertificateNo;
	public String Gender;
	public String LicensedDate;
}
