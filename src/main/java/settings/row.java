/*
 * Holds one report row as strings: journal columns, from and to account names for activityReport,
 * and trade columns.
 */
package settings;

import myxml.ScTop;

	public class row implements ScTop {
	
		public String Date;
		public String AccountType;
		public String AccountName;
		public String Account;
		public String AmountIn;
		public String AmountOut;
		public String Balance;
		
		
		//**********activityReport**********
		public String FromAccountName;
		public String ToAccountName;
	
		
		/**
		 * These trade columns match root's same-named fields, so the values can sit on each row as
		 * well as on the top level.
		 */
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
	}
