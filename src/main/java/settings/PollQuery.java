/*
 * Pairs a list of poll ids with a list of poll data records.
 */
package settings;

import myxml.ScTop;

public class PollQuery implements ScTop {
	public ListOfString m_pollIds;
	public ListOfPollData m_pollData;
}
