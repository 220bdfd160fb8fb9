/*
 * Agent code, name, department and contract fields, with effective and expiry dates stored as
 * strings.
 */
package settings;

import myxml.ScTop;

public class AgentInfo implements ScTop {
	public String AgentCode ;
	public String AgentName ;
	public String DeptCode ;
	public String AgentSubContract ;
	public String AgentContract ;
	public String EffectiveDate ;
	public String ExpireDate ;
	public String OrgFlag ;
}
