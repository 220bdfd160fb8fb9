/*
 * Holds a group request or reply as public ScTop fields. It has matching old and new sets of group
 * id, name, owner and nickname, the acting user, and nested lists of users and groups.
 */
package settings;

import myxml.ScTop;

public class Group implements ScTop
{
public String       result;
public String       type;
public boolean 		dismiss;
public String 		oldGroupId;
public String 		oldGroupName;
public String 		oldGroupOwnerLogonID;
public String 		oldNickName;
public String 		UserLogon;
public String 		UserID;
public String 		newGroupId;
public String 		newGroupName;
public String 		newGroupOwnerLogonID;
public String 		newNickName;
public ListOfUser 	listOfUser;
public String 		GroupDescription;
public String 		GroupName;
public ListOfGroup  listOfGroup;
public String       rType;
public String 		appName;
}
