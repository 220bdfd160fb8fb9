/*
 * Holds one role record as public string fields: user, course, type, status, result, clicks, and
 * creation and modification times and logon IDs.
 */
package settings;

import myxml.ScTop;

public class CcRole implements ScTop{
	
	  public String UserID ;
	  public String CreationTime ;
	  public String type ;
	  public String ModificationTime ;
	  public String CourseID ;
	  public String ModificationLogonID ;
	  public String status ;
	  public String Clicked ;
	  public String result ;
	  public String CreationLogonID ;

	public CcRole ()
	{
		
	}

}
