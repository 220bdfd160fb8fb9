package myxml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ListParser implements IParser{

	public boolean generatesXml() {return false;}
	public void getXml(Object obj, int tab, StringBuffer buf, String fieldName,
					   boolean addType, XmlBuilder generator, Object parentObj)
	{
		System.out.println("should not be called");
	}

	public Class getSupportedClass() {return ListOfScObject.class;}

	public void parse(Object obj, Element element, boolean usePopulatedFieldObjects) {
		setListFromXml((ListOfScObject)obj, element);
	}


	/**
	 * Replaces the list's contents with one entry per child element, in document order. An element
	 * that cannot be resolved or converted is printed and skipped. Any other exception ends the
	 * load and keeps the entries added so far.
	 */
	private static void setListFromXml(ListOfScObject list, Element element) {

		try {

			Class cls = list.getStoredClass();

			String packageName = list.getPackageName();
			// isNative is decided once from the stored class, even when packageName later picks a
			// different class per element.
			boolean isNative = ScUtil.isNative(cls);

			list.clear(); // this is a new list
			NodeList nodeList = element.getChildNodes();
			for (int ctr = 0; ctr < nodeList.getLength(); ctr++) {
				Node node = nodeList.item(ctr);
				if (node instanceof Element) {

					// object in list can be of any class; we use class of element
					if (packageName != null) {
						// cls is the class of objects stored with the string key as name
						String className = ScUtil.toClassName((Element) node);

						try {

							// The element's class name is resolved inside packageName. For
							// example, package "a.b" and name "Foo" load a.b.Foo.
							cls = Class.forName(packageName + "." + className);

						} catch (ClassNotFoundException cnfe) {

							// just indicate problem; leave this object out of the list
							System.out.println(cnfe.getMessage());
							continue;

						}
					}

					Object obj;

					if (isNative) {

						String strVal = ScUtil.getNodeValue(node);
						if (strVal == null) {

							System.out.println("Error: null value node in list"); // no can do
							continue;
						}

						obj = BuiltinConvertor.valueOf(cls, strVal);
						if (obj == null) {

							System.out.println("Error: null value for native from string " + strVal); // once more no can do
							continue;
						}

					} else {

						// cls is null here only when getStoredClass returned null and no package
						// name was given.
						if (cls != null && cls.isEnum()) {

							String strVal = ScUtil.getNodeValue(node);
							obj = ScParser.resolveEnum(cls, strVal, "setListFromXml");
							if (obj == null) {
								System.out.println("Error: null value for enum from string " + strVal); // once more no can do
								continue;
							}

						} else {

							obj = ScUtil.instantiateByTypeTag((Element) node, cls);

							// The object was just instantiated, so there is no earlier field data
							// to keep.
							ScParser.setFromXml(obj, (Element) node, false); // no previous data with lists

							obj = ScUtil.readResolve(obj);
						}
					}

					list.add(obj);
				}
			}

		} catch (Exception e) {
			System.out.println(e);
		}
	}//setListFromXml

} // ListParser
