/*
 * Identifies a member by user ID, nickname, push registration ID and role.
 */
package settings;

import myxml.ScTop;

public class Member implements ScTop {
	public String userID;
	public String nickName;
	public String pushRegId;
	public String role;
}
