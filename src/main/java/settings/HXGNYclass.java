/*
 * Holds one class record as public ScTop fields covering the class, its course, teacher, parent,
 * student, prices, schedule and sizes, plus result and Status strings. Every scalar is a String,
 * so readers must parse numeric values such as sizes and prices themselves. The list fields and
 * two nested maps let one instance carry a whole batch of class records.
 */
package settings;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import myxml.ScTop;

public class HXGNYclass implements ScTop
{
public String       result;
public String       ID;
public String     	Name;
public String     	Status;
public String     	UserLogon;
public String     	FirstName;
public String     	LastName;
public String     	Description;
public String     	OldClassID;
public String     	NewClassID;
public String     	ClassName;
public String     	ClassID;
public String   	schoolYearName;
public String     	Grade;
public String     	TeacherLogonID;
public String     	TeacherLastName;
public String     	TeacherEmail;
public String     	ClassLocation;
public String     	ParentAcct;
public String     	ParentLastName;
public String     	ParentEmail;
public String     	StudentID;
public String     	StudentFirstName;
public String     	StudentAge;
public String     	paymentReference;
public String		CoursePrice;
public String		MaterialPrice;
public String     	MaterailPrice;
public String     	CourseName;
public String     	CourseID;
public String     	StartTime;
public String     	EndTime;
public String     	ClassSize;
public String     	GradeSize;
public String     	ClassDescription;
public String		ClassType;
public String		Price;
public String		URL;
public String		CourseDescription;
public String    SitinAvailable;
public String 	CourseType;
public String 	Mode;
public String 	Location;
public String RegisteredSize;
/**
 * Maps a String key, then an Integer key, to a list of class records. cMap below has the same
 * shape built from ConcurrentHashMap, for access from several threads.
 */
public HashMap<String,Map<Integer,ListOfHXGNYclass>>map;
public ConcurrentHashMap<String,ConcurrentHashMap<Integer,ListOfHXGNYclass>>cMap;
/**
 * Lets one instance carry several class records in a single message.
 */
public ListOfHXGNYclass 	listOfHXGNYclass;
public ListOfUser 	listOfUser;
public String TotalInQue;
}
