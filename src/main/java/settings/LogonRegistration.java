/*
 * Holds the account registration and logon data exchanged for one user, from contact and location
 * details to account type, business types, addresses, sub-accounts and ratings. Status names the
 * requested operation or reply, and AcctStatus says whether the account may trade. clone gives a
 * copy with its own registered address, business types and keyword lists, so edits to those on the
 * copy leave the source untouched. Other reference fields stay shared between the copy and the
 * source. canTrade and composeSupplierInfo work out their answers from the stored account status,
 * type, address and credit.
 */
package settings;

public class LogonRegistration extends HotMsg implements Cloneable {
	
	public enum Status {APPLY,CHANGE,QUERY,FINISH_REGISTRATION,RESET_PWD,RESET_ADDRESS,
		RESET_BTYPE,RESET_SUBACCTS,RESET_SUBACCT_PWD, RESPOND, REJECTION, PARTIAL_APPROVED, APPROVED}
	
	public enum AcctStatus {ACTIVATED, PENDING_APPROVAL, PENDING_FOR_PAYMENT, INCOMPLETE};		
	
	public String csPhoneNum;
	public String csRcloudId;
	public String type;
	/**
	 * Marked transient, so default Java serialization skips it.
	 */
	public transient String status; // <status> is m_status's tag
	public String description;
	public String RoleName;
	public String creationTime;
	public String acName;
	public String acVersion;
	public String nickName;
	public String DOB;
	public int topLevel;

	public int m_id;
	public String m_acct;
	public String m_password;
	public String m_phoneNum;
	public String m_region;
	public String city;
	public String m_phoneRegCode;
	public ListOfString m_subAcctsToDelete;
	public String m_sendCodeResult;
	
	public User user;
	
	public String isYuliCar;	
	
	public ListOfString m_parentPhoneNumbers;
	public ListOfNewBType listofNewBType;
	public String m_referenceCode;
	public Status m_status;
	public String m_initRating;
	public String m_ratingSiteUrl;  //how the rating report web link should be shown
	/**
	 * Defaults to ACTIVATED, so a new registration passes canTrade until the status is set to
	 * something else.
	 */
	public AcctStatus m_acctStatus=AcctStatus.ACTIVATED;
	public AcctType m_acctType;
	public Platform m_platform;
	/**
	 * Created up front because clone calls clone on it without a null check; setting it to null
	 * makes clone throw NullPointerException.
	 */
	public ListOfBusinessTypes m_businessTypes=new ListOfBusinessTypes();
	public int m_yearsOfBusiness;
	/**
	 * Created up front for the same reason as m_businessTypes: clone and composeSupplierInfo read
	 * it without a null check.
	 */
	public Address m_registered=new Address();
	public Address m_shipping;
	public String m_storeName;
	public String m_shortDescription;
	public String m_homepageUrl;
	public String m_iconFileName;
	public ListOfString m_clientSideSubAccts;
	
	public ListOfString m_listOfSubAccts;
	public ListOfString m_rejectedSubAccts;
	public int m_uId;

	public String m_appName;
	
	public ListOfString m_customizedKeywords;

	// keyword pick from a set of category directly
	public ListOfString m_categoryKeywords;
	
	public boolean m_pendingDelete;
	
	public double m_credit;
	public double m_fee;
	public double m_lindaPoints;
	public String m_email;

    public int m_languageIndex;
	public ListOfString m_displayAttributes;
	public ListOfString m_interestedKeywords;

	public String m_assignedBroker;
	public String m_paymentAcct0;
	public String m_paymentAcct1;
	
	public String m_rejectionReason;
	public String m_parentAcct;
	
	public boolean m_pollVoter;
	public boolean m_servicePartner; // if a buyer, he can also act as supplier party
	
	public long m_timeStamp;
	public boolean forRcloud = false; // Client application logon from RCloud User
	public boolean hasToken = false; // Client application has received token from RCloud Client

	
	@Override
	public Object clone() throws CloneNotSupportedException {
		 // super.clone copies every field shallowly; the lines below replace the containers that
		 // the copy must own.
		 LogonRegistration reg=(LogonRegistration)super.clone();
		 reg.m_registered=(Address)m_registered.clone();
		 reg.m_businessTypes=(ListOfBusinessTypes)m_businessTypes.clone();
		 // A null keyword list stays null on the copy, as the shallow copy left it. A non-null
		 // list is rebuilt as a new list holding the same entries.
		 if(m_customizedKeywords!=null){
			 reg.m_customizedKeywords=new ListOfString();
			 reg.m_customizedKeywords.addAll(m_customizedKeywords);
		 }
		 if(m_categoryKeywords!=null){
			 reg.m_categoryKeywords=new ListOfString();
			 reg.m_categoryKeywords.addAll(m_categoryKeywords);
		 }
				 
		 return reg;
	}
	
	/**
	 * Only ACTIVATED counts; PENDING_APPROVAL, PENDING_FOR_PAYMENT and INCOMPLETE all return
	 * false.
	 */
	public boolean canTrade(){
		return AcctStatus.ACTIVATED == m_acctStatus;
	}

	/**
	 * Returns null for any account type other than SUPPLIER; otherwise builds the summary from the
	 * account name, registered coordinates and credit.
	 */
	public SupplierInfo composeSupplierInfo() {
		SupplierInfo ret=null;
		if(m_acctType==AcctType.SUPPLIER){
			ret=new SupplierInfo();
			ret.supplier=m_acct;
			ret.latitude=m_registered.m_latitude;
			ret.longitude=m_registered.m_longitude;
			// The credit is truncated toward zero before formatting, e.g. 87.9 becomes "87" and
			// -2.5 becomes "-2".
			ret.creditRate=String.valueOf((int)m_credit);
		}
		return ret;
	}
}
