/*
 * Gathers the fields of a report into one ScTop type: type and logonID, then memReport period,
 * balances and trade columns, then the activityReport account name. Every value is a string or a
 * nested object, so dates, amounts and rates stay unparsed.
 */
package settings;

import myxml.ScTop;

public class root implements ScTop {
	
	public String type;
	
	public String logonID;
	
	//***********memReport***********
	public String reportPeriod;
	public String result;
	public String startBalance;
	public String endBalance;
	public String acct;

	public String StartDate;
	public String EndDate;
	public String TradeID;
	public String BarterOutCorpName;
	public String BarterOutContactName;
	public String BarterInCorpName;
	public String BarterInContactName;
	public String ProductName;
	public String TradeType;
	public String TradeStatus;
	public String TradeAmount;
	public String CommissionRate;
	public String CommissionAmount;
	public String TradeCompleteTime;
	public String currentBalance;
	/**
	 * A single journalItem sits beside the list form as a separate field, and nothing here fills
	 * one from the other.
	 */
	public journalItem journalItem;
	public ListOfjournalItem listOfjournalItem;
	
	/**
	 * The same single-or-list pairing holds for row and ListOfrow.
	 */
	public row row;
	public ListOfrow listOfrow;
	
	//***********activityReport***********
	public String acountName;
	
	public String ebarterRootName;
}
