package settings;

import myxml.ScTop;

// AKA merchant info
public class SupplierInfo implements ScTop
{
     /**
      * ORPHAN is the top of accounts. If you create an account through GUI, it is a master account (PARENT) and orphan (ORPHAN).
      * It can create PARENT and SUB_ACCT. If you create an PARENT account, you can create SUB_ACCT accounts.
      * You can not create any account if you are SUB_ACCT.
      * For merchant, it usually is a PARENT account.
      * You can bind super merchant (hub) to each PARENT account.
      * 
      * For super merchant (hub), its creator can be either ORPHAN or PARENT.  
      * It can create sub accounts, which are PARENT, and bind their creator.
      * 
      */
     public static final int ORPHAN = 0;
     /**
      * Values are compared against accountLevel.
      */
     public static final int PARENT = 1;	// means it can create others
     public static final int SUB_ACCT = 2;
     
     public String supplier;
     public String appName;
     public String region;      // city/gps distance.
     public String creditRate;  // rate*stars, rate=10
     public double latitude;
     public double longitude;
     
     /**
      * A new instance starts as ORPHAN (0) until a level is set.
      */
     public int accountLevel = ORPHAN;
     
     /**
      * Marked transient, so Java serialization leaves it out.
      */
     public transient ListOfBusinessTypes providedBusiness;
}
