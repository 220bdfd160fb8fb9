/*
 * Data holder for a school year: name, id, description, start and end dates, three registration
 * start dates and a discount end date, status, creation and modification audit fields, a week
 * count stored as text, and a nested list of the same type.
 */
package settings;

import myxml.ScTop;

public class SchoolYearInfo implements ScTop {
	public String type;
	public String Name;
	public String ID;
	public String Description;
	public String StartDate;
	public String EndDate;
	public String RegistrationStartDateForFamilyWithY;
	public String RegistrationStartDateForFamilyWithO;
	public String RegistrationStartDateForAllFamily;
	public String RegistrationDiscountEndDate;
	public String Status;
	public String CreationTime;
	public String CreationLogonID;
	public String ModificationTime;
	public String ModificationLogonID;
	public String NumberOfWeeks;

	public ListOfSchoolYearInfo listOfSchoolYearInfo;
}
