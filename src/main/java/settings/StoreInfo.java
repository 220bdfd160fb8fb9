package settings;

import myxml.ScTop;

/**
 * Data holder for a store. It carries account, name, address, page and image links, description,
 * contact details, a type code, free charging and wifi flags, business type and other string
 * lists, coordinates, a keyword and a third-party URL.
 */
public class StoreInfo implements ScTop {
	public String m_acct;
	public String m_storeName;
	public String m_address;
	public String m_schtmlName;
	public String m_homeUrl;
	public String m_rating;
	public String m_iconImageLink;
	public String m_largeImgLink;
	public String m_description;
	public String m_contactPhone;
	public String m_email;
	public int m_storeType;
	public boolean m_hasFreeCharge;
	public boolean m_hasFreeWifi;
	public ListOfString m_businessTypes;
	public ListOfString m_groupBusinessTypes;
	public ListOfString m_others;
	public double m_latitude;
	public double m_longitude;
	public String m_storeKeyword;
	public String m_thirdPartyUrl;
}
