/*
 * Report of a problem or complaint about an account or order, with category, description,
 * reporter, status and an SMS flag. Two arrays group the categories: those a buyer raises against
 * a supplier, and those a supplier raises against a buyer.
 */
package settings;

public class ReportProblem extends HotMsg {
	public static enum Category {Non,Bug,New_feature_request,Other,
		Server_Ack,
		Buyer_Delay,Buyer_Incomplete,Buyer_IncorrectInfo,Buyer_Return,
		Supplier_Delay,Supplier_Incomplete,Supplier_Missleading,Supplier_Deny_Return
	};
	/**
	 * BUYER_COMPLAINS holds only Supplier_ categories, and SUPPLIER_COMPLAINS holds only Buyer_
	 * ones.
	 */
	public static Category[] BUYER_COMPLAINS={Category.Supplier_Delay,Category.Supplier_Incomplete,
			Category.Supplier_Missleading,Category.Supplier_Deny_Return};
	public static Category[] SUPPLIER_COMPLAINS={Category.Buyer_Delay,Category.Buyer_Incomplete,
		Category.Buyer_IncorrectInfo,Category.Buyer_Return};
	/**
	 * Defaults to Bug rather than Non.
	 */
	public Category m_catrgory=Category.Bug;
	public String m_descripion;
	public String m_reporter;
	public String m_reportedAcct;
	public String m_orderId;
	public String m_status;	// for the received one;
	public boolean m_useSms;
}
