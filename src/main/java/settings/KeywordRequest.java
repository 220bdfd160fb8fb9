/*
 * Carries a keyword request: session and app name, a keywords list, image and icon links, and
 * category lists. It also carries a location search given as longitude, latitude, a GpsUtil
 * distance type and a range.
 */
package settings;

import myxml.ScTop;

import sc.core.util.GpsUtil;

public class KeywordRequest implements ScTop
{
	public String 		m_sessionId;
	public String		m_appName;
	public boolean		m_onlyTemplate;
	public ListOfString m_keywordsList;
	
	public ListOfString m_defaultImageLinks; 
	public ListOfString m_merchandiseIconLinks; // update and add
	public ListOfString m_serviceIconLinks; // update and add
	public ListOfString m_mechandiseCategories;
	public ListOfString m_serviceCategories;
	
	public double m_longitude;
	public double m_latitude;
	public GpsUtil.DIS_TYPE m_type;
	public double m_range;
	public ListOfString m_location;
}
