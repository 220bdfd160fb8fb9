/*
 * Fills an already allocated array from the direct child elements of a DOM element, one slot per
 * child in document order. Primitive, wrapper and String components are converted from text by
 * BuiltinConvertor. Other components are built from the child's type tag, filled by
 * ScParser.setFromXml, then passed through ScUtil.readResolve.
 */
package myxml;

import java.lang.reflect.Array;
import java.util.Arrays;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ArrayParser implements IParser {

	public Class getSupportedClass() {
		return Arrays.class;
	}

	@Override
	public boolean generatesXml() {
		return false;
	}

	@Override
	public void getXml(Object obj, int tab, StringBuffer buf, String fieldName, boolean addType, XmlBuilder generator,
					   Object parentObj)
	{
		System.out.println("should not be called");
	}

	@Override
	public void parse(Object arrayObj, Element element, boolean usePopulatedFieldObjects) {

		try {

			Class arrayClass = arrayObj.getClass();
			Class<?> componentClass = arrayClass.getComponentType();
			boolean isNative = ScUtil.isNative(componentClass);

			// getElementsByTagName("*") returns every descendant, so the parent check filters to
			// direct children and doneCtr counts only the slots actually written.
			NodeList nodeList = element.getElementsByTagName("*");
			for (int ctr = 0, doneCtr = 0 ; ctr < nodeList.getLength() ; ctr++) {
				Node node = nodeList.item(ctr);
				if (node.getParentNode() != element) // make sure it is direct descendent, no grand children
					continue;

				Object obj;
				if (isNative) {

					String strVal = ScUtil.getNodeValue(node);
					obj = BuiltinConvertor.valueOf(componentClass, strVal);

				} else {

					Element fieldElement = (Element) node;
					String nodeStr = node.getNodeName();

					// A child element named "null" leaves its slot null instead of instantiating
					// the component type.
					if (nodeStr.equals("null")) {
						obj = null; // field was explicitly null 

					} else {

						obj = ScUtil.instantiateByTypeTag(fieldElement, componentClass);
						if (obj != null) {  // object instantiated
							ScParser.setFromXml(obj, fieldElement, usePopulatedFieldObjects);
							obj = ScUtil.readResolve(obj);
						}

					}
				}

				Array.set(arrayObj, doneCtr++, obj);

			}

		} catch (Exception e) {
			// Any exception is printed and stops the filling, including more children than the
			// array has slots; slots already set keep their values.
			System.out.println(e);
		}
	}
}
