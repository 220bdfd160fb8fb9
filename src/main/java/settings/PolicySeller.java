/*
 * Holds a single logonID string, with no other fields or behaviour.
 */
package settings;

import myxml.ScTop;

public class PolicySeller implements ScTop { 

	public String logonID; 
}
