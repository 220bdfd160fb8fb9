/*
 * Stores StudentWork objects in an ArrayList, reporting StudentWork as the stored class through
 * ListOfScObject. gett is a typed get by index.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfStudentWork extends ArrayList<StudentWork> implements ListOfScObject<StudentWork> 
{
	public String getPackageName()
	{
		return null;	
	}
	public Class getStoredClass()
	{
		return StudentWork.class;
	}
	public StudentWork gett(int index){return super.get(index);}


}
