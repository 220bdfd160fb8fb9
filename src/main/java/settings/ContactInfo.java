/*
 * Describes one person's account, identity, address, phone and social-network details, with nested
 * enums for family position, account type and account status. Unlike the plain records nearby,
 * every field starts with a default: "-" for most text, placeholder strings for birthday and
 * phones, ACTIVE, REGULAR and UNSET for the enums and 0 for lastStatusTime, so a freshly built
 * instance has no null fields.
 */
package settings;

import myxml.ScTop;

public class ContactInfo implements ScTop
{
	public static enum Position
	{
		UNSET,
		FATHER,
		MOTHER,
		SON,
		DAUGHTER;
	}


	public static enum Type
	{
		SUPER,
		REGULAR,
		GUEST;
	}


	public static enum Status
	{
		INACTIVE,
		PENDING,
		APPROVED,
		ACTIVE,
		SUSPENDED;
	}


	public String             scAcctNo = "-";
	/**
	 * New contacts start as ACTIVE rather than INACTIVE or PENDING, so they count as active until
	 * a caller changes this.
	 */
	public Status         	  acctStatus = Status.ACTIVE;
	public Type               acctType = Type.REGULAR;

	// Identity
	public String             firstName = "-";
	public String             lastName = "-";

	// Location
	public String             address = "-";
	public String             city = "-";
	public String             State = "-";
	public String             Zip = "-";
	public String             country = "-";
	/**
	 * The default is a literal pattern text, not a real date; as a String, nothing here checks
	 * that a set value follows that form.
	 */
	public String           birthDay = "yyyymmdd";

	// Contact
	public String            homePhoneNo = "1234567890";
	public String           officePhoneNo = "1234567890";
	public String            cellPhoneNo = "1234567890";


	// SocialNetworkAcct
	public String            wechatNo = "-";
	public String             skypeNo = "-";

	// User-defined
	public String      preferred_method = "-";      // e.g. wechat
	
	public String           lastStatus = "-";
	/**
	 * Starts at 0 and is a long, separate from the text in lastStatus.
	 */
	public long         lastStatusTime = 0;


	// FamilyInfo
	public Position familyPosition = Position.UNSET;
}
