package settings;

import myxml.ScTop;

/**
 * Carries two lists of strings, one for mainland and one for overseas states, with type and result
 * strings.
 */
public class FrontPageInfo implements ScTop
{
	public String type;
	public String result;
	public ListOfString listOfMainLandState;
	public ListOfString listOfOverSeaState;
}
