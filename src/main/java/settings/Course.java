/*
 * Describes one course with its ID, name, type, two prices, URL, status, owner, grade size and
 * description, all as strings, plus a listOfCourse field for carrying several.
 */
package settings;

import myxml.ScTop;

public class Course implements ScTop
{
	public String CourseID;
	public String Name;                            
	public String Type; 
	public String Price; 
	public String MaterailPrice;                       
	public String URL;                       
	public String Status;                                
	public String OwnerID;
	public String GradeSize;
	public String Description;  
	public String courseType;
	public ListOfCourse listOfCourse;
}
