/*
 * Describes one city with its province and country IDs, names, coordinates, picture, introduction
 * and counters, all as strings. type and result sit beside the data, and listOfCity lets the same
 * object carry many cities.
 */
package settings;

import myxml.ScTop;

public class City implements ScTop
{
	public String type;
	public String result;
	public ListOfCity listOfCity;
	public String ID;
	public String ProvinceID;                            
	public String CountryID;      
	public String CityID;     
	public String Name;                       
	public String EnglishName;                       
	public String LocationName;                                
	public String Latitude;
	public String Longitude;
	public String PictureURL;
	public String Introduction;
	public String TopNum;
	public String ClickTimes;
}
