package settings;

import myxml.ScTop;

/**
 * Data holder for a student's absence count and school total, both stored as text.
 */
public class StudentAttendance implements ScTop {
	public String absence;
	public String schoolTotal;
}
