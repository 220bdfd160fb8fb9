package settings;

import myxml.ScTop;

/**
 * Data holder for a saler's id, name, group id and department code.
 */
public class SalerInfo implements ScTop {
	public String SalerId;
	public String SalerName;
	public String SalerGroupId;
	public String DeptCode;
}
