package settings;

import myxml.ScTop;

public class ScSrvrPing implements ScTop {
	public enum Status {
		ACTIVE,
		LOGOFF,
		DELETE_ACCT,
		KICK_OFF_OTHER_SESSION,
		MD_C1,
		MD_C2,
		MD_C3,
		MD_C4,
		MD_C5,
		MD_C6,
		GRP_MSG,
		HLP_MSG,
		MIX_MSG,
		NO_INT_IDS
	}
	
	public String scAcct;
	public String sessionId;
	public String deviceId;
	public boolean m_isSubAcct;
	
	// Active : I am alive, and listActiveOrderIds / executedOrders reports my active orders
	// I want to logff
	// I want to delete my account
	public Status currentStatus = Status.ACTIVE;
	
	// Order Msg I am holding
	public ListOfString listActiveOrderIds;
	
	// Order executed during my last session
	public ListOfString executedOrders;
	
	// Orders that need help
	public ListOfString helpMsg;
	
	public ListOfString groupMsg;
	
	public ListOfString noIntIds;
	
	public long clientTimeStamp;
	public double m_latitude;
	public double m_longitude;
}
