/*
 * Holds a content item's title, picture name, attachment and owning logon ID, with a listOfContent
 * field for carrying several.
 */
package settings;

import myxml.ScTop;

public class Content  implements ScTop
{	
	public String pictureName;
	public String attachment;
	public String title;
	public String logonID;
	public ListOfContent listOfContent;
}
