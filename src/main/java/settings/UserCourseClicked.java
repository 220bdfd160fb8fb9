/*
 * Records a user's click on a course, with the creating and modifying logon ids and times, plus
 * type, status and result.
 */
package settings;

import myxml.ScTop;

public class UserCourseClicked implements ScTop
{
	public String UserID;
	public String CourseID;
	public String Clicked;
	public String OpenID;
	public String CreationLogonID;
	public String CreationTime;
	public String ModificationLogonID;
	public String ModificationTime;
	public String type;
	public String status;
	public String result;

}
