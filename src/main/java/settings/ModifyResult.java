/*
 * Holds a result code and its description as two public strings.
 */
package settings;

import myxml.ScTop;

public class ModifyResult implements ScTop { 

	public String ResultCode; 
	public String ResultDesc; 
}
