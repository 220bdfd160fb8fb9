/*
 * Holds one insured party's identity, contact and vehicle-ownership details as public string
 * fields, even numeric ones such as Age.
 */
package settings;

import myxml.ScTop;

public class AcInsured implements ScTop {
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
