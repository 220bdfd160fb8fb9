/*
 * Data holder for an account's role: type, ID, name and a nested role list.
 */
package settings;

import myxml.ScTop;

public class Role implements ScTop {
	public String acct;
	public String type;
	public String RoleID;
	public String RoleName;
	
	public ListOfRole listOfRole;
}
