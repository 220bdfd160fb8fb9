package settings;

import myxml.ScTop;

/**
 * Holds one ledger entry's accounts, amount, dates, income, expenditure, commission, balance and
 * summary as strings, with trade and ledger type fields. It carries two list fields, listOfLedger
 * and listOfEbarterLedger, so one instance can also bear a set of entries.
 */
public class EbarterLedger  implements ScTop{
		
		public String ID;
		public String FromAcct;                            
		public String ToAcct; 
		public String Amount; 
		public String CreationTime;                       
		public String EndDate;                       
		public String OrderId;                                
		public String acct;
		public String AcctType;
		public String income;
		public String expenditure;
		public String commission;
		public String Balance;
		public String summary;
		public String tradeType;
		public String ledgerType;
		public String StartDate;
		public ListOfLedger listOfLedger;
		public ListOfEbarterLedger listOfEbarterLedger;
		/**
		 * The only non-string scalar here; it defaults to false.
		 */
		public boolean customservice;
		
	}
