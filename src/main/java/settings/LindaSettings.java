package settings;

import java.util.concurrent.atomic.AtomicBoolean;

import myxml.ScTop;

import sc.core.util.CoreUtil;

public class LindaSettings implements ScTop
{
	private static final int MAX_NUM_ACCTS = 10;
	private static final String LINDA_SETTING_FILE = "linda.xml";
	private static final int NUM_OF_SAME_ACCT_RATING = 3;
	/**
	 * 7 days = 604,800,000 ms, small enough for int arithmetic.
	 */
	public static final long RECENT_TIME_GAP = 1000*60*60*24*7;// orders in the last 7 days are "recent" orders
	/**
	 * 20 days = 1,728,000,000 ms; the long literal keeps the product in long arithmetic.
	 */
	public long LONGEST_EXEC_DAYS = 1000L*60*60*24*20;
	public static final long ONE_DAY =  1000*60*60*24;// single day duration
	public int MAX_PREV_SIZE = 100;
	public static String scSettingFile()
	{
		return LINDA_SETTING_FILE;
	}
	public String m_pollDate;
	public int m_receivedPoll;
	public ViewedOrders m_viewedOrders;
	public ListOfString m_pollRecords;
	public LogonRegistration m_logonRegistration;
	public String m_shippingAddress;
	
	public ListOfOrderMsg m_savedOrderMsgs;
	
	public ListOfOrderMsg m_orderHistory; // sent and received
	public ListOfLiveOrder m_dualRecentlyExecuted;
	public ListOfLiveOrder m_previouslyExecuted;
	public ListOfLiveOrder m_recentlyExecuted;
	public String m_clientPushId; 

	public boolean m_userSetGps;

	public double m_longitude;
	public double m_latitude;
	
	public int m_numOfViewedExecutions;
	public int m_numOfViewedOrders;
	public transient AtomicBoolean m_startedResore = new AtomicBoolean();
	public ListOfOrderMsg m_allActiveAds; // All activity ads, i.e. ads being displayed for the buyer
	public ListOfString m_preferredSuppliers;
	// for feedback
	public ListOfString m_ratedOrders = new ListOfString();
	public ListOfString m_ratedAccts = new ListOfString();
	public String m_supplierRating;
	
	public String m_lastKeyword;
	
	private String m_primaryUrl = "https://www.primary-server.example/OnlyOne";
	public String urlToConnect()
	{
		// The last working server wins; the primary URL is used only while none is recorded.
		return (m_lastUseddUrl!=null)?m_lastUseddUrl:m_primaryUrl;
	}
	public String m_lastUseddUrl; // the last used server working;
	public ListOfString m_recentUrls;
	public int numberOfNewMsg(ListOfOrderMsg current, boolean forBuyer)
	{
		// return number of messages since last test;
		if(m_viewedOrders == null)
			m_viewedOrders = new ViewedOrders();
		
		return m_viewedOrders.numberOfNew(current, forBuyer);
	}
	
	public long m_lastExecTimeStamp; // time last execution order happening
	public boolean setReceivedPolls(int polls)
	{
		// Returns false only for an unchanged count on the same day; a new day always resets and
		// returns true.
		boolean ret = true;
		// false if the polls are unchanged for today
		// 1. if this polling is from a new day, reset
		// 2. if it is from the same day, if it is diff, update the polls and return
		
		String today = CoreUtil.getTodayYYYYMMDD();
		if(m_pollDate == null || !today.equals(m_pollDate))
		{
			m_pollDate = today;
			m_receivedPoll = polls;
		}
		else if(polls != m_receivedPoll)
		{
			m_receivedPoll = polls;

		}
		else
			ret = false;
		
		return ret;
	}
	
	public void setViewedId(String viewedId)
	{
		if(m_viewedOrders == null)
			m_viewedOrders = new ViewedOrders();
		
		m_viewedOrders.setViewedId(viewedId);
	}
	
	// return true if this vote is in the most recent poll record
	public boolean voteAlready(String voteKey)
	{
		boolean ret = false;
		if(m_pollRecords != null && !m_pollRecords.isEmpty())
		{
			String record = m_pollRecords.gett(0);
			// Only the newest record is searched; records look like YYYYMMDD|first;second.
			if(record.indexOf(voteKey+";") >=0 || record.indexOf("|"+voteKey) >= 0 || record.endsWith(";"+voteKey))
				ret = true;
		}
		
		return ret;
	}
	
	// register the vote
	public void registerVotes(OrderMsg pollMsg)
	{
		if(!voteAlready(pollMsg.m_supplierOrderId))
		{
			if(m_pollRecords == null)
				m_pollRecords = new ListOfString();
			
			String today = CoreUtil.getTodayYYYYMMDD();
			String curRecord = null;
			if(m_pollRecords.size() > 0)
				curRecord = m_pollRecords.gett(0);
			
			String voteKey = pollMsg.m_supplierOrderId;
			String updated = null;
			// Same day: extend record 0 in place. New day: insert a new record at index 0, so
			// index 0 is always the newest day.
			if(curRecord != null && curRecord.startsWith(today))
			{
				updated = curRecord + ";" + voteKey;
				m_pollRecords.remove(0);
			}
			else
			{
				updated = today+"|"+voteKey;
			}

			m_pollRecords.add(0, updated);
		}
	}
	
	public void rotateReports()
	{

		// rotate m_recentlyExecuted and m_previouslyExecuted
		// move orders in m_recentlyExecuted which are done over more than a week
		long now = System.currentTimeMillis();
		// Rebuilt as the largest m_lastChangeTime in the recent list, counting entries moved out
		// below; stays 0 when that list is null or empty.
		m_lastExecTimeStamp = 0l;
		if(m_recentlyExecuted != null && m_recentlyExecuted.size()>0)
		{
			if(m_previouslyExecuted == null)
				m_previouslyExecuted = new ListOfLiveOrder();
			ListOfLiveOrder newRecentList = new ListOfLiveOrder();
			for(int i = 0; i<m_recentlyExecuted.size(); i++)
			{
				LiveOrder lo = m_recentlyExecuted.gett(i);
				if(lo!= null)
					m_lastExecTimeStamp = Math.max(m_lastExecTimeStamp, lo.m_lastChangeTime);
				// Null entries and entries with no executed supplier message stay in the recent
				// list.
				if(lo !=null && lo.m_executedSupplierOrderMsg != null && now - lo.m_executedSupplierOrderMsg.m_auctionEndTime >= RECENT_TIME_GAP)
				{
					m_previouslyExecuted.add(lo);
				}
				else
					newRecentList.add(lo);
			}
			
			m_recentlyExecuted = newRecentList;
		}
		
		// Runs only above MAX_PREV_SIZE; entries older than LONGEST_EXEC_DAYS are dropped and
		// their ids leave m_ratedOrders.
		if(m_previouslyExecuted != null && m_previouslyExecuted.size()> MAX_PREV_SIZE)
		{
			ListOfLiveOrder newPrevList = new ListOfLiveOrder();
			for(int i = 0; i<m_previouslyExecuted.size(); i++)
			{
				LiveOrder lo = m_previouslyExecuted.gett(i);
				if(lo!= null && lo.m_executedSupplierOrderMsg != null && now - lo.m_executedSupplierOrderMsg.m_auctionEndTime >= LONGEST_EXEC_DAYS) // we keep for 20 days
				{
					if(m_ratedOrders != null)
						m_ratedOrders.remove(lo.m_originalOrderId); // no longer need to record for the rating system
					
					System.out.println("removed outdated exec "+lo.m_originalOrderId);
				}
				else 
				{
					newPrevList.add(lo);
					// Reaching MAX_PREV_SIZE (100 by default) drops the earliest kept entry, so at
					// most 99 remain.
					if(newPrevList.size() >= MAX_PREV_SIZE)
					{
						LiveOrder oso = newPrevList.remove(0);
						if(oso != null)
						{
							if(m_ratedOrders != null)
								m_ratedOrders.remove(oso.m_originalOrderId); // no longer need to record for the rating system
		
							System.out.println("removed out-sized exec "+oso.m_originalOrderId);
						}
					}
				}
			}
			
			m_previouslyExecuted = newPrevList;
		}
		
		int maxSize = (int) (RECENT_TIME_GAP / ONE_DAY);
		while(m_pollRecords !=  null && m_pollRecords.size() >= maxSize)
		{
			m_pollRecords.remove(m_pollRecords.size()-1); // remove the oldest
		}
	}
	
	public boolean alreadyRatedOrder(String orderId)
	{
		return m_ratedOrders != null && m_ratedOrders.contains(orderId);
	}
	
	public boolean alreadyRatedAccts(String supplierAcct)
	{
		boolean result = false;
		if(m_ratedAccts != null)
		{
			int count = 0;
			for(int i=0; i<m_ratedAccts.size();i++)
			{
				String testAcct = m_ratedAccts.gett(i);
				if(testAcct.equals(supplierAcct))
					count++;
			}
			
			// Needs more than NUM_OF_SAME_ACCT_RATING matches, so at least 4 of the last 10
			// ratings went to the same supplier.
			if(count>NUM_OF_SAME_ACCT_RATING)
				result = true;
			
			return result;
		}
		else
			return result;
	}
	/**
	 * m_ratedOrders is not capped here; only rotateReports removes from it. m_ratedAccts loses its
	 * oldest entry on the 11th add.
	 */
	public void addRatedOrder(String orderId, String supplierAcct)
	{
		if(m_ratedOrders == null)
			m_ratedOrders = new ListOfString();
		m_ratedOrders.add(orderId);
		if(m_ratedAccts == null)
			m_ratedAccts = new ListOfString();
		m_ratedAccts.add(supplierAcct);
		if(m_ratedAccts.size()> MAX_NUM_ACCTS)
			m_ratedAccts.remove(0);
	}

	public boolean m_firstLogon = true;

}
