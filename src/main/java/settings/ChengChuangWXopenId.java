/*
 * Carries a course record keyed by a WXUsersOpenID, with course, category, price, status and audit
 * fields all held as strings. A listOfChengChuangWXopenId field lets one instance also carry a
 * list of such records.
 */
package settings;

import myxml.ScTop;

public class ChengChuangWXopenId implements ScTop
{
	public String type;
	/**
	 * Stays null unless a caller assigns a list, as nothing here initializes it.
	 */
	public ListOfChengChuangWXopenId listOfChengChuangWXopenId;
	public String CourseID;
	public String CourseName;                            
	public String CategoryID;
	public String CategoryNmae; 
	public String WXUsersOpenID;                       
	public String Description;                       
	public String URL;                                
	public String courseType;
	public String status;
	public String Price;
	public String MaterailPrice;
	public String GradeSize;
	public String OwnerID;
	public String CourseDescription;
	public String CreationLogonID;
	public String CreationTime;
	public String ModificationLogonID;
	public String ModificationTime;
	public String Name;
	public String Type;
}
