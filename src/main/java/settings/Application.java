/*
 * Policy application settings: litigation choice, organisation and area codes, effective and
 * expiry dates, product, agent and prior-policy references. Yes/no choices such as ImmeEffFlag,
 * IsAgriculture, IsManufacture and IsForeign are strings rather than booleans, so callers must
 * compare text.
 */
package settings;

import myxml.ScTop;

public class Application implements ScTop {
	public String LitigationType ;
	public String LitigationOrg ;
	public String OrgCode ;
	public String SpecialContact ;
	public String AreaCode ;
	public String EffectiveDate ;
	public String ExpireDate ;
	public String ProdNo ;
	public String ImmeEffFlag ;
	public String BillDate ;
	public String PolicyFlag ;
	public String AgentCode ;
	public String AgtSlsName ;
	public String AgtSlsPhone ;
	public String CountryCode ;
	public String AgentContract ;
	public String QueryNo ;
	public String LastPolicyNo ;
	public String ExpectDiscount ;
	public String IsAgriculture ;
	public String IsManufacture ;
	public String IsForeign ;
}
