/*
 * Holds a tag name that XmlBuilder writes instead of a class-derived tag, plus an object.
 */
package myxml;

public class XmlObject {
	private String m_xmlTag;
	private Object m_object;
	
	public XmlObject( String xmlTag, Object o) {
		m_xmlTag = xmlTag;
		m_object = o;
	}
	
	public String xmlTag() { return m_xmlTag; }
	public Object xmlObject() { return m_object; }
}
