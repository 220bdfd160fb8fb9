package settings;

import myxml.ScTop;

/**
 * Data holder for a state query: request fields, then response state, city, list and sites.
 */
public class State implements ScTop {
	public String type;
	public String result;
	public String userID;
	public String queryType;
	public String site;

	// Response
	public String state;
	public String city;
	public ListOfState list;
	
	// Response
	public Site sites;
}
