/*
 * Records an owner's identity, certificate, contact details and organization type as plain
 * strings, with no behavior.
 */
package settings;

import myxml.ScTop;

public class Owner implements ScTop {
	public String OwnerName;
	public String Contact;
	public String Gender;
	public String Age;
	public String CertificateType;
	public String CertificateNo;
	public String Address;
	public String Phone;
	public String Email;
	public String Name;
	public String OrganizationType;
}
