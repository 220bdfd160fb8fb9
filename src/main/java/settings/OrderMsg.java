/*
 * Carries one order or advertisement between buyer and supplier, with its status, pricing,
 * delivery, payment, poll and store details. createOrderId builds ids of the form
 * "account:time:device". buyerAcct and supplierAcct read the account back from the text before the
 * first colon of the buyer or supplier order id. Poll helpers read and update the attached
 * PollData; when none is attached they report zero votes and skip updates. changeTestKey builds a
 * per-side key from an id and m_msgTime, and clone makes a shallow copy that shares every
 * referenced object.
 */
package settings;

public class OrderMsg  extends HotMsg implements Cloneable{
	public enum OrderStatus {SUBMIT,SUPPLIER_AD,ORDER_CONFIRM,SUPPLIER_RESPONDED,BUYER_EXECUTE,BUYER_CANCEL,SUPPLIER_WITHDRAW,SUPPLIER_ADD_WITHDRAW,
		ADMIN_CANCEL,SUPPLIER_EXECUTED,BUYER_CONFIRM_EXECUTION,SUPPLIER_NOTIFIED_BUYER_CONFIRMED,EXECUTED, SOLD_OUT,
		CANCELLED,EXPIRED,PAYMENTRESULT
	};
	
	// For poll feature
	public enum Poll {ORGANIZER, YES, NO, NOT_CARE, NIL};
	
	public String m_orderId;
	public String m_extraDescription;
	public int m_viewCount;
	public String m_assignedSubAcct;
	public OrderStatus m_status;
	public OrderStatus m_liveOrderStatus;
	public AcctType m_from;
	public AcctType m_target;
	public int m_groupViewId;  // use for group
	public boolean m_shakePromotion;
	public NewBType m_newBType;
	public String m_title;
	public ListOfString m_listOfKeyWords;
	public String m_bucketName;
	public int m_numberOfImages;
	public ListOfString m_listOfUploaded;
	public BusinessType m_type;
	// see cases in PollData class
	public PollData m_pollData;	//Contains real-time Suppliers' responses to current buy or ad;
	/**
	 * NIL marks an ordinary order; any other value makes isPoll true.
	 */
	public Poll m_pollStatus=Poll.NIL;
	public int m_size;
	public double m_price;
	public String m_deliverCost;
	public Product m_product;
	public int m_priceUnit=6;
	public String appName;
	public ListOfString m_activeBuyerOnAd;		//List of buyers who have active buy on specific Ad from a Supplier;
	public long m_auctionEndTime;
	public boolean m_firstBidWin;
	public boolean m_allDistance;
	/**
	 * PollData.create also reads this, converting it to miles when the poll does not use
	 * kilometers.
	 */
	public double m_distanceInKM=10;	// default range in KM
	public double m_originalLatidude;
	public double m_originalLongitude;
	public DeliverTime m_delieverTime;
	public Delivery m_delivery;
	
	public PaymentRequest paymentRequest;
	public ListOfPaymentRequest listOfPaymentRequest; 
	
	public String  m_sStartTime;
	public String  m_sEndTime;
	public PaymentRequest m_paymentRequest;
	public String m_paymentResult;
	public String m_pushRegId;
	
	public DropALine m_dropALine;
	
	public int m_adSaleLimit;
	public int m_adSubmittedBuyAmt;
	public int m_adQtyLeft;
	
	public CustomizeType m_customizeType;
	public boolean m_tradeWithAd;
	public boolean m_QrCode;
	public boolean m_QrCodeConfirmed;
	public boolean m_acceptAlternative;
	
	public String m_waitAndTryNextId;
	
	public SupplierInfo m_supplierInfo;
	public String m_originatedRegion;
	public StoreInfo m_storeInfo;		// supplier's store
	public boolean m_storeDisplayOnly;
	public ListOfString m_preferredSuppliers;
	
	public ShakeExtraData m_shakeExtraData;
	
	public String m_supplierDistance;
	
	public String m_linkOfHtml;
	public String m_shippingAddress;
	
	public String m_supplierOrderId; // For direct order
	public String m_supplierOrderLink;
	public String m_originalLink;
	
	public boolean m_interServerLink;
	
	public long m_lastServerTime;
	
	public String m_parentAcct;
	
	public double m_paidAmt;
	
	public boolean m_manageOverride;  //let buyer cancel an order after it is executed
	public boolean m_servicePartner;
	
	/**
	 * Transient, so default Java serialization skips it.
	 */
	public transient boolean m_fromSaved;
	
	// key that identifies this message version from the given side
	public String changeTestKey( AcctType myType ){
		// For a supplier viewing an ad, the key is the supplier order id alone, so it stays the
		// same across message times. Other supplier messages and every non-supplier side append
		// "|" and m_msgTime, e.g. "s1|1000"; a null id gives "null|1000".
		String ret=null;
		if(myType==AcctType.SUPPLIER){
			ret=OrderStatus.SUPPLIER_AD==m_status?  // ad
					m_supplierOrderId : 
					m_supplierOrderId+"|"+m_msgTime;
		}
		else{
			ret=m_orderId+"|"+m_msgTime;
		}
		return ret;
	}
	
	public String buyerAcct() {
		return getAcct(m_orderId);
	}

	public boolean isPoll() {
		return m_pollStatus != Poll.NIL ? true : false;
	}

	public boolean isPollOrganizer() {
		return m_pollStatus == Poll.ORGANIZER ? true : false;
	}

	public boolean isOrLikeSupplier(){
		return m_from==AcctType.SUPPLIER || m_servicePartner;
	}
	
	public int yesVotes(){
		return m_pollData!=null ? m_pollData.m_yes : 0;
	}

	public int noVotes(){
		return m_pollData!=null ? m_pollData.m_no : 0;
	}
	
	/**
	 * Not-care votes are derived rather than stored, e.g. total 10, yes 4 and no 3 give 3.
	 */
	public int notCares(){
		return totalVotes() - yesVotes() - noVotes();
	}
	
	public int totalVotes(){
		return m_pollData!=null ? m_pollData.m_total : 0;
	}
	
	/**
	 * With no PollData attached, the vote is dropped without any signal.
	 */
	public void voteYes(){
		if(m_pollData!=null)
			m_pollData.yes();
	}
	
	public void voteNo(){
		if(m_pollData!=null)
			m_pollData.no();
	}

	
	public void voteNotCare(){
		if(m_pollData!=null)
			m_pollData.notCare();
	}
	
	public String supplierAcct() {
		return getAcct(m_supplierOrderId);
	}

	@Override
	public OrderMsg clone() {
		OrderMsg record=null;
		try{
			// Shallow copy; the catch leaves record null, so a failed clone returns null rather
			// than throwing.
			record=(OrderMsg)super.clone();
		}catch(CloneNotSupportedException ignored){
			
		}
		return record;
	}
	public static String createOrderId(String acct, String deviceId){
		// Builds "acct:millis:device", e.g. "bob:12345:d1". Two calls in the same millisecond with
		// the same account and device give the same id.
		return acct+":"+System.currentTimeMillis()+":"+deviceId;
	}
	
	/**
	 * Returns the text before the first colon, e.g. "bob:12345:d1" gives "bob". A null id, an id
	 * without a colon, or one starting with a colon (pos 0) gives null.
	 */
	public static String getAcct(String id){
		String ret=null;
		if(id!=null){
			int pos=id.indexOf(":"); 
			if(pos>0){
				ret=id.substring(0, pos);
			}
		}
		return ret;
	}
}
