package settings;

import myxml.ScTop;

/// this is for a new business type propose from the end user. 
public class NewBTypeReq implements ScTop { 
	/**
	 * Request carrying proposed business types, together with the app they belong to.
	 */
	public String appName; 
	public ListOfNewBType list; 
}
