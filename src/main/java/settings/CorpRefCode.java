/*
 * Carries a tax code, corporate code and operator code together with type and result strings.
 */
package settings;

import myxml.ScTop;

public class CorpRefCode implements ScTop
{
	public String taxCode;
	public String corpCode; 
	public String operatorCode;                            
	public String type;      
	public String result;     
	
}
