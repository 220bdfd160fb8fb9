/*
 * A HotMsg carrying a Status that defaults to APROVE_SHAKE_REQ, plus response and request id
 * lists.
 */
package settings;

public class ScMgrMsg extends HotMsg {
	public enum Status {
		APROVE_SHAKE_REQ,
		RRLOAD_ACCTS,
		DAILY_FLUSH,
		SRV_APPROVED,
		SRV_REJECTED,
	}
	
	public Status m_status = Status.APROVE_SHAKE_REQ; 
	public ListOfString m_response;
	public ListOfString m_requestIds;
}
