package settings;

import myxml.ScTop;

/**
 * Data holder for a piece of student work. It carries ids, dates, status, title, description,
 * attachment and picture names, logon id, content and a nested list of the same type.
 */
public class StudentWork implements ScTop {
	public String type;
	public String id;
	public String studentID;
	public String startDate;
	public String endDate;
	public String status;
	public String title;
	public String description;
	public String attachment;
	public String function;
	public String objectID;
	public String pictureName;
	public String logonID;
	
	public Content content;
	
	public ListOfStudentWork listOfStudentWork;
}
