/*
 * Populates a MapOfScObject, cast to java.util.Map, from the child elements of a DOM element. An
 * "Entry" child gives a string key and a value converted from its val attribute. Any other child
 * is a key element, and the next element after it is the value; ScParser.getObjFromElement decodes
 * both. The value class comes from a "type" attribute checked against getValTypes, or else is
 * guessed from the element name.
 */
package myxml;

import java.util.Arrays;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MapParser implements IParser {

	public boolean generatesXml() {return false;}
	public void getXml(Object obj, int tab, StringBuffer buf, String fieldName,
					   boolean addType, XmlBuilder generator, Object parentObj)
	{
		System.out.println("should not be called");
	}

	public Class getSupportedClass() {return MapOfScObject.class;}

	public void parse(Object obj, Element element, boolean usePopulatedFieldObjects) {
		setMapFromXml((MapOfScObject)obj, element, usePopulatedFieldObjects);
	}

	@SuppressWarnings("unchecked")
	private static void setMapFromXml(
		MapOfScObject map, Element element, boolean usePopulatedFieldObjects)
	{
		try {
			NodeList nodeList = element.getChildNodes();

			// i is advanced inside the body because a key and value pair uses two elements; after
			// the value is read, i already points past it.
			for (int i = 0; i < nodeList.getLength(); ) {

				Node node = nodeList.item(i++);
				if (! (node instanceof Element))
					continue;
				Element keyElement = (Element)node;

				if (node.getNodeName().equals("Entry")) {

					String key = keyElement.getAttribute("key");
					String val = keyElement.getAttribute("val");

					// Entry values always use the first declared value type. An empty getValTypes
					// array throws, and the outer catch ends the whole parse.
					Class cls = map.getValTypes()[0]; // well, at least there should be 1 !!!
					Object obj = BuiltinConvertor.valueOf(cls, val);
					((Map)map).put(key, obj);

				} else {

					Object key = ScParser.getObjFromElement(keyElement, map.getKeyType());

					// get the value element that follows the key
					for (node = nodeList.item(i++); ! (node instanceof Element) && i < nodeList.getLength(); node = nodeList.item(i++))
						; // empty statement; keep looping

					// If no element follows the key, node here is null or a non-element, and the
					// resulting exception ends the whole parse through the outer catch.
					Element fieldElement = (Element)node;
					Class clas = null;

					String type = fieldElement.getAttribute("type");
					if (type != null && type.length() > 0) {
						try {
							clas = Class.forName(type, false, MapParser.class.getClassLoader());
						} catch (ClassNotFoundException cnfe) {
							// just indicate problem; leave this object out of the map
							System.out.println(cnfe.getMessage());
							// This skips both the key and its value element, because i is already
							// past the value.
							continue;
						}
						if (!isValType(clas, map.getValTypes())) {
							System.out.println(
								"Error: class " + type + " is not in the list " +
								Arrays.asList(map.getValTypes()) + "; object will not be added to map");
							continue;
						}
					}
					if (clas == null) {
						clas = ScUtil.guessClass(node.getNodeName(), map.getValTypes());
					}
					if (clas == null) {
						System.out.println(
							"Error: could not find class " + node.getNodeName() +
							" in the list " + Arrays.asList(map.getValTypes()) + "; object will not be added to map");
						continue;
					}

					Object val = ScParser.getObjFromElement((Element)node, clas);
					((Map)map).put(key, val);

				}

			}

		} catch (Exception e) {

			System.out.println("Error parsing map" + e);
		}
	}

	/**
	 * True when cls equals or is a subtype of some non-null entry, so {Number.class} accepts
	 * Integer. A null list accepts nothing.
	 */
	private static boolean isValType(Class<?> cls, Class<?>[] valTypes) {
		if (valTypes == null)
			return false;
		for (Class<?> t : valTypes) {
			if (t != null && t.isAssignableFrom(cls))
				return true;
		}
		return false;
	}

}
