package settings;

public class WaitAndTryNext extends HotMsg
{
	public static enum Status {
		FROM_CLIENT, REROUTE, WAIT, DONE, NOT_IN_SERVER }
	public Status m_status;                    // FROM_CLIENT, REROUTE, WAIT, DONE, NOT_IN_SERVER
	public long m_waitedTime;                           // unit: ms
	/**
	 * Transient, so Java serialization leaves it out; a new instance starts at 0.
	 */
	public transient int m_numOfTries;
	public OrderStatusMsg m_statusMsg;            // the last msg waited.
	public String m_waitingId;
	
	public WaitAndTryNext() {super();} // for Sc
}
