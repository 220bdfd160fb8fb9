package settings;

import myxml.ScTop;

/**
 * Holds the events for one year and month; year and month default to 0 and events starts null.
 */
public class EventList implements ScTop
{
	public int year;
	public int month;
	public ListOfCalendarEvent events = null;
}
