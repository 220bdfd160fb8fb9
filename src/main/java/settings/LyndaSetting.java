/*
 * Per-device settings kept under the file name returned by scSettingFile: accounts that logged on,
 * sample orders and ads, location, alert and dialog choices, reward and shake times, and language.
 * setRecentlyLoggedOnUser keeps the last two logged-on accounts.
 */
package settings;

import myxml.ScTop;

public class LyndaSetting implements ScTop {
	private static final String LYNDA_SETTING_FILE = "lynda.xml";

	public static String scSettingFile() {
		return LYNDA_SETTING_FILE;
	}

	public ListOfString m_acctSuccessfullyLoggedOn = new ListOfString();
	public ListOfOrderMsg m_sampleOrders;  //Sample orders ever submitted before by a user
	public ListOfOrderMsg m_sampleAds;	//Sample advertisement ever submitted before by a user
	public double m_latitude;
	public double m_longitude;
	
	public boolean m_layAlertSound=true;
	public ListOfString m_dismissedDialog;
	String m_previousLoggedOnUser;
	public String m_recentlyLoggedOnUser;
	public long m_lastRewardTime;
	public long m_lastShakeTime;
	
	/**
	 * Starts at -1 until a language is set.
	 */
	public int m_language=-1;

	/**
	 * Moves the current recent user into the previous slot before storing the new one. Calling it
	 * with "a" and then "b" leaves previous "a" and recent "b"; passing the same account twice
	 * makes both equal.
	 */
	public void setRecentlyLoggedOnUser(String acct){
		m_previousLoggedOnUser=m_recentlyLoggedOnUser;
		m_recentlyLoggedOnUser=acct;		
	}
}
