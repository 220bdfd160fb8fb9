/*
 * Holds two account lists and answers membership checks on them; main fills a sample instance and
 * prints its XmlBuilder output.
 */
package settings;

import myxml.ScTop;
import myxml.XmlBuilder;

public class ScMangerData implements ScTop {
	public ListOfString m_scJingLi;
	public ListOfString m_shakeAccts;
	
	/**
	 * A null list counts as empty, so the check returns false.
	 */
	public boolean isScJingLi(String acct) {
		return ( m_scJingLi != null && m_scJingLi.contains(acct));
	}
	
	/**
	 * Same null rule as isScJingLi.
	 */
	public boolean isShakeAcct(String acct) {
		return ( m_shakeAccts != null && m_shakeAccts.contains(acct));
	}
	
	public static void main(String[] args) {
		ScMangerData test = new ScMangerData();
		test.m_scJingLi = new ListOfString();		
		test.m_scJingLi.add("SAMPLEMANAGER");
		test.m_shakeAccts = new ListOfString();
		test.m_shakeAccts.add("SAMPLEUSER");
		test.m_shakeAccts.add("GBSTORE");
		test.m_shakeAccts.add("GBSERVICE");
		System.out.println("" + XmlBuilder.getXml(test));
	}
}
