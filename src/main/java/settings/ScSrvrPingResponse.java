/*
 * Reply data for a ping. It holds a result type and message, lists of orders to remove, changed
 * order messages, newly executed orders and detailed deletions, and advertisement data, a poll
 * count, shake counters and keyed maps.
 */
package settings;

import java.util.concurrent.ConcurrentHashMap;

import myxml.ScTop;

public class ScSrvrPingResponse implements ScTop {
	public enum MsgType {
		INVALID,
		NO_CHANGE,
		CHANGED,
		NO_ORDER,
		NO_SESSION,
		LOGGED_OFF,
		LOGGED_OFF_NO_SESSION,
		ACCT_DELETED,
		KICKED_OUT,
		NOT_INT_IDS
	}

	public MsgType type;
	public String message;

	public ListOfString orderShouldRemove;
	
	// Order that changed fundamental qty, state 
	public ListOfOrderMsg orderMsgShouldBeChanged;
	
	public ListOfLiveOrder newExecutedOrders;
	
	public ListOfDeletedOrderMsgs deletedWithDetails;
	
	public SupplierAdvertisements m_supplierAds;
	public ListOfBusinessTypes m_adsTypes;
	public ListOfString m_customAdsTypes;
	
	public int m_numPolls;
	public ConcurrentHashMap<String, SupplierAdvertisements> m_sa;
	public int m_shakeNumItems;
	public int m_shakeNeedApproval;
	
	public ConcurrentHashMap<String, ListOfLiveOrder> m_listOfLiveOrder;
	
	/**
	 * Fills the four order lists with empty lists and sets type to NO_CHANGE. The advertisement
	 * fields and maps stay null.
	 */
	public void init() {
		orderShouldRemove = new ListOfString();
		orderMsgShouldBeChanged = new ListOfOrderMsg();
		newExecutedOrders = new ListOfLiveOrder();
		deletedWithDetails = new ListOfDeletedOrderMsgs();
		
		type = MsgType.NO_CHANGE;
	}
	
	/**
	 * Does not call init, so every list in the result stays null unless the caller fills it.
	 */
	public static ScSrvrPingResponse create(MsgType t, String m) {
		ScSrvrPingResponse ret = new ScSrvrPingResponse();

		ret.type = t;
		ret.message = m;

		return ret;
	}
}
