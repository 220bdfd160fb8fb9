/*
 * Holds the server's reply to a client request as public ScTop fields. These include a Status
 * outcome, session and push ids, keys, per-account limits, message and link lists, account type
 * and supplier data. Callers set and read the fields directly. isSupplier combines sessionId and
 * m_acctType.
 */
package settings;

import myxml.ScTop;

/**
 * this is a class for response for Linda client
 */
public class GenResponse implements ScTop
{
	public enum Status
	{
		SUCCESS, INVALID_PWD, UNKNOWN_ACCT, ALREADY_LOGGED_ON, 
		MORE_THAN_ONE_LOGGED_ON, SUCCESS_LOGOFF, USE_OTHER_SRV, NO_SERVER_AVAILABLE,
		OUTDATED_CLIENT_VERSION, SYSTEM_OFF, FAILED_PASSCODE_CHECK, CHECK_EMAIL_PASSCODE,
		PENDING_DELETE_ACCT, EXCEED_MAX_CLIENT_NO, PASSWORD_ERROR, No_LOGONID
	}

	public ScConfig m_ScConfig;
	public ScSrvrPingResponse orderSyncResponse;
	/**
	 * Starts at INVALID_PWD, so a reply whose status is never set reads as a failed password, not
	 * as success.
	 */
	public Status status = Status.INVALID_PWD;
	public String sessionId;
	public long lastProcessedMsg;
	public ListOfString helpResponse;
	public ListOfString webIcons;
	public User	user;
	public String m_s3Bucket;
	public String m_clientPushId;
	public AcctType m_acctType;
	public  int m_shakeVendorNumber;
	public String m_pushRegSrvId;
	public String m_accessKey;
	public String m_secretKey;
	public boolean m_canSendShakeAds;
	public boolean m_scJingLi; 
	public boolean m_requryLogReg; // require logon registration field refreshing
	public int m_maxSubAccts = 10;
	public int m_maxAdAllowed = 3;
	public int m_maxShakeAdAllowed = 8;
	public ListOfString m_rootLevelKeywords;
	public ListOfString groupMsgs;
	public ListOfString otherMsgs;
	public ListOfString customizLinks;
	public ListOfString backupUrls;
	public SurveyData m_serveyData; // the active survey if any
	public ListOfString holidayPairs;
	/**
	 * True only when a session id is present and the account type is SUPPLIER. A null sessionId
	 * gives false whatever m_acctType holds.
	 */
	public boolean isSupplier()
	{
		return sessionId!= null && m_acctType == AcctType.SUPPLIER;
	}
	public SupplierAdvertisements m_advertisements;
	
	public SupplierInfo m_supplierInfo;
}
