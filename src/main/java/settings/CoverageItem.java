package settings;

import myxml.ScTop;

/**
 * Holds one insurance coverage line with its code, premium, limits, rates and flags, all as
 * strings with no checks.
 */
public class CoverageItem implements ScTop
{
	public String CoverageCode;
	public String FreeNum; 
	public String FreeFlag; 
	public String Premium;                       
	public String DayFee;                       
	public String DaySeatNum;                                
	public String SumLimit;
	/**
	 * Differs from SumLimit only by letter case, so these are two distinct fields; a value set on
	 * one is not seen through the other.
	 */
	public String Sumlimit;
	public String DRSRate;
	public String DeductPrem;  
	public String IsForeign;
	public String GlassType;  
	public String IsManufacture;
	public String ImmeEffFlag;  
	public String LitigationType;
	public String OrgCode; 
}
