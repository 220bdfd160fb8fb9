/*
 * Describes one file by type, description, extension and URL, with no behavior.
 */
package settings;

import myxml.ScTop;

public class MFileItem implements ScTop {
	public String FileType;
	public String FileDesc;
	public String FileExt;
	public String FileURL;
}
