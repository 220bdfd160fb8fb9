/*
 * Applicant details with the same string fields as AcInsured, each one public and held as plain
 * text.
 */
package settings;

import myxml.ScTop;

public class Applicant implements ScTop {
	public String Name ;
	public String CertificateType ;
	public String CertificateNo ;
	public String Phone ;
	public String Address ;
	public String Age ;
	public String OrganizationType ;
	public String VchlOwnership ;
	public String Gender ;
	public String Contact ;
	public String Email ;
}
