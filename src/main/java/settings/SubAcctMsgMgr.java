/*
 * A ScTop holding a message list that starts empty, and MAX_DAYS of seven.
 */
package settings;

import myxml.ScTop;

public class SubAcctMsgMgr implements ScTop {
	public static final int MAX_DAYS = 7;
	public ListOfString m_allMsgs = new ListOfString();
}
