/*
 * Carries one account string, which the create factory sets on a new instance and passes through
 * unchanged.
 */
package settings;

import myxml.ScTop;

public class NoServerSession implements ScTop { 
	public String acct; 

	public static NoServerSession create(String acct) { 
		NoServerSession ret = new NoServerSession(); 
		ret.acct = acct; 
		return ret; 
	} 
}
