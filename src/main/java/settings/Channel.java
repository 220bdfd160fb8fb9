package settings;

import myxml.ScTop;

/**
 * Field names, including capitalisation, match the element names in the sample XML below. All
 * values are strings, and the sample leaves every element empty.
 */
public class Channel implements ScTop {
	public String AreaFlag;
	public String	CountryCode;
	public String SalerCode;	
	public String	OperatorCode;
	public String AgentCode;
	public String AgentContract;
	public String	AgentSubContract;
	public String ChannelType;
	public String	ChannelSubType;
	public String	ProjectCode;
	public String	SaleGroupFlag;
	public String	SalerName;
	public String	BusinessSrc;
}

/*
 * <Channel xmlns="">
<AreaFlag></AreaFlag>
<CountryCode></CountryCode>
<SalerCode></SalerCode>
<OperatorCode></OperatorCode>
<AgentCode></AgentCode>
<AgentContract></AgentContract>
<AgentSubContract></AgentSubContract>
<ChannelType></ChannelType>
<ChannelSubType></ChannelSubType>
<ProjectCode></ProjectCode>
<SaleGroupFlag></SaleGroupFlag>
<SalerName></SalerName>
<BusinessSrc></BusinessSrc>
</Channel>*/
