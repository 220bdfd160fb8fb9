/*
 * A ScTop of three fields, each typed by its namesake class.
 */
package settings;

import myxml.ScTop;

public class StudentExam implements ScTop {
	public first first;
	public second second;
	public third third;
}
