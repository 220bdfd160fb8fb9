package settings;

import myxml.ScTop;

/**
 * Data holder for a site query and its results: user, site ids, name, order, description,
 * location, rate and a nested list of sites.
 */
public class Site  implements ScTop {
	public String type;
	public String result;
	public String userID;
	public String Site;
	public String SiteID;
	public String Name;
	public String Order;
	public String Description;
	public String LocationID;
	public String Location;
	public String id;
	public String Rate;
	public String Collect;
	
	public ListOfSite list;
}
