/*
 * Contract for a handler that fills instances of its supported class from a DOM element and may
 * also write XML.
 */
package myxml;

import org.w3c.dom.Element;

public interface IParser {
	public boolean generatesXml();
	public Class<?> getSupportedClass();
	public void getXml(Object obj, int tab, StringBuffer buf, String fieldName,
					   boolean addType, XmlBuilder generator, Object parentObj);
	public void parse(Object obj, Element element, boolean usePopulatedFieldObjects);
}
