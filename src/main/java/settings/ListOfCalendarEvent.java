/*
 * An ArrayList of CalendarEvent implementing ListOfScObject; it names CalendarEvent as its element
 * class and gives null as package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfCalendarEvent extends ArrayList<CalendarEvent> implements ListOfScObject<CalendarEvent> {
	
	
	public ListOfCalendarEvent(){
		
	} 
	
	@SuppressWarnings("rawtypes")
	public Class<? extends CalendarEvent> getStoredClass(){
		return CalendarEvent.class;
	}
	public String getPackageName(){
		return null;
	}
	
	
}
