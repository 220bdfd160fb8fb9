package settings;

import myxml.ScTop;

/**
 * Records one favorite linking a user, logon ID and account to a product with content and a
 * favorite type. type and result sit beside the data, and listOfFavorite lets one instance carry
 * several favorites.
 */
public class Favorite  implements ScTop{
	public String favoriteID;
	public String type;
	public String result;
	public ListOfFavorite listOfFavorite;
	public String userID;
	public String productID;                            
	public String content;
	public String logonID;
	public String acct;
	public String favoriteType;
	
	
	
	
}
