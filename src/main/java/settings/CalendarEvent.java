package settings;

import myxml.ScTop;

/**
 * All fields are public and unchecked; nothing ties allDay to the two times.
 */
public class CalendarEvent implements ScTop {
	public String name;
	public boolean allDay;
	public long dtStart;
	public long dtEnd;
	public String timeZone; //Like "Asia/Chongqing", "America/Chicago", ...
	public String mutator; //operator who created/modified the event.
}
