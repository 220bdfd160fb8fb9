/*
 * Provides shared helpers for turning objects into XML text and back: escaping and unescaping
 * text, finding child elements and their values in a DOM tree, looking up classes and creating
 * objects by reflection, and keeping a small pool of DOM parsers. Parsing and document creation
 * borrow a DocumentBuilder from a bounded queue and hand it back in a finally block after
 * resetting it, so a pooled builder is held by one caller at a time. Object creation tries a fixed
 * chain of constructors in order. Two static flags, set through public setters, change escaping
 * and instantiation for every later call in the JVM.
 */
package myxml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ScUtil {

	public static final String	ENTRY						= "Entry";

	public static final String	TYPE_DEFINITION				= "type";
	public static final String	VARNAME_DEFINITION			= "varName";

	public static final String	QUOTE_XML					= "&quot;";
	public static final String	GREATER_THAN_XML			= "&gt;";
	public static final String	LESS_THAN_XML				= "&lt;";

	protected static final String	QUEUE_CAPACITY_VIOLATION_MESSAGE	= " violates queue capacity";

	/**
	 * Each row maps one special character to its entity. The ampersand row comes first, so the
	 * reverse walk in arrayReverseTransformed handles it last and turns "&amp;lt;" into "&lt;"
	 * rather than "<".
	 */
	public static final String[][] XML_TRANS = new String[][] {
		{"&", "&amp;"},
		{"<", LESS_THAN_XML},
		{">", GREATER_THAN_XML},
		{"'", "&apos;"},
		{"\"", QUOTE_XML},
		{"\n", "&#10;"}
	};
	/**
	 * Holds the first character of each XML_TRANS row in the same order, so tranlateXmlOpt can
	 * compare single chars and use the matching index to pick the replacement. It is filled by the
	 * static block below, which must run after XML_TRANS is initialized.
	 */
	public static final char[] XML_TRANS_CHARS = new char[ScUtil.XML_TRANS.length];

	/**
	 * Read only in reverse by translateFromXML. Because source strings repeat, both the padded and
	 * the unpadded numeric forms of the apostrophe and the backslash are decoded.
	 */
	public static final String[][] HTML_TRANS = new String[][] {
		{"'", "&#039;"},
		{"'", "&#39;"},
		{"\\", "&#092;"},
		{"\\", "&#92;"}
	};

	/**
	 * Markers that temporarily replace already-escaped entities while
	 * translateCharsToXMLCompatible escapes ampersands. None of their characters appear in
	 * XML_TRANS, so the escape pass leaves them intact.
	 */
	private static final String	PREPROCESS_LESS_THAN_XML	= "#l-t-u-n-l-i-k-e-l-y#;";
	private static final String	PREPROCESS_GREATER_THAN_XML	= "#g-t-u-n-l-i-k-e-l-y#;";
	private static final String	PREPROCESS_QUOTE_XML		= "#q-u-o-t-u-n-l-i-k-e-l-y#;";

	static {
		for (int i = 0; i < ScUtil.XML_TRANS.length; i++) {
			ScUtil.XML_TRANS_CHARS[i] = ScUtil.XML_TRANS[i][0].charAt(0);
		}
	}

	static final String			UNKNOWN_OBJECT_TAG			= "Object";
	static final String			ARRAY_TAG					= "Array";
	public static final String	NULL_TAG					= "null";

	/**
	 * Tiny well-formed document that is parsed before each builder is reset and pooled.
	 */
	private static final byte[] MINIMAL_DOCUMENT			= "<a/>".getBytes();

	/**
	 * Pool of idle parsers, capped at four. poll and offer never block, so an empty pool leads to
	 * a new builder being created and a full pool drops the builder being returned.
	 */
	private static final BlockingQueue<DocumentBuilder> DOCUMENT_BUILDER_QUEUE = new ArrayBlockingQueue<DocumentBuilder>(4);

	/**
	 * Global switch read by instantiate. When true, an object that no strategy can create raises
	 * IllegalAccessException; when false, instantiate returns null.
	 */
	private static boolean		s_throwExceptionWhenInstantiationIsImpossible	= true;

	public static void throwExceptionWhenInstantiationIsImpossible(boolean val) {
		s_throwExceptionWhenInstantiationIsImpossible = val;
	}

	/**
	 * Global switch. When true, translateCharsToXMLCompatible keeps existing &lt;, &gt; and &quot;
	 * from being escaped again, and translateCharsFromXMLCompatible decodes text. When false, the
	 * latter returns its input unchanged.
	 */
	private static boolean		s_maintainXmlSubstitutionsInStrings				= false;

	public static void maintainXmlSubstitutionsInStrings(boolean val) {
		s_maintainXmlSubstitutionsInStrings = val;
	}

	/**
	 * Applies each row in table order with String.replaceAll, so the source column is read as a
	 * regular expression; the entries passed here contain no regex metacharacters.
	 */
	private static String arrayTransformed(String val, String[][] theArray, int sourceIndex, int destIndex) {
		for (int ctr = 0; ctr < theArray.length; ctr++) {
			val = val.replaceAll(theArray[ctr][sourceIndex], theArray[ctr][destIndex]);
		}
		return val;
	}

	/**
	 * Scans the string once, comparing each char against XML_TRANS_CHARS, and copies the unescaped
	 * run since the last match followed by the entity. The builder is created only on the first
	 * match, so input without special characters comes back as the same instance. Example: "a<b"
	 * copies "a", appends "&lt;", sets lastPos to 2 and finally appends "b", giving "a&lt;b".
	 */
	private static String tranlateXmlOpt(String val) {
		StringBuilder builder = null;
		int size = val.length();
		int lastPos = 0;
		for (int i = 0; i < size; i++) {
			char ch = val.charAt(i);
			for (int j = 0; j < ScUtil.XML_TRANS_CHARS.length; j++) {
				if (ch == ScUtil.XML_TRANS_CHARS[j]) {
					if (builder == null) {
						builder = new StringBuilder(val.length());
					}
					builder.append(val.substring(lastPos, i));
					builder.append(ScUtil.XML_TRANS[j][1]);
					lastPos = i + 1;
				}
			}
		}
		// After any match lastPos is at least 1, so this appends the tail that follows the last
		// special character.
		if (builder != null && lastPos > 0) {
			builder.append(val.substring(lastPos));
		}
		return builder != null ? builder.toString() : val;
	}

	/**
	 * The value must not be null, since tranlateXmlOpt reads its length. With the flag on, "&lt;x"
	 * first becomes the less-than marker plus "x". The escape pass leaves it untouched, and
	 * translateCharsFromXMLCompatible later restores "&lt;x" instead of "&amp;lt;x".
	 */
	public static String translateCharsToXMLCompatible(String value) {
		String retVal = value;
		if (ScUtil.s_maintainXmlSubstitutionsInStrings) {
			retVal = ScUtil.arrayTransformed(retVal, ScUtil.PREPROCESS_XML_TRANSLATIONS, 0, 1);
		}
		retVal = ScUtil.tranlateXmlOpt(retVal);
		return retVal;
	}

	/**
	 * Decodes entities first and only then turns the markers back into their entity text, so
	 * strings that held escaped entities before encoding get them back literally. Null passes
	 * through.
	 */
	public static String translateCharsFromXMLCompatible(String value) {
		String retVal = value;
		if (retVal != null && ScUtil.s_maintainXmlSubstitutionsInStrings) {
			retVal = ScUtil.arrayReverseTransformed(retVal, ScUtil.XML_TRANS, 1, 0);
			retVal = ScUtil.arrayReverseTransformed(retVal, ScUtil.PREPROCESS_XML_TRANSLATIONS, 1, 0);
		}
		return retVal;
	}

	/**
	 * Prefers the type attribute over the tag name, so an element whose tag is not a class name
	 * can still carry one.
	 */
	public static String toClassName(Element e) {
		return e.hasAttribute(ScUtil.TYPE_DEFINITION) ? e.getAttribute(ScUtil.TYPE_DEFINITION) : e.getNodeName();
	}

	/**
	 * Passes varnameAllowed as true, so any child with the tag matches whatever its varName
	 * attribute holds.
	 */
	public static Element getChildElement(Element e, String xmlTag) {
		return ScUtil.getChildElement(e, xmlTag, true);
	}

	/**
	 * Returns the first direct element child with the given tag, or null if none matches. When
	 * varnameAllowed is false, children with a non-empty varName attribute are skipped:
	 * getAttribute yields "" for an absent attribute, and isNull treats that as no name.
	 */
	public static Element getChildElement(Element e, String xmlTag, boolean varnameAllowed) {
		NodeList list = e.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			Node listItem = list.item(i);
			if(listItem.getNodeType() ==Node.ELEMENT_NODE) {
				Element element = (Element) listItem;
				// With varnameAllowed true, s is null, so isNull passes and any tag match is
				// accepted.
				String s = varnameAllowed ? null : element.getAttribute(ScUtil.VARNAME_DEFINITION);
				if (element.getNodeName().equals(xmlTag) && ScUtil.isNull(s)) {
					return element;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the first direct element child whose varName attribute equals varName. An empty
	 * varName never matches, because elementHasField ignores empty attributes.
	 */
	public static Element getChildElementByFieldName(Element e, String varName) {
		Element ret = null;
		NodeList list = e.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			Node listItem = list.item(i);
			if(listItem.getNodeType() ==Node.ELEMENT_NODE) {
				if (ScUtil.elementHasField((Element) listItem, varName)) {
					ret = (Element) listItem;
					break;
				}
			}
		}
		return ret;
	}
	
	/**
	 * Returns text only when the first child is a text node. For example, "<a><b/>x</a>" yields
	 * null because the first child is an element.
	 */
	public static final String getSubNodeText(Node node) {
		Node firstChild = node.getFirstChild();
		return firstChild != null && Node.TEXT_NODE == firstChild.getNodeType() 
				? firstChild.getNodeValue()
				: null;
	}

	private static boolean elementHasField(Element element, String varName) {
		boolean ret = false;
		String attr = element.getAttribute(ScUtil.VARNAME_DEFINITION);
		if (ScUtil.isNotNull(attr)) {
			ret = attr.equals(varName);
		}
		return ret;
	}

	@Deprecated
	public static String getElementAttributeValue(Element element, String attributeName) {
		return element.getAttribute(attributeName);
	}

	/**
	 * DOM getAttribute returns "" both for a missing attribute and for an empty one. With nullOk
	 * set, the attribute node is checked, so a missing attribute gives null while an empty one
	 * stays "".
	 */
	public static String getElementAttributeValue(Element element, String attributeName, boolean nullOk) {
		String val = element.getAttribute(attributeName);
		if (val.length() == 0 && nullOk) {
			Attr attr = element.getAttributeNode(attributeName);
			val = attr == null ? null : attr.getValue();
		}
		return val;
	}

	/**
	 * Looks only at direct children. A found child with no content gives "" through getNodeValue.
	 */
	public static String getChildElementValue(Element parent, String childXmlTag) {
		Element childElement = ScUtil.getChildElement(parent, childXmlTag);
		return childElement != null ? ScUtil.getNodeValue(childElement) : null;
	}

	/**
	 * Uses the first matching element anywhere below the document, in document order, and returns
	 * its first child's value. That value is null when the child is an element rather than text.
	 */
	public static final String getDescendantElementValue(Document document, String elementName) {
		Node node = document.getElementsByTagName(elementName).item(0);
		return node != null && node.hasChildNodes() ? node.getFirstChild().getNodeValue() : null;
	}

	public static final String getDescendantElementValue(Element root, String elementName) {
		Node node = root.getElementsByTagName(elementName).item(0);
		return node != null && node.hasChildNodes() ? node.getFirstChild().getNodeValue() : null;
	}

	/**
	 * A node named NULL_TAG stands for a null value and returns null, while a node with no
	 * children returns "". This keeps null and empty strings apart.
	 */
	public static String getNodeValue(Node node) {
		String s;
		if (node != null && !node.getNodeName().equals(ScUtil.NULL_TAG)) {
			Node firstChild = node.getFirstChild();
			s = firstChild != null ? firstChild.getNodeValue() : "";
		} else {
			s = null;
		}
		return s;
	}

	public static void tab(int tab, StringBuffer buf) {
		for (int i = 0; i < tab; i++) {
			buf.append('\t');
		}
	}

	/**
	 * The value is appended without escaping, so it must already be XML-safe text.
	 */
	public static void addElement(int tab, StringBuffer buffer, String name, String value) {
		ScUtil.tab(tab, buffer);
		buffer.append("<" + name + ">");
		buffer.append(value);
		buffer.append("</" + name + ">");
		buffer.append("\n");
	}

	public static void append(int tab, StringBuffer buf, String str) {
		ScUtil.tab(tab, buf);
		buf.append(str);
	}

	/**
	 * Returns false for a null subObj, as Class.isInstance does.
	 */
	public static boolean isA(Object subObj, Class baseCls) {
		return baseCls.isInstance(subObj);
	}

	/**
	 * Walks up from cls until it reaches a class whose own interface list contains interfc. If
	 * none does, recursion stops where getSuperclass is null, so a class hierarchy yields
	 * Object.class and an interface yields itself.
	 */
	public static Class getRootThatImplements(Class cls, Class interfc) {
		if (!ScUtil.thisImplements(cls, interfc)) {
			Class superCls = cls.getSuperclass();
			if (superCls != null) {
				cls = ScUtil.getRootThatImplements(superCls, interfc);
			}
		}
		return cls;
	}

	/**
	 * Checks cls and its superclasses, but like thisImplements it sees only directly declared
	 * interfaces, so an interface inherited through another interface is not found.
	 */
	public static boolean anyImplements(Class cls, Class interfc) {
		boolean result;
		if (ScUtil.thisImplements(cls, interfc)) {
			result = true;
		} else {
			Class superCls = cls.getSuperclass();
			result = superCls == null ? false : ScUtil.anyImplements(superCls, interfc);
		}
		return result;
	}

	/**
	 * Compares by identity against getInterfaces, which lists only the interfaces named in this
	 * class's own declaration.
	 */
	public static boolean thisImplements(Class cls, Class interfc) {
		Class[] all = cls.getInterfaces();
		boolean result;
		for (int i = 0; i < all.length; i++) {
			if (all[i] == interfc) {
				result = true;
				return result;
			}
		}
		result = false;
		return result;
	}

	public static String getPackageName(Object obj) {
		return obj.getClass().getPackage().getName();
	}

	public static String getClassName(Object obj) {
		return ScUtil.getClassName(obj.getClass());
	}

	public static String getClassName(Class cls) {
		return ScUtil.getClassName(cls.getName());
	}

	/**
	 * Strips the package part: "java.lang.String" gives "String", a nested name keeps its "$"
	 * suffix, and "int" is returned as is.
	 */
	public static String getClassName(String name) {
		int i = name.lastIndexOf('.');
		return i != -1 ? name.substring(i + 1) : name;
	}

	/**
	 * Matches by simple name, so the first class in the array with that name wins. Returns null
	 * when none match.
	 */
	public static Class guessClass(String className, Class[] classes) {
		Class ret = null;
		for (int i = 0; i < classes.length; i++) {
			if (ScUtil.getClassName(classes[i]).equals(className)) {
				ret = classes[i];
				break;
			}
		}
		return ret;
	}

	/**
	 * Drops a leading "m_" prefix, so "m_count" gives "count".
	 */
	public static String getFieldName(String str) {
		return str.startsWith("m_") ? str.substring(2) : str;
	}

	/**
	 * Works like getFieldName, except that "m_type" keeps its prefix so the result never equals
	 * TYPE_DEFINITION.
	 */
	public static String getShorterFieldName(String str) {
		String s;
		if (str.startsWith("m_")) {
			s = str.substring(2);
		} else {
			s = str;
		}
		return s.equals(ScUtil.TYPE_DEFINITION) ? "m_" + s : s;
	}

	/**
	 * Derives an element type from a collection tag. "ListOfFoos" drops the prefix and the last
	 * character to give "Foo", "ArFoo" gives "Foo", and anything else gives UNKNOWN_OBJECT_TAG.
	 */
	protected static String getStoredType(String str) {
		return str.startsWith("ListOf") ? str.substring(6, str.length() - 1) : str.startsWith("Ar") ? str.substring(2) : ScUtil.UNKNOWN_OBJECT_TAG;
	}

	public static boolean isNative(Class cls) {
		return ScUtil.NATIVE_CLASSES.contains(cls);
	}

	public static Class getPrimitiveClass(String name) {
		return (Class) ScUtil.PRIMITIVE_CLASS_MAP.get(name);
	}

	static boolean isNonObfuscatedPackage(Package pack) {
		return false;
	}

	/**
	 * Keys are primitive type names such as "int" or "double", which getClassName returns
	 * unchanged. So getPrimitiveClass("int") yields int.class where Class.forName would fail.
	 */
	private static Map createPrimitiveClassesMap() {
		HashMap map = new HashMap();
		map.put(ScUtil.getClassName(int.class), int.class);
		map.put(ScUtil.getClassName(byte.class), byte.class);
		map.put(ScUtil.getClassName(boolean.class), boolean.class);
		map.put(ScUtil.getClassName(long.class), long.class);
		map.put(ScUtil.getClassName(void.class), void.class);

		map.put(ScUtil.getClassName(char.class), char.class);
		map.put(ScUtil.getClassName(short.class), short.class);
		map.put(ScUtil.getClassName(float.class), float.class);
		map.put(ScUtil.getClassName(double.class), double.class);
		map.put(ScUtil.getClassName(char.class), char.class);
		return map;
	}

	/**
	 * Covers the primitives and wrappers for int, byte, boolean, long, char, double and float,
	 * plus String and Class; short and Short are not included.
	 */
	private static Set createNativeClassesSet() {
		HashSet set = new HashSet(17);
		set.add(int.class);
		set.add(Integer.class);

		set.add(byte.class);
		set.add(Byte.class);

		set.add(boolean.class);
		set.add(Boolean.class);

		set.add(long.class);
		set.add(Long.class);

		set.add(char.class);
		set.add(Character.class);

		set.add(double.class);
		set.add(Double.class);

		set.add(float.class);
		set.add(Float.class);

		set.add(String.class);

		set.add(Class.class);
		return set;
	}

	/**
	 * obj must not be null. Compares against the boxed zero of a primitive class: Integer 0 with
	 * int.class is true, but Long 0 with int.class is false because the wrapper types differ. Any
	 * class missing from DefaultValues gives false, since the map returns null.
	 */
	public static boolean isDefaultNativeValue(Object obj, Class<?> cls) {
		return obj.equals(DefaultValues.INSTANCE.getDefaultValue(cls));
	}

	/**
	 * Keys are wrapper classes, so int.class, Short.class or Character.class returns null.
	 */
	public static final Number getMaxNativeValue(Class cls) {
		return MaxValues.INSTANCE.getMaxValue(cls);
	}

	/**
	 * The primitive fields are never assigned, so the constructor boxes their language defaults
	 * (zero, false and the zero char) into the map, keyed by primitive class.
	 */
	private final static class DefaultValues {
		private final static DefaultValues		INSTANCE	= new DefaultValues();
		private byte							b;
		private boolean							bool;
		private char							c;
		private double							d;
		private float							f;
		private int								i;
		private long							l;
		private final Map<Class<?>, Object>		m_map		= new HashMap<Class<?>, Object>();

		private DefaultValues() {
			m_map.put(byte.class, b);
			m_map.put(char.class, c);
			m_map.put(int.class, i);
			m_map.put(long.class, l);
			m_map.put(float.class, f);
			m_map.put(double.class, d);
			m_map.put(boolean.class, bool);
		}

		public Object getDefaultValue(Class<?> cls) {
			return m_map.get(cls);
		}

	}

	private final static class MaxValues {
		private final static MaxValues				INSTANCE	= new MaxValues();
		private final static Map<Class, Number>	m_map		= new HashMap<Class, Number>();
		static {
			init();
		}

		private static void init() {
			m_map.put(Byte.class, Byte.MAX_VALUE);
			m_map.put(Integer.class, Integer.MAX_VALUE);
			m_map.put(Long.class, Long.MAX_VALUE);
			m_map.put(Float.class, Float.MAX_VALUE);
			m_map.put(Double.class, Double.MAX_VALUE);
		}

		public Number getMaxValue(Class<? extends Number> cls) {
			return m_map.get(cls);
		}
	}

	private final static Set			NATIVE_CLASSES					= Collections.unmodifiableSet(ScUtil.createNativeClassesSet());

	private final static Map			PRIMITIVE_CLASS_MAP				= Collections.unmodifiableMap(ScUtil.createPrimitiveClassesMap());

	private final static Object[]		NO_ARGS							= new Object[0];

	private final static Class[]		NO_ARGS2						= new Class[0];

	// probe values tried against one-parameter constructors
	private static Integer				STATIC_INTEGER					= new Integer(Integer.MAX_VALUE);

	private static String				STATIC_STRING					= "";

	private static Double				STATIC_DOUBLE					= new Double(Double.MAX_VALUE);

	private static Float				STATIC_FLOAT					= new Float(Float.MAX_VALUE);

	private static Long					STATIC_LONG						= new Long(Long.MAX_VALUE);

	private static Character			STATIC_CHARACTER				= new Character('a');

	private static Byte					STATIC_BYTE						= new Byte((byte) 0x62);

	/**
	 * Pairs each entity with its marker. It is used forward, entity to marker, before escaping,
	 * and in reverse after decoding.
	 */
	private final static String[][]		PREPROCESS_XML_TRANSLATIONS		= {
			{
				ScUtil.LESS_THAN_XML, ScUtil.PREPROCESS_LESS_THAN_XML
			},
			{
				ScUtil.GREATER_THAN_XML, ScUtil.PREPROCESS_GREATER_THAN_XML
			},
			{
				ScUtil.QUOTE_XML, ScUtil.PREPROCESS_QUOTE_XML
			}										};

	/**
	 * This method is used to retrieve a <code>org.w3c.dom</code> parser.
	 * 
	 * @return an <code>org.w3c.dom</code> doc builder.
	 * 
	 * @exception ParserConfigurationException
	 *                if the builder cannot be built.
	 */
	protected static DocumentBuilder getOrCreateDocumentBuilder() throws ParserConfigurationException {
		// poll returns null instead of waiting when the pool is empty, in which case a fresh
		// builder is configured below.
		DocumentBuilder builder = DOCUMENT_BUILDER_QUEUE.poll();
		if (builder == null) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			final String attributeAllowEncoding = "http://apache.org/xml/features/allow-java-encodings";
			try {
				// A failure here is only logged; the factory is then used without this attribute.
				factory.setAttribute(attributeAllowEncoding, new Boolean(true));
			} catch (Exception e) {
				System.out.println("attribute [" + attributeAllowEncoding + "] is not supported by parser [" + ((DocumentBuilderFactory.newInstance()).getClass()).getPackage() + "]");
			}
			// keep the parser from resolving external entities and DTDs
			try {
				// The three features are set in order inside one try. If the parser rejects one,
				// the later ones are not applied, and the builder is still created.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			} catch (ParserConfigurationException e) {
				System.out.println(e);
			}
			builder = factory.newDocumentBuilder();
		}
		return builder;
	}

	/**
	 * Returns false when the pool already holds four builders, in which case this builder is not
	 * kept.
	 */
	protected static boolean restoreDocumentBuilder(DocumentBuilder builder) {
		return DOCUMENT_BUILDER_QUEUE.offer(builder);
	}

	/**
	 * Parses a fixed tiny document and resets the builder before pooling it. Any exception from
	 * these steps is logged, and the builder is then not returned to the pool. A null builder, as
	 * when creation failed, is ignored.
	 */
	protected static void resetAndRestoreDocumentBuilder(DocumentBuilder builder) {
		if (builder != null) {
			try {
				builder.parse(new ByteArrayInputStream(MINIMAL_DOCUMENT));
				builder.reset();
				if (!restoreDocumentBuilder(builder)) {
					System.out.println(ScUtil.QUEUE_CAPACITY_VIOLATION_MESSAGE);
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
	
	/**
	 * The builder goes back to the pool in the finally block whether parsing succeeds or throws.
	 */
	public static Document parseXml(InputSource input) throws IOException, SAXException, ParserConfigurationException {
		DocumentBuilder builder = null;
		try {
			builder = ScUtil.getOrCreateDocumentBuilder();
			Document document = builder.parse(input);

			return document;
		} finally {
			ScUtil.resetAndRestoreDocumentBuilder(builder);
		}
	}
	
	/**
	 * Follows the same borrow, parse and return cycle as the InputSource variant, reading from a
	 * byte stream.
	 */
	public static Document parseXml(InputStream input) throws IOException, SAXException, ParserConfigurationException {
		DocumentBuilder builder = null;
		try {
			builder = ScUtil.getOrCreateDocumentBuilder();
			Document document = builder.parse(input);

			return document;
		} finally {
			ScUtil.resetAndRestoreDocumentBuilder(builder);
		}
	}

	/**
	 * Borrows a builder only to create an empty Document, then resets and returns it.
	 */
	public static Document newXmlDocument() throws ParserConfigurationException {
		DocumentBuilder builder = null;
		try {
			builder = ScUtil.getOrCreateDocumentBuilder();
			Document document = builder.newDocument();

			return document;
		} finally {
			ScUtil.resetAndRestoreDocumentBuilder(builder);
		}
	}

	// Instantiates the class named by the element's type attribute, falling
	// back to the given class when that type cannot be found.
	public static Object instantiateByTypeTag(Element fieldElement, Class clas) throws ClassNotFoundException, IllegalAccessException {
		// figure out on the stored type.
		Class fieldClass = clas;
		// getAttribute yields "" when the attribute is absent, so an element without a type uses
		// clas directly.
		String type = fieldElement.getAttribute(ScUtil.TYPE_DEFINITION);
		if (ScUtil.isNotNull(type)) {
			try {
				fieldClass = ScUtil.forName(type);
			} catch (ClassNotFoundException e) {
				System.out.println("could not find class [" + type + "]");
				// fieldClass still holds clas here, so the lookup failure is rethrown only when no
				// fallback class was given. Example: an unknown type "x.Y" with clas Foo.class
				// ends up instantiating Foo.
				if (fieldClass == null) {
					throw e;
				}
			}
		}
		return instantiate(fieldClass);
	}

	/**
	 * Any exception, including a missing or inaccessible no-argument constructor, is swallowed and
	 * reported as null.
	 */
	private static Object instantiateViaClassDotNewInstance(Class theClass) {
		Object o = null;
		try {
			o = theClass.newInstance();
		} catch (Exception e) {
		}
		return o;
		}

	/**
	 * setAccessible lets a private or package-level no-argument constructor be used; failures give
	 * null.
	 */
	private static Object instantiateViaPrivateDefaultConstructor(Class theClass) {
		Object o = null;
		try {
			Constructor constructor = theClass.getDeclaredConstructor(ScUtil.NO_ARGS2);
			constructor.setAccessible(true);
			o = constructor.newInstance();
		} catch (Exception e) {
		}
		return o;
		}

	/**
	 * Looks first for a constructor taking the probe's wrapper class, then for one taking the
	 * matching primitive, found through the wrapper's TYPE field. String has no TYPE field, so
	 * only a String constructor can match it. Any failure gives null.
	 */
	private static Object instantiateViaOneParameterConstructorPrim(Class theClass, Object attemptObj) {
		Object o = null;
		try {
			Constructor constructor;
			try {
				constructor = theClass.getDeclaredConstructor(attemptObj.getClass());
			} catch (NoSuchMethodException nsme) {
				constructor = theClass.getDeclaredConstructor((Class) attemptObj.getClass().getField("TYPE").get(null));
			}
			constructor.setAccessible(true);
			o = constructor.newInstance(attemptObj);
		} catch (Exception e) {
		}
		return o;
	}

	/**
	 * Tries the probe values in a fixed order (Integer, Boolean, String, Double, Float, Long,
	 * Byte, Character) and keeps the first object created. So a class with both an int and a
	 * String constructor is built with the int one.
	 */
	private static Object instantiateViaOneParameterConstructor(Class theClass) {
		Object obj = instantiateViaOneParameterConstructorPrim(theClass, STATIC_INTEGER);
		if (obj == null) {
			obj = instantiateViaOneParameterConstructorPrim(theClass, Boolean.FALSE);
		}
		if (obj == null) {
			obj = instantiateViaOneParameterConstructorPrim(theClass, STATIC_STRING);
		}
		if (obj == null) {
			obj = instantiateViaOneParameterConstructorPrim(theClass, STATIC_DOUBLE);
		}
		if (obj == null) {
			obj = instantiateViaOneParameterConstructorPrim(theClass, STATIC_FLOAT);
		}
		if (obj == null) {
			obj = instantiateViaOneParameterConstructorPrim(theClass, STATIC_LONG);
		}
		if (obj == null) {
			obj = instantiateViaOneParameterConstructorPrim(theClass, STATIC_BYTE);
		}
		if (obj == null) {
			obj = instantiateViaOneParameterConstructorPrim(theClass, STATIC_CHARACTER);
		}
		return obj;
	}

	/**
	 * Runs the strategies in order: declared no-argument constructor made accessible, then
	 * Class.newInstance, then single-argument probes. Only when all three give null does the flag
	 * decide between throwing and returning null.
	 */
	public static Object instantiate(Class clas) throws IllegalAccessException {
		Object o = instantiateViaPrivateDefaultConstructor(clas);
		if (o == null) {
			o = instantiateViaClassDotNewInstance(clas);
		}
		if (o == null) {
			o = instantiateViaOneParameterConstructor(clas);
		}
		if (o == null && s_throwExceptionWhenInstantiationIsImpossible) {
			throw new IllegalAccessException("can't instantiate class [" + clas + "]");
		}
		return o;
	}

	/**
	 * Calls the no-argument method that ReflectUtil reports for the object's class and returns its
	 * result. When no method is reported or the call fails, the original object is returned.
	 */
	public static Object readResolve(Object o) {
		Object ret = o;
		try {
			Method m = ReflectUtil.instance().readResolve(o.getClass());
			if (null != m) {
				ret = m.invoke(o, ScUtil.NO_ARGS);
			}
		} catch (Exception e) {
			System.out.println("Error in readResolve in type " + o.getClass() + " " + e);
		}
		return ret;
		}

	/**
	 * Uses isAssignableFrom on the component type, so a String[] counts as an array of Object
	 * while an int[] does not count as an array of Integer. obj must not be null.
	 */
	public static boolean isArrayOf(Object obj, Class cls) {
		boolean assignableFrom;
		if (obj.getClass().isArray()) {
			Class inner = obj.getClass().getComponentType();
			assignableFrom = cls.isAssignableFrom(inner);
		} else {
			assignableFrom = false;
		}
		return assignableFrom;
	}

	/**
	 * Invokes a static findByKey(String) declared on clas itself, not inherited; the null receiver
	 * makes an instance method fail. Every failure is logged and returns null.
	 */
	public static Object findByKey(Class clas, String key) {
		Object ret = null;
		try {
			Method m = clas.getDeclaredMethod("findByKey", new Class[] {String.class});
			ret = m.invoke(null, key);
		} catch (Exception e) {
			System.out.println("can't find findByKey method for " + clas + " " + e);
		}
		return ret;
	}

	/**
	 * Builds a fresh instance of the same class as a reference and copies its transient field
	 * values into obj, so those fields get the values a newly constructed object has.
	 * Instantiation errors are logged and leave obj untouched.
	 */
	public static void initalizeTransientFields(Object obj) {
		if (obj == null) {
			System.out.println("null object");
		} else {
			Object etalon;
			try {
				etalon = ScUtil.instantiate(obj.getClass());
			} catch (Exception e) {
				System.out.println(e);
				return;
			}
			ScUtil.initalizeTransientFields(obj.getClass(), obj, etalon);
		}
	}
	
	/**
	 * Replaces each char below 32 or above 127 with a decimal character reference, building a new
	 * string only once such a char is found. Example: "é" gives "&#233;", a surrogate pair for
	 * U+1F600 gives one "&#128512;", and a tab gives "&#9;". DEL (127) is kept as is.
	 */
	public static String translateNonUtf8CharsToXMLCompatible(String value) {
		StringBuilder builder = null;
		int size = value.length();
		int lastPos = 0;
		for (int i = 0; i < size; i++) {
			char ch = value.charAt(i);
			if (ch < 32 || ch > 127) {
				if (builder == null) {
					builder = new StringBuilder(value.length());
				}
				builder.append(value.substring(lastPos, i));
				int cp = value.codePointAt(i);
				if (Character.isSupplementaryCodePoint(cp)) {
					builder.append("&#");
					builder.append(cp);
					builder.append(";");
					// Skips the low surrogate, which is already folded into cp.
					i++;
				} else if ((ch < Character.MIN_SURROGATE || ch > Character.MAX_SURROGATE)
						&& (ch >= 32 || ch == '\t' || ch == '\n' || ch == '\r')) {
					builder.append("&#");
					builder.append((int)ch);
					builder.append(";");
				}
				// lastPos moves past the char even when neither branch appended anything. So a
				// lone surrogate, or a control char other than tab, newline or carriage return, is
				// dropped from the output.
				lastPos = i + 1;
			}
		}
		if (builder != null && lastPos > 0) {
			builder.append(value.substring(lastPos));
		}
		return builder != null ? builder.toString() : value;
	}

	/**
	 * Recurses into the superclass first, stopping before Object, so fields are handled from the
	 * top of the hierarchy down. Each transient field is read from etalon and written to subject,
	 * and a failure on one field is logged without stopping the rest.
	 */
	private static void initalizeTransientFields(Class clas, Object subject, Object etalon) {
		Class superClass = clas.getSuperclass();
		if (superClass != null && superClass != Object.class) {
			ScUtil.initalizeTransientFields(superClass, subject, etalon);
		}
		FieldWrapper[] fields = ReflectUtil.instance().declaredFields(clas);
		for (int i = 0; i < fields.length; i++) {
			FieldWrapper field = fields[i];
			if (Modifier.isTransient(field.getModifiers())) {
				field.forceAccessible();
				try {
					field.set(subject, field.get(etalon));
				} catch (Exception e) {
					System.out.println("problem with [" + clas + "] " + e);
				}
			}
		}
	}

	public static Class forName(String className) throws ClassNotFoundException {
		return ScUtil.forName(className, null);
	}

	/**
	 * With no loader, Class.forName uses the caller's loader; with one, the class is loaded and
	 * initialized through it. On failure the same lookup is retried through useKnownSubstitute,
	 * and a NoClassDefFoundError that persists is rethrown as ClassNotFoundException with the
	 * error as its cause.
	 */
	public static Class forName(String className, ClassLoader cl) throws ClassNotFoundException {
		Class cls = null;
		try {
			if (cl == null) {
				cls = Class.forName(className);
			} else {
				cls = Class.forName(className, true, cl);
			}
		} catch (ClassNotFoundException cnfe) {
			cls = ScUtil.useKnownSubstitute(className, cl);
			if (cls == null) {
				System.out.println("Couldn't find class " + className);
				throw cnfe;
			}
		} catch (NoClassDefFoundError ncdfe) {
			cls = ScUtil.useKnownSubstitute(className, cl);
			if (cls == null) {
				System.out.println("Couldn't find class " + className);
				throw new ClassNotFoundException(className, ncdfe);
			}
		}
		if (cls == null) {
			cls = ScUtil.useKnownSubstitute(className, cl);
			if (cls == null) {
				System.out.println("Couldn't find class " + className);
			}
		}
		return cls;
	}

	/**
	 * Repeats the forName lookup with the same arguments and returns null instead of throwing when
	 * the class is not found.
	 */
	private static Class useKnownSubstitute(String className, ClassLoader cl) {
		Class cls = null;
		try {
			if (cl == null) {
				cls = Class.forName(className);
			} else {
				cls = Class.forName(className, true, cl);
			}
		} catch (ClassNotFoundException cnfe) {
			// No known substitute, leave
		} catch (NoClassDefFoundError ncdfe) {

		}
		return cls;
	}

	/**
	 * Treats the empty string the same as null, which matters for DOM getAttribute because it
	 * returns "" for missing attributes.
	 */
	public static boolean isNull(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotNull(String str) {
		return !ScUtil.isNull(str);
	}

	/**
	 * Only the first argument is null-safe: two nulls give false.
	 */
	public static boolean strEqual(String s1, String s2) {
		return s1 != null && s1.equals(s2);
	}

	/**
	 * Decodes XML_TRANS entities, then the HTML numeric forms; null passes through. Unlike
	 * translateCharsFromXMLCompatible, it does not depend on the maintain flag.
	 */
	public static String translateFromXML(String value) {
		if (value != null) {
			value = ScUtil.arrayReverseTransformed(value, ScUtil.XML_TRANS, 1, 0);
		}
		return value != null ? ScUtil.arrayReverseTransformed(value, ScUtil.HTML_TRANS, 1, 0) : value;
	}

	/**
	 * Uses literal replace, not regex, and walks the table from the last row to the first. With
	 * XML_TRANS this decodes "&#10;" first and "&amp;" last.
	 */
	public static String arrayReverseTransformed(String val, String[][] theArray, int sourceIndex, int destIndex) {
		for (int ctr = theArray.length - 1; ctr >= 0; ctr--) {
			val = val.replace(theArray[ctr][sourceIndex], theArray[ctr][destIndex]);
		}
		return val;
	}
	
	/**
	 * Wraps a NodeList so it can be used in a for-each loop; a null list iterates as empty. Each
	 * call to iterator() starts a new cursor.
	 */
	public static Iterable<Node> forEach(final NodeList nl) {
		return new Iterable<Node>() {
			@Override
			public Iterator<Node> iterator() {
				return new Iterator<Node>() {
					private int	m_size;

					private int	m_currentItem;

					{
						// The length is read only once. If nodes are removed from a live list
						// during the loop, item returns null for the missing positions.
						m_size = nl != null ? nl.getLength() : 0;
						m_currentItem = 0;
					}

					@Override
					public boolean hasNext() {
						return m_currentItem < m_size;
					}

					@Override
					public Node next() {
						if (m_currentItem >= m_size) {
							throw new NoSuchElementException("No more elements in nodelist, size=" + m_size);
						}
						return nl.item(m_currentItem++);
					}

					// remove does nothing, so removal has to go through the DOM itself.
					@Override
					public void remove() {

					}

				};
			}
		};
	}

	/**
	 * Iterates all direct child nodes of n, including text and comment nodes, not only elements.
	 */
	public static Iterable<Node> forEachChildNode(Node n) {
		return forEach(n.getChildNodes());
	}

};
