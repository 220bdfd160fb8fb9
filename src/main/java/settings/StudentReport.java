package settings;

import myxml.ScTop;

/**
 * Data holder for a student report. It carries logon, type and status fields, student and class
 * identifiers, names and date, the report text, a nested list, a nested report and class details.
 */
public class StudentReport implements ScTop {
	public String LogonID;
	public String type;
	public String Status;
	
	public String studentName;
	public String studentID;
	public String semester;
	public String classID;
	
	public String firstName;
	public String lastName;
	public String reportDate;
	
	public String report;
	
	public ListOfStudentReport listOfStudentReport;
	
	public StudentReport studentReport;
	
	public StudentClass studentClass;
}
