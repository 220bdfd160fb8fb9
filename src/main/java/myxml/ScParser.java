/*
 * Builds or fills Java objects from XML by reflection. createFromXml parses the XML and picks a
 * target: the candidate object when its class name matches the root tag, an array for an "Array"
 * root, or a new instance of the class named by the root's type attribute or by package plus tag.
 * It then hands the target to setFromXml. setFromXml uses the IParser that AllParsers returns for
 * the object; without one, setOtherFromXml fills each non-static, non-transient field from child
 * elements or attributes, recursing into nested objects. Most errors are printed and skipped
 * rather than thrown.
 */
package myxml;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ScParser extends ScUtil 
{
	/**
	 * Name of a static method looked up on an enum class; resolveEnum uses its Integer result as
	 * the index of the fallback constant.
	 */
	private final static String VALUE_NONE = "valueNone";

	public static Object createFromXml(final String xml) {
		return createFromXml(xml, null);
	}

	public static Object createFromXml(final String xml, final Object candidateResult) {
		return createFromXml(new ByteArrayInputStream(xml.getBytes()), candidateResult);
	}
	
	public static Object createFromXml(final InputStream is) {
		return createFromXml(is, null);
	}
	
	public static Object createFromXml(final InputStream is, final Object candidateResult) {
		return createFromXml(is, candidateResult, null);
	}

	public static Object createFromXml(final String xml, final Object candidateResult, final String packageName) {
		return createFromXml(new ByteArrayInputStream(xml.getBytes()), candidateResult, packageName);
	}

	/**
	 * Returns the candidate unchanged when no class can be resolved. When parsing or population
	 * throws, it returns the caught Exception object itself as the result, so callers must check
	 * the result's type.
	 */
	public static Object createFromXml(final InputStream is, Object candidateResult, final String packageName) {
		Object result = null;
		try {
			final Document document = parseXml(is);
			final Element root = document.getDocumentElement();
			final String rootName = root.getTagName();

			// The candidate is reused only if it is non-null, its class name equals the root tag
			// and, when a package name is given, its package matches too: root <Foo> with a
			// candidate of class a.b.Foo and packageName "a.b" reuses it.
			final boolean useCandidateResult = ((candidateResult != null) && 
				                                getClassName(candidateResult).equals(rootName) &&
				                                ((packageName == null) ||
				                                 getPackageName(candidateResult).equals(packageName))) ? true : false;
			if (! useCandidateResult) {
				// Without a package name the class comes from the root's type attribute; with one
				// it is package plus tag, so "a.b" and <Foo> give "a.b.Foo". For an Array root the
				// same string names the component type.
				final String objectTypeStr = (packageName == null)?root.getAttribute("type"):packageName + "." + rootName;
				if (rootName.equals("Array")) {
					result = createArrayFrom(root, objectTypeStr);
				}
				else {
					// An unresolvable type leaves the candidate, possibly null, as the result
					// instead of an exception.
					if (isNull(objectTypeStr)) {
						System.out.println("can't lookup objectTypeStr");
						return candidateResult;
					}
					
					Class objectClass = null;
					try {
						objectClass = Class.forName(objectTypeStr);
					}
					catch(ClassNotFoundException cnfe) {
						System.out.println("Can't lookup objectTypeStr:" + cnfe.getMessage());
						return candidateResult;
					}
					result = instantiate(objectClass);
				}
			}
			else {
				result = candidateResult;
			}
			// an existing candidate keeps its already populated field objects
			setFromXml(result, root, (result == candidateResult));
		}
		catch (final Exception ex) {
			result = ex;
		}
		return result;
	}

	/**
	 * Sizes the array from direct children only, because getElementsByTagName("*") returns every
	 * descendant. Three children, one of which has its own child, give length 3. The array is
	 * returned empty for a parser to fill. Names that Class.forName rejects are tried with
	 * getPrimitiveClass before failing.
	 */
	private static Object createArrayFrom(final Element root, final String typeAttribute) throws ClassNotFoundException {
		int arraySize = 0;
		final NodeList nodeList = root.getElementsByTagName("*");
		for (int ctr = 0; ctr < nodeList.getLength(); ctr++) {
			final Node node = nodeList.item(ctr);
			if (node.getParentNode() == root) {
				arraySize++;
			}
		}
		Class componentClass = null;
		try {
			componentClass = Class.forName(typeAttribute);
		}
		catch(final ClassNotFoundException ex) {
			componentClass = getPrimitiveClass(typeAttribute);
			if (componentClass == null) {
				throw new ClassNotFoundException(ex.getMessage());
			}
		}
		return Array.newInstance(componentClass, arraySize);
	}

	public static void setFromXml(final Object obj, final String xml)  throws ScParseException {
		setFromXml(obj, xml, false);
	}
	
	public static void setFromXml(final Object obj, final String xml, final boolean usePopulatedFieldObjects) throws ScParseException {
		final ByteArrayInputStream is = new ByteArrayInputStream(xml.getBytes());
		setFromXml(obj, is, usePopulatedFieldObjects);
	}

	public static void setFromXml(final Object obj, final InputStream is) throws ScParseException {
		setFromXml(obj, is, false);
	}
	
	/**
	 * The builder from getOrCreateDocumentBuilder is always handed back in finally, even when
	 * parsing fails; it is still null there if the getter itself threw. Any failure prints a
	 * banner and is rethrown wrapped in ScParseException.
	 */
	public static void setFromXml(final Object obj, final InputStream is, final boolean usePopulatedFieldObjects) throws ScParseException {
		DocumentBuilder builder = null;
		try {
			builder = getOrCreateDocumentBuilder();
			final Document doc = builder.parse(is);
			final Element root = doc.getDocumentElement();
			setFromXml(obj, root, usePopulatedFieldObjects);
		} 
		catch (final Exception ex) {
			System.out.println("--- While parsing --------------------------------------------------------");
			try {
				final byte[] buffer = new byte[is.available()];
				is.read(buffer);
			}
			catch(final Exception ex2) {
				System.out.println("Exception thrown while attempting to read input stream to produce the xml which generated the parse exception");
				System.out.println(ex2);
			}
			System.out.println("--------------------------------------------------------------------------");
			throw new ScParseException(ex);
		}
		finally {
			resetAndRestoreDocumentBuilder(builder);
		}
	} 

	public static void setFromXml(final Object obj, final Element element) {
		setFromXml(obj, element, false);
	}
	
	/**
	 * Lists and Maps without a registered parser are only reported and left unfilled. Every other
	 * object goes through field-by-field reflection.
	 */
	public static void setFromXml(final Object obj, final Element element, final boolean usePopulatedFieldObjects) {
		final IParser parser = AllParsers.getParser(obj);
		if (parser != null) {
			parser.parse(obj, element, usePopulatedFieldObjects);
		}
		else {
			if (obj instanceof List) {
				System.out.println(obj.getClass() + " in element " + element + 
						                   " must implement ListOfScObject");
			}
			else if (obj instanceof Map) {
				System.out.println(obj.getClass() + " must implement MapOfScObject");
			}
			else {
				setOtherFromXml(obj.getClass(), obj, element, usePopulatedFieldObjects);
			}
		}
	}

	/**
	 * Finds the child of the document root whose tag is the class name and returns that child's
	 * attribute named memberName.
	 */
	public static String getMemberValue(final Class clazz, final Document doc, final String memberName) {
		final String xmlTag = getClassName(clazz);
		return (getElementAttributeValue(getChildElement(doc.getDocumentElement(), xmlTag), memberName, true));
	}

	/**
	 * Fills obj from the child of the document root tagged with obj's class name; it does nothing
	 * when no such child exists and only prints errors.
	 */
	public static void setFromXmlByTag(final Object obj, final InputStream is) {
		final String xmlTag =  getClassName(obj);
		try {
			final Document doc = parseXml(is);
			final Element rootElement = getChildElement(doc.getDocumentElement(), xmlTag);
			if (rootElement != null) {
				setFromXml(obj, rootElement);
			}
		} 
		catch(final Exception e) {
			System.out.println("Error setting object from xml by tag " + xmlTag + " " + e);
		}
	}

	/**
	 * Recursing into the superclass first sets inherited fields before the subclass's own fields.
	 * Each field has its own try, so one bad field does not stop the rest.
	 */
	private static void setOtherFromXml(final Class cls, final Object obj, 	final Element element, final boolean usePopulatedFieldObjects) {
		try {
			final Class superClass = cls.getSuperclass();
			if ((superClass != null) && (superClass != Object.class)) {
				setOtherFromXml(cls.getSuperclass(), obj, element, usePopulatedFieldObjects);
			}
			
			final FieldWrapper[] fields = ReflectUtil.instance().declaredFields(cls);
			for (int i = 0; i < fields.length; i++) {
				final FieldWrapper field = fields[i];
				try {
				Class fieldClass = field.getType();
				final int modifiers = field.getModifiers();
				if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) { 
					continue;
				}

				field.forceAccessible();
				boolean isNative = isNative(fieldClass);
				boolean fieldIsAnArray = false;
				// For native types, text in a child element named by getFieldName wins; an
				// attribute named by getShorterFieldName is the fallback.
				if (isNative) {
					String strVal = getChildElementValue(element, getFieldName(field.getName()));
					if (strVal != null) {
						setFieldVal(obj, field, strVal, field.getType());
					}
					else {
						strVal = getElementAttributeValue(element, getShorterFieldName(field.getName()), true);
						if (strVal != null) {
							setFieldVal(obj, field, strVal, field.getType());
						}
					}
				}
				else {
					// Enum fields read child element text; resolveEnum falls back to a default
					// constant, so unmatched text still sets a value.
					if (fieldClass.isEnum()) {
						final String strVal =
							getChildElementValue(element, getFieldName(field.getName()));
						final Object val = resolveEnum(fieldClass, strVal, "setOtherFromXml");
						if (val != null) {
							field.set(obj, val);
						}
					}
					else {
						// The element is looked up first by field name, then by the field class's
						// XML tag; XmlObject types supply their own tag.
						Element fieldElement = getChildElementByFieldName(element, getFieldName(field.getName()));
						if (fieldElement == null) {
							final String xmlTag = getXmlTag(fieldClass);
							fieldElement = getChildElement(element, xmlTag, false);
						}

						// With no matching element the field is set to null, even when
						// usePopulatedFieldObjects asked to keep existing values.
						if (fieldElement == null) {
							field.set(obj, null);
							continue;
						}

						final String rootName = fieldElement.getTagName();
						if (fieldClass.isArray() || "Array".equals(rootName)) {
							fieldIsAnArray = true;
						}
					
						// A type attribute narrows the declared type to a subclass. It must be
						// assignable to the field, or native for a primitive field; otherwise the
						// ClassNotFoundException is logged by the per-field handler and the field
						// is left unchanged. Loading with initialize set to false avoids running
						// static initializers just for this check.
						final String typeAttribute = fieldElement.getAttribute("type");
						if (! fieldIsAnArray && ! isNull(typeAttribute)) {
							try {
								final Class typeClass = Class.forName(typeAttribute, false, ScParser.class.getClassLoader());
								if (field.getType().isPrimitive() ? ! isNative(typeClass) : ! field.getType().isAssignableFrom(typeClass)) {
									throw new ClassNotFoundException(typeAttribute + " does not fit field " + field.getName());
								}
								fieldClass = typeClass;
							}
							catch(final ClassNotFoundException ex) {
								throw ex;
							}
						}
						if (isNative(fieldClass)) {
							final String strVal = getNodeValue(fieldElement);
							if (strVal != null) {
								setFieldVal(obj, field, strVal, fieldClass);
							}
						}
						else {
							// An enum type reached only through the type attribute is skipped,
							// leaving the field as it was.
							if (fieldClass.isEnum()) {
								continue;
							}
							
							Object fieldObj = null;
							// Reusing the current field value lets nested objects be filled in
							// place rather than replaced.
							if (usePopulatedFieldObjects) {
								fieldObj = field.get(obj);
							}
						
							if (fieldObj == null) {
								if (fieldIsAnArray) {
									fieldObj = createArrayFrom(fieldElement, typeAttribute);
								}
								else {
									// For an abstract declared type the element tag picks the
									// concrete class; see instantiate.
									fieldObj = instantiate(fieldClass, rootName);
								}
							}
							
							setFromXml(fieldObj, fieldElement, usePopulatedFieldObjects);
							if (! fieldIsAnArray) {
								// Non-array results are passed through readResolve, and whatever
								// it returns is stored in the field.
								fieldObj = readResolve(fieldObj);
							}
							field.set(obj, fieldObj);
						}
					}
				}
				}
				catch(final ClassNotFoundException cfe) {
					System.out.println("Error setting other from xml, class not found:" + cfe.getMessage());
				}
				catch(final Exception e) {
					System.out.println("Error setting other from xml for " + cls + " field " + field.getName() + " " + e);
				}
			}
		}
		catch(final Exception e) {
			System.out.println("Error setting other from xml for " + cls + " " + e);
		}
	}

	/**
	 * For XmlObject implementations, a throwaway instance is created just to ask for its xmlTag.
	 * The result is null if instantiation throws IllegalAccessException.
	 */
	private static String getXmlTag(final Class fieldClass) {
		String tag = null;
		if (anyImplements(fieldClass, XmlObject.class)) {
			try {
				final Object dummyObj = instantiate(fieldClass);
				tag = ((XmlObject) dummyObj).xmlTag();
			} 
			catch(final IllegalAccessException e) {
				System.out.println(e + "");
			}
		}
		else {
			tag = getClassName(fieldClass);
		}
		return tag;
	}

	/**
	 * The value is converted with fieldClass, which may be narrower than the field's declared
	 * type. A null conversion result means the type is unsupported, and the field is left
	 * untouched.
	 */
	private static void setFieldVal(final Object obj, final FieldWrapper field, final String strVal, final Class fieldClass) {
		if (strVal == null) {
			return;
		}
		
		try {
			field.forceAccessible();
			final Object value = BuiltinConvertor.valueOf(fieldClass, strVal);
			if (value != null) {
				field.set(obj, value);
			}
			else {
				System.out.println("Unsupported type fieldClass [" + fieldClass + "], field [" + field + 
					                               "], strVal [" + strVal + "]");
			}
		}
		catch(final Exception e) {
			System.out.println("Error: could not set field " + field + " with value " + strVal + " on object " + obj.getClass() + " " + e);
		}
	}

	/**
	 * Returns null on any failure, including a missing text value for a native class or a failed
	 * conversion.
	 */
	public static Object getObjFromElement(final Element node, final Class cls) {
		Object o = null;
		try {
			if (isNative(cls)) {
				final String strVal = getNodeValue(node);
				if (strVal == null) {
					System.out.println("Error: null value node in list");
				}
				else {
					o = BuiltinConvertor.valueOf(cls, strVal);
					if (o == null) {
						System.out.println("Error: null value for native from string " + strVal);
					}
				}
			}
			else {
				final Object obj = instantiate(cls);
				setFromXml(obj, node);
				o = readResolve(obj);
			}
		}
		catch (final Exception e) {
			System.out.println("Error creating " + cls + " from element " + node + " " + e);
			o = null;
		}
		return o;
	}

	/**
	 * An abstract class is swapped for the class in its package named by candidate: abstract
	 * a.b.Shape with candidate "Circle" gives a.b.Circle. A lookup failure surfaces as
	 * IllegalAccessException.
	 */
	public static Object instantiate(final Class clas, final String candidate) throws IllegalAccessException {
		try {
			return instantiate(Modifier.isAbstract(clas.getModifiers()) ?
				                   Class.forName(clas.getPackage().getName() + "." + candidate) : clas);
		}
		catch(final ClassNotFoundException e) {
			throw new IllegalAccessException(e.toString());
		}
	}

	/**
	 * Matches first by constant name, then by IEnumXml.toSafeString. Next it tries the index
	 * returned by a static valueNone method, and finally the first constant; null comes back only
	 * for an enum with no constants. With three constants, valueNone returning 2 gives
	 * constants[2], while 5 is reported as invalid and gives constants[0]. A null strVal selects a
	 * fallback without logging.
	 */
	public static Object resolveEnum(final Class clas, final String strVal, final String invokerName) {
		Enum found = null;
		boolean foundVal = false;
	
		final Enum[] enumConstants = (Enum[]) clas.getEnumConstants();
		for (Enum<?> val: enumConstants) {
			if (val.name().equals(strVal) || ((val instanceof IEnumXml) && ((IEnumXml) val).toSafeString().equals(strVal))) {
				found = val;
				foundVal = true;
				break;
			}
		}

		if (!foundVal) {
			try {
				final Method valueNoneMethod = ReflectUtil.instance().findMethod(clas, VALUE_NONE);
				if (valueNoneMethod != null) {
					final Integer idx = (Integer) valueNoneMethod.invoke(null);
					if ((idx != null) && (enumConstants.length > idx)) { //check that it is defined
						found = enumConstants[idx];
						foundVal = true;
						if (strVal != null) {
							System.out.println(invokerName +
								"(): could not find enum with value " + strVal + " in class " + clas.getName() + "; setting to " + found);
						}
					}
					else {
						System.out.println(invokerName + "(): problem setting enum constant to none, idx value is invalid");
					}
				}
			}
			catch(final Exception ex) {
				System.out.println(invokerName + "(): problem setting enum constant to none " + ex);
			}
		}
		if (!foundVal && (enumConstants.length > 0)) {
			found = enumConstants[0];
			if (strVal != null) {
				System.out.println(invokerName +
					"(): could not find enum with value " + strVal + " in class " + clas.getName() + "; setting to " + found);
			}
		}
		return found;
	}
}
