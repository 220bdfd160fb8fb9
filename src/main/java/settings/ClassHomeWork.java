/*
 * Describes one homework item for a class with its date, title, description, URL and status, plus
 * a listOfClassHomeWork field for carrying several.
 */
package settings;

import myxml.ScTop;

public class ClassHomeWork implements ScTop
{
	public String type;
		
	public ListOfClassHomeWork listOfClassHomeWork;
	public String classID;
	public String className;                            
	public String homeworkID; 
	public String homeworkDate; 
	public String title;                       
	public String description;                       
	public String url;                                
	public String status;
	
}
