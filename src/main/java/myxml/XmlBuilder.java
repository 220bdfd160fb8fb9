/*
 * Serializes an object graph into indented XML by reflection, appending all output to one shared
 * StringBuffer. The public getXml methods write a header and call getAllXml, which dispatches on
 * the value. Native values and enums become text elements, a registered IParser may write its own
 * XML, and arrays, lists, sets and maps become container elements whose items recurse back into
 * getAllXml. Any other object goes through getOtherXml, which walks its declared fields from the
 * topmost superclass down. Depth travels as the tab count, and a start tag may stay open until its
 * first child decides whether it ends with ">" or "/>".
 */
package myxml;

import java.beans.PropertyChangeSupport;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class XmlBuilder extends ScUtil {
	
	/**
	 * Passing this as the header to getXml yields output with no XML declaration.
	 */
	public static final String EMTPY_HEADER = "";
	private static final String HEADER1 = "<?xml version=\"1.0\" encoding=\"";
	private static final String HEADER2 = "\"?>\n";
	/**
	 * Written in place of a native value equal to its type's maximum, but only when max-to-sharp
	 * conversion is on.
	 */
	static final String MAX_CHAR = "#";
	/**
	 * Written for each null array cell, so the positions of the other cells are kept.
	 */
	static final String NULL_ELEMENT = "<null/>\n";
	/**
	 * Always declares UTF-8 whatever the platform encoding; the deprecated static methods and
	 * getShorterXml use it.
	 */
	public static final String OLD_HEADER = HEADER1 + XmlBuilder.UTF8 + HEADER2;
	public static final String UTF8 = "UTF-8";
	/**
	 * Plain mode: native fields become child elements and maximum values are written as they are.
	 */
	@Deprecated public static final XmlBuilder INSTANCE = new XmlBuilder( false);
	/**
	 * Improved mode: native fields become attributes of the start tag, and maps of native pairs
	 * may use compact Entry elements.
	 */
	public static final XmlBuilder SUPERIOR_INSTANCE = new XmlBuilder( true);
	/**
	 * Read once when the class loads, with UTF-8 used when the property is unset.
	 */
	private static final String ENCODING = System.getProperty( "file.encoding", UTF8);
	/** Header that uses the system encoding. */
	public static final String NEW_HEADER = HEADER1 + ENCODING + HEADER2;
	/**
	 * Static, so both instances and every caller share this setting; it starts as true.
	 */
	private static boolean s_allowSelfReferentialTypes = true;
	private final boolean m_useImprovedVersion;
	private final boolean m_convertMaxToSharp;
	
	// when false, fields holding an instance of a subclass of their declared type are not written
	public static void allowSelfReferentialTypes(boolean val) {
		s_allowSelfReferentialTypes = val;
	}
	
	/**
	 * Private, so INSTANCE and SUPERIOR_INSTANCE are the only instances, and the one flag turns on
	 * both improvements together.
	 */
	private XmlBuilder( boolean superiorInstance) {
		m_useImprovedVersion = superiorInstance;
		m_convertMaxToSharp = superiorInstance;
	}

	/** If you want to use something besides UTF-8 use SUPERIOR_INSTANCE.getXml( obj, header, false). */
	@Deprecated
	public static String getXml(Object obj) {
		return getXml(obj, false);
	}

	/** If you want to use something besides UTF-8 use SUPERIOR_INSTANCE.getXml( obj, header, addClassTypes). */
	@Deprecated
	public static String getXml(Object obj, boolean addClassTypes) {
		return INSTANCE.getXml(obj, OLD_HEADER, addClassTypes);
	}

	/** If you want to use something besides UTF-8 use SUPERIOR_INSTANCE.getXml( obj, header, false). */
	@Deprecated
	public static String getXml(Object obj, String header) {
		return INSTANCE.getXml(obj, header, false);
	}

	/**
	 * The header declares the given encoding and the string is encoded with it; if getBytes
	 * rejects the name, the XML is built again with the system-encoding header and the platform
	 * default charset.
	 */
	public static byte[] getXmlBytesUsingEncoding(Object obj, String encoding) {
		byte[] array;
		try {
			final String HEADER = HEADER1 + encoding + HEADER2;
			array = SUPERIOR_INSTANCE.getXml( obj, HEADER, false).getBytes( encoding);
		} catch (UnsupportedEncodingException e) {
			array = SUPERIOR_INSTANCE.getXml( obj, NEW_HEADER, false).getBytes();
		}
		return array;
	}

	/** @param obj: The object to be converted to xml */
	public String getShorterXml(Object obj) {
		// Only the header is fixed here; the output is shorter than plain mode only on
		// SUPERIOR_INSTANCE, which writes native fields as attributes.
		return getXml( obj, OLD_HEADER, false);
	}

	/** @param obj: The object to be converted to xml */
	public String getXml(Object obj, String header, boolean addType) {
		// The header goes in verbatim, and the top-level value gets no tag-name override and no
		// varName attribute.
		StringBuffer buf = new StringBuffer();
		buf.append(header);
		getAllXml(obj, 0, buf, null, addType);
		return buf.toString();
	}

	public void getAllXml(Object obj, int tab, StringBuffer buf, String tagName) {
		getAllXml(obj, tab, buf, tagName, false);
	}
	
	public void getAllXml(Object obj, int tab, StringBuffer buf, String tagName, boolean addType) {
		// At the top level the declared class is the runtime class, there is no parent, and no
		// start tag waits to be closed; tagName is used only for native and enum values.
		getAllXml( null, obj, tab, buf, tagName, obj != null ? obj.getClass() : null, null, addType, false);
	}

	private boolean getAllXml(Object parentObj, Object obj, int tab, StringBuffer buf, String tagName, Class<?> cls, String fieldName, boolean addType,
			boolean needsClosingBracket) {
		// Stays false only for null, so a null field never closes its parent's open start tag.
		boolean written = false;
		
		if (obj == null) {
			// null objects are not written
		} else if (obj == null || isNative( cls) || isNative( obj.getClass())) {
			// The parent's pending start tag is closed before any child output, so the ">" lands
			// right after the parent's attributes.
			written = writeClosingBracketMaybe(needsClosingBracket, buf);
			getNativeXml(parentObj, obj, cls, tab, buf, tagName, fieldName);
		} else if (cls.isEnum()) {
			written = writeClosingBracketMaybe(needsClosingBracket, buf);
			getEnumXml((Enum) obj, cls, tab, buf, tagName, fieldName);
		} else {
			written = writeClosingBracketMaybe(needsClosingBracket, buf);
			// A registered parser wins over the built-in container handling only when it reports
			// that it generates XML; it also receives the parent object.
			IParser parser = AllParsers.getParser(obj);
			if (parser != null && parser.generatesXml()) {
				parser.getXml( obj, tab, buf, fieldName, addType, this, parentObj);
			} else if (obj.getClass().isArray()) {
				getArrayXml(obj, tab, buf, fieldName);
			} else if (obj instanceof List) {
				getListXml((List) obj, tab, buf, cls, fieldName, addType);
			} else if (obj instanceof Set) {
				getSetXml((Set) obj, tab, buf, cls, fieldName, addType);
			} else if (obj instanceof Map) {
				getMapXml((Map) obj, tab, buf, cls, fieldName, addType);
			} else if (s_allowSelfReferentialTypes || fieldName == null || cls == Object.class || !cls.isInstance( obj) || obj.getClass() == cls) {
				getOtherXml(obj, tab, buf, cls, fieldName, addType);
			}
		}
		
		return written;
	}

	private boolean writeClosingBracketMaybe(boolean needsClosingBracket, StringBuffer buf) {
		if (needsClosingBracket) {
			writeClosingBracket(buf);
		}
		// Callers read this true as "a child was written".
		return true;
	}

	private void writeClosingBracket(StringBuffer buf) {
		buf.append(">\n");
	}

	private void getNativeXml(Object parentObj, Object obj, Class<?> cls, int tab, StringBuffer buf, String tagName, String fieldName) {
		try {
			// An Object-typed slot gets a generic tag plus a type attribute naming the runtime
			// class, with no newline so the value follows on the same line; exceptions are
			// swallowed.
			if (cls == Object.class) {
				tagName = getClassName( cls);
				getFullObjectDescriptionTag(tagName, tab, buf, fieldName, obj.getClass().getName(), false, false);
			} else {
				append( tab, buf, "<");
				buf.append(tagName);
				buf.append(">");
			}
			String val = getNativeXmlBody(obj);
			buf.append(val);
			buf.append("</");
			buf.append(tagName);
			buf.append(">\n");
		} catch (Exception e) {
		}
	}
	
	private void getShorterNativeXml(Object obj, Class<?> cls, int tab, StringBuffer buf, String tagName, String fieldName) {
		// Adds name="value" inside the still-open start tag, so it must run before any ">" of that
		// tag is written.
		buf.append( " " + tagName + "=\"" + getNativeXmlBody( obj) + "\"");
	}

	private String getNativeXmlBody(Object obj) {
		String val = obj.toString();
		// Compared against the maximum for the runtime class; in improved mode a value equal to it
		// prints as # instead of its digits.
		if (m_convertMaxToSharp && obj.equals( getMaxNativeValue( obj.getClass()))) {
			val = MAX_CHAR;
		}
		return translateCharsToXMLCompatible( val);
	}

	public static boolean isNull(String str) {
		return str == null || str.length() == 0;
	}
	
	private static void getEnumXml(Enum obj, Class<?> cls, int tab, StringBuffer buf, String tagName, String fieldName) {
		String xmlTag = tagName;
		// Falls back to the enum's simple class name when the tag name is null or empty.
		if (isNull( xmlTag)) {
			xmlTag = cls.getSimpleName();
		}
		try {
			append(tab, buf, "<" + xmlTag + ">");
			if (obj instanceof IEnumXml) {
				buf.append(((IEnumXml) obj).toSafeString());
			} else {
				buf.append(obj.name());
			}
			buf.append("</" + xmlTag + ">\n");
		} catch (Exception e) {
		}
	}

	// it doesn't matter what generic type
	private void getListXml(List<?> list, int tab, StringBuffer buf, Class<?> cls, String fieldName, boolean addType) {
		try {
			String name;
			if (list instanceof XmlObject) {
				name = ((XmlObject) list).xmlTag();
			} else {
				name = getClassName(cls);
			}

			// The type attribute appears when requested or when the runtime class differs from the
			// declared one; an empty list gets a self-closing start tag and closeList then writes
			// nothing.
			getFullObjectDescriptionTag(name, tab, buf, fieldName, addType | cls != list.getClass() ? list.getClass().getName() : null, list.isEmpty(),
					true);
			
			for (int i = 0; i < list.size(); i++) {
				Object item = list.get(i);
				if (item != null) {
					// Each item is tagged by its own class name, and a name of Object forces the
					// type attribute on so the real class is recorded.
					String storedType = XmlBuilder.getClassName(item);
					getAllXml(item, tab + 1, buf, storedType, storedType.equals("Object"));
				} else {
					// A null item is dropped with only a console message, so the written list is
					// shorter than the original.
					System.out.println("Error: null item in list for tag " + name);
				}
			}
			
			closeList(tab, buf, name, list.isEmpty());
		} catch (Exception e) {
			System.out.println(e);
		}
	}
	
	private void getArrayXml(Object obj, int tab, StringBuffer buf, String fieldName) {
		try {
			Class<?> componentType = obj.getClass().getComponentType();
			String componentTypeName = componentType.getName();
			String componentTypeClassName = getClassName( componentTypeName);
			
			final int length = Array.getLength(obj);
			// The container tag is always Array, with the component type name as its type
			// attribute, e.g. type="java.lang.String" for a String array.
			getFullObjectDescriptionTag( "Array", tab, buf, fieldName, componentTypeName, length == 0, true);
			
			for (int ctr = 0; ctr < length; ++ctr) {
				Object cellObj = Array.get(obj, ctr);
				if (cellObj == null) {
					append( tab + 1, buf, NULL_ELEMENT);
				} else {
					// Elements go through the public overload, so each is described by its own
					// runtime class.
					getAllXml(cellObj, tab + 1, buf, componentTypeClassName);
				}
			}
			
			closeList(tab, buf, "Array", length == 0);
		} catch (Exception e) {
			System.out.println(e);
		}
	}
	
	private void getSetXml(Set<?> obj, int tab, StringBuffer buf, Class<?> cls, String fieldName, boolean addType) {
		try {
			String name;
			if (obj instanceof XmlObject) {
				name = ((XmlObject) obj).xmlTag();
			} else {
				name = getClassName(cls);
			}
			
			getFullObjectDescriptionTag(name, tab, buf, fieldName, addType | cls != obj.getClass() ? obj.getClass().getName() : null, obj.isEmpty(), true);
			
			// Elements come out in whatever order the set's iterator gives.
			for (Object entryObj : obj) {
				String storedType =  XmlBuilder.getClassName( entryObj);
				getAllXml(entryObj, tab + 1, buf, storedType);
			}
			
			closeList(tab, buf, name, obj.isEmpty());
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	private void getMapXml(Map<?, ?> obj, int tab, StringBuffer buf, Class<?> cls, String fieldName, boolean addType) {
		try {
			String name;
			if (obj instanceof XmlObject) {
				name = ((XmlObject) obj).xmlTag();
			} else {
				name = getClassName(cls);
			}
			
			getFullObjectDescriptionTag(name, tab, buf, fieldName, addType | cls != obj.getClass() ? obj.getClass().getName() : null, obj.isEmpty(), true);
			
			for (Map.Entry<?, ?> entry : obj.entrySet()) {
				// entries with a null key or value are skipped
				if (entry.getKey() != null && entry.getValue() != null) {
					Object key = entry.getKey();
					Object val = entry.getValue();
					// The compact single-line Entry form is used only in improved mode, for native
					// key and value, in a MapOfScObject with exactly one value type.
					if (m_useImprovedVersion && isNative(key.getClass()) && isNative(val.getClass())
							&& obj instanceof MapOfScObject && ((MapOfScObject) obj).getValTypes().length == 1) {
						append( tab + 1, buf, "<Entry key=\"" + translateCharsToXMLCompatible( String.valueOf( key)) + "\" val=\""
								+ translateCharsToXMLCompatible( String.valueOf( val)) + "\"/>\n");
					} else {
						// Otherwise key and value are written as consecutive sibling elements, so
						// a reader must pair them by order.
						getAllXml(key, tab + 1, buf, getClassName(key));
						getAllXml(val, tab + 1, buf, getClassName(val));
					}
				}
			}
			
			closeList(tab, buf, name, obj.isEmpty());
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	public void closeList(int tab, StringBuffer buf, String name, boolean empty) {
		// Matches getFullObjectDescriptionTag: an empty container already ended its start tag with
		// "/>", so no end tag follows.
		if (!empty) {
			append(tab, buf, "</" + name + ">\n");
		}
	}

	/**
	 * Builds "<tag varName=... type=...", adding "/" when asked; the ">" always ends the tag here,
	 * unlike getOtherXml, which leaves it open.
	 */
	public void getFullObjectDescriptionTag(String tagName, int tab, StringBuffer buf, String fieldName, String typeName, boolean addClosingSlash, boolean addNewLine) {
		append(tab, buf, "<" + tagName);
		if (fieldName != null) {
			buf.append( " varName=\"" + fieldName + "\"");
		}
		if (typeName != null) {
			buf.append( " type=\"" + typeName + "\"");
		}
		if (addClosingSlash) {
			buf.append("/");
		}
		buf.append(">");
		if (addNewLine) {
			buf.append( "\n");
		}
	}
	
	public void getOtherXml(Object obj, int tab, StringBuffer buf, Class<?> cls, String fieldName, boolean addType) {
		try {
			String tagName;
			if (obj instanceof XmlObject) {
				tagName = ((XmlObject) obj).xmlTag();
			} else {
				tagName = getClassName(cls);
			}
			
			// The start tag is left open so attributes can still be appended; the first child or
			// the final "/>" closes it.
			append( tab, buf, "<" + tagName);
			// At most one type attribute is written: before varName when the runtime name differs
			// from the tag, after it when addType is set and the names match.
			if (!strEqual(XmlBuilder.getClassName( obj), tagName)) {
				buf.append(" type=\"" + obj.getClass().getName() + "\"");
			}
			
			if (fieldName != null) {
				buf.append( " varName=\"" + fieldName + "\"");
			}

			if (addType && strEqual(XmlBuilder.getClassName( obj), tagName)) {
				buf.append(" type=\"" + obj.getClass().getName() + "\"");
			}
			
			boolean written;
			// Native fields must be done first, while the start tag is open, because once a child
			// closes it no attribute can be added.
			if (m_useImprovedVersion) {
				getOtherXmlBody( obj.getClass(), obj, tab, buf, tagName, fieldName, TypesToProcess.NATIVE_ONLY);
				written = getOtherXmlBody(obj.getClass(), obj, tab, buf, tagName, fieldName, TypesToProcess.NON_NATIVE_ONLY);
			} else {
				written = getOtherXmlBody(obj.getClass(), obj, tab, buf, tagName, fieldName, TypesToProcess.BOTH);
			}
			// With no child element the tag self-closes, e.g. an object holding only native fields
			// in improved mode becomes <Tag a="1"/>.
			if (written) {
				append( tab, buf, "</" + tagName + ">\n");
			} else {
				buf.append("/>\n");
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}
	
	private enum TypesToProcess { NATIVE_ONLY, NON_NATIVE_ONLY, BOTH }

	/**
	 * Returns whether any child element was written for this class or its superclasses.
	 */
	private boolean getOtherXmlBody( Class<?> cls, Object obj, int tab, StringBuffer buf, String ptagName, String pfieldName, TypesToProcess typesToProcess) {
		boolean written = false;
		try {
			if (cls.getSuperclass() != Object.class && cls.getSuperclass() != null) {
				// Superclass fields are written before the class's own fields, and their written
				// flag carries forward so the start tag is closed only once.
				written = getOtherXmlBody(cls.getSuperclass(), obj, tab, buf, ptagName, pfieldName, typesToProcess);
			}

			final FieldWrapper[] ownFields = ReflectUtil.instance().declaredFields( cls);
			for (int i = 0; i < ownFields.length; i++) {
				FieldWrapper field = ownFields[i];
				field.forceAccessible();
				// Static and transient fields are never written.
				if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
					Object fieldObj = field.get( obj);
					// Null fields and PropertyChangeSupport values are skipped, so they leave no
					// element.
					if ( fieldObj != null && !(fieldObj instanceof PropertyChangeSupport)) {
						String fieldName;
						boolean isNative = isNative( field.getType());
						boolean specialCase = fieldObj instanceof String && ((String) fieldObj).length() == 0;
						// In the NATIVE_ONLY pass an empty string is skipped, and the
						// NON_NATIVE_ONLY pass writes it as an element instead.
						if (typesToProcess == TypesToProcess.NATIVE_ONLY && isNative && !specialCase) {
							fieldName = getShorterFieldName(field.getName());
							getShorterNativeXml(fieldObj, cls, tab, buf, fieldName, fieldName);
						} else if (typesToProcess == TypesToProcess.BOTH ||
								typesToProcess == TypesToProcess.NON_NATIVE_ONLY && (!isNative || specialCase)) { // so empty string is not lost
							fieldName = getFieldName(field.getName());
							// !written asks only the first written child to close the open start
							// tag; the owning object becomes the child's parent.
							if (getAllXml(obj, fieldObj, tab + 1, buf, fieldName, field.getType(), fieldName, false, !written)) {
								written = true;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			System.out.println(e);
		}
		return written;
	}
}
