/*
 * Records a price entry for a course with creation and modification audit fields and a status,
 * plus a list field for several entries. The four click counters A to D are separate strings with
 * no total kept here.
 */
package settings;

import myxml.ScTop;

public class CoursePrice implements ScTop
{
	public String type;
	public String result;
	public ListOfCoursePrice listOfCoursePrice;
	public String ID;
	public String CourseID; 
	public String Price;                            
	public String CreationLogonID;  
	public String CreationTime;     
	public String ModifyLogonID;   
	public String ModifyTime;  
	public String AClickTimes;                     
	public String BClickTimes;                     
	public String CClickTimes;                     
	public String DClickTimes;   
	public String status;                               
}
