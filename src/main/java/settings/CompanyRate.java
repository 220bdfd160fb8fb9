/*
 * Groups a list of companies with type, version, name, role and result strings that travel
 * alongside the list.
 */
package settings;

import myxml.ScTop;

public class CompanyRate implements ScTop
{
	public String type;
	public String version;                            
	public String name;      
	public ListOfCompany listOfCompany;     
	public String role;                       
	public String result;                       
	
}
