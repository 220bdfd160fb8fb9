/*
 * Pairs a company name with two rate values, both kept as strings.
 */
package settings;

import myxml.ScTop;

public class Company implements ScTop
{
	public String companyName; 
	public String virtuaRate;                            
	public String cashRate;      

}
