/*
 * Keeps a thread of text lines about one order, each line shaped as "timestamp|text". An incoming
 * DropALine carries fresh lines in m_newMsg; mergeNewMsg folds them into the receiver's m_allMsg,
 * skipping any line whose timestamp already opens a stored line. hasUnViewed compares m_noOfViewed
 * against the stored count. create starts m_newMsg empty and leaves m_allMsg null until the first
 * merge.
 */
package settings;

public class DropALine extends HotMsg 
{

	public static DropALine create(
		AcctType type,
		String orderId,
		Status status)
	{
		DropALine dropALine = new DropALine();
		dropALine.m_from = type;
		dropALine.m_newMsg = new ListOfString();
		dropALine.m_orderId = orderId;
		dropALine.m_status = status;

		return dropALine; 
	}
	
	
	
	public static enum Status
	{
		INCREMENT,
		
		RESTORE,
		
		INC_ACK,
				
		RESTORE_ACK;
	};
	
	
	
	public boolean hasUnViewed()
	{
		// True only when more lines are stored than viewed: 5 stored with m_noOfViewed 3 gives
		// true, 3 and 3 gives false, and a null or empty list gives false whatever the counter.
		return m_allMsg != null && m_allMsg.size() > 0 && m_allMsg.size() > m_noOfViewed;
	}
	
	
	
	public int msgIndex()
	{
		// Counts stored lines, 0 before the first merge.
		return m_allMsg != null ? m_allMsg.size() : 0;
	}
	
	
	
	public boolean isOrLikeSupplier()
	{
		// Either the sender type or the m_servicePartner flag is enough to treat the line as
		// supplier-side.
		return m_from == AcctType.SUPPLIER || m_servicePartner;
	}
	
	
	
	// a line is "timestamp|text"; returns the timestamp, or "" if not in that form
	public static String parseTime(String line)
	{
		// The pipe is escaped because split takes a regex. Exactly two sections are required:
		// "t1|hello" gives "t1", while "a|b|c", a line with no pipe, or "t1|" (split drops the
		// trailing empty part) gives "".
		String [] sections = line.split("\\|");
		return sections != null && sections.length == 2 ? sections[0] : "";
	}
	
	
	
	// merge new msg to all msg
	public void mergeNewMsg(DropALine other)
	{
		// The first merge adopts other's m_newMsg list object itself, so both objects then hold
		// the same list and later adds show in both; no duplicate check runs on this path.
		if (m_allMsg == null)
		{
			m_allMsg = other.m_newMsg;
		}
		else
		{
			if (other.m_newMsg == null ||
				other.m_newMsg.size() == 0)
			{
				return;
			}
			
			for (int i = 0; i < other.m_newMsg.size(); i++)
			{	
				String newLine = other.m_newMsg.gett(i);
				// A line without a valid timestamp yields "", and alreadyThere("") matches any
				// stored line that starts with "|".
				String timeStamp = parseTime(newLine);
				// Lines added earlier in this loop are checked too, so two new lines with the same
				// timestamp keep only the first.
				if (!alreadyThere(timeStamp))
					m_allMsg.add(newLine);
			}
		}
 
	}
	
	
	
	public boolean alreadyThere(String timeStamp)
	{
		// Appending the pipe makes the match cover the whole timestamp: "t1|" does not match a
		// stored "t10|x".
		String tested = timeStamp + "|"; 
		
		if (m_allMsg != null)
		{
			for (int i = 0; i < m_allMsg.size(); i++)
			{
				String testStr = m_allMsg.gett(i); 
				if (testStr.startsWith(tested))
					return true;
			}
		}
		
		return false;
	}

	
	
	// number of messages in m_allMsg already viewed
	public int m_noOfViewed;
	
	public String m_orderId;
	public ListOfString m_newMsg;
	public ListOfString m_allMsg;
	
	public String m_supplierOrderMsgId;
	
	public boolean m_fromBuyer;
	
	public AcctType m_from;

	/**
	 * create always overwrites this default with the status it is given.
	 */
	public Status m_status = Status.INCREMENT;
	
	public boolean m_beforeTrade;
	
	public boolean m_servicePartner;
	
	
}
