package settings;

import myxml.ScTop;

public class CustomizeType implements ScTop
{
	//  0 : English.
	//  1 : Chinese Simplified
	//  2 : Chinese Traditional
	public static enum TYPE
	{
		English,
		Chinese_CN,
		Chinese_TW;
	}



	/**
	 * The numbering above matches ordinal(), so reordering TYPE changes those values.
	 */
	public TYPE m_type;
	public String m_keyword;		// e.g. 认购 

	public String m_dataFromBuyer;
	
	public String m_dataFromSupplier;
}
