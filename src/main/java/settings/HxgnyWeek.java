/*
 * ScTop record with two public string fields, null until assigned.
 */
package settings;

import myxml.ScTop;

public class HxgnyWeek implements ScTop{
	
	public HxgnyWeek(){
		
	}
	
	public String contant;
	public String date;

}
