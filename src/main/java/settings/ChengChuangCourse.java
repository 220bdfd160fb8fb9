/*
 * Carries one course record as public String fields, covering its category, pricing, owner, status
 * and audit logon IDs and times. It also has a listOfChengChuangCourse field, so the same type can
 * hold a list of such records alongside or instead of a single one.
 */
package settings;

import myxml.ScTop;

public class ChengChuangCourse  implements ScTop
{
	public String ID;
	public String type;
	/**
	 * No initializer or constructor sets this list, so it is null until a caller assigns one.
	 */
	public ListOfChengChuangCourse listOfChengChuangCourse;
	public String CourseID;
	public String CourseName;                            
	public String CategoryID;
	public String CategoryNmae; 
	public String LevelID; 
	public String WXUsersOpenID;                       
	public String Description;                       
	public String URL;                                
	public String LogoURL;
	public String courseType;
	public String status;
	public String TopNum;
	public String Price;
	public String MaterailPrice;
	public String GradeSize;
	public String OwnerID;
	public String RoleID;
	public String CourseDescription;
	public String CreationLogonID;
	public String CreationTime;
	public String ModificationLogonID;
	public String ModificationTime;
	public String EndLogonID;
	public String EndTime;
	public String Name;
	public String Type;
}
