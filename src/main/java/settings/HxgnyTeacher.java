/*
 * Holds a teacher record as String fields: name, contact and address details, status, LogonID and
 * Show, plus fifteen separate week fields and lists of teachers and weeks.
 */
package settings;

import myxml.ScTop;

public class HxgnyTeacher implements ScTop
{
public String type;
public String ID;
public String Teacher;
public String Status;
public String contant;
public String FirstName;
public String LastName;
public String Phone;
public String Email;
public String Street;
public String City;
public String State;
public String Country;
public String Show;
public String dates;
/**
 * Fifteen fixed fields, week1 through week15, one per week. listOfHxgnyWeek below holds week
 * entries as a list instead.
 */
public String week1;
public String week2;
public String week3;
public String week4;
public String week5;
public String week6;
public String week7;
public String week8;
public String week9;
public String week10;
public String week11;
public String week12;
public String week13;
public String week14;
public String week15;
public String	Description;
public String	Zipcode;
public String	LogonID;
public String result;
public ListOfHxgnyTeacher listOfHxgnyTeacher;
public ListOfHxgnyWeek listOfHxgnyWeek;
}
