/*
 * Holds company, contact and ActID strings plus type and status, and can nest a ListOfActUser.
 * NumbleOfPeople is kept as text.
 */
package settings;

import myxml.ScTop;

public class ActUser implements ScTop {
	public String ID ;
	public String Company ;
	public String Linkman ;
	public String Phone ;
	public String Email ;
	public String NumbleOfPeople ;
	public String Trade ;
	public String ActID ;
	
	public String type ;
	public String status ;
	
	public ListOfActUser listOfActUser ;
}
