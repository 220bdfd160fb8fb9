/*
 * Converts the text of an XML value into a boxed primitive or a String, choosing the converter by
 * target class. The primitive TYPE and its wrapper class share one converter, so an int field and
 * an Integer field parse alike. A class not in the table, such as short, yields null.
 */
package myxml;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BuiltinConvertor {

	private interface IConverter {
		Object valueOf(String s);
	}

	private static final IConverter INTEGER = new IConverter() {
		public Object valueOf(String s) {
			// The marker "#" stands for the type's maximum, so valueOf(int.class, "#") gives
			// 2147483647. Other text goes to Integer.valueOf and may throw NumberFormatException.
			return s.equals("#") ? Integer.MAX_VALUE : Integer.valueOf(s);
		}
	};

	private static final IConverter BOOLEAN = new IConverter() {
		public Object valueOf(String s) {
			// Gives true only for "true" in any letter case; every other string gives false.
			return Boolean.valueOf(s);
		}
	};

	private static final IConverter DOUBLE = new IConverter() {
		public Object valueOf(String s) {
			return s.equals("#") ? Double.MAX_VALUE : Double.valueOf(s);
		}
	};

	private static final IConverter FLOAT = new IConverter() {
		public Object valueOf(String s) {
			return s.equals("#") ? Float.MAX_VALUE : Float.valueOf(s);
		}
	};

	private static final IConverter BYTE = new IConverter() {
		public Object valueOf(String s) {
			return s.equals("#") ? Byte.MAX_VALUE : Byte.valueOf(s);
		}
	};

	private static final IConverter LONG = new IConverter() {
		public Object valueOf(String s) {
			return s.equals("#") ? Long.MAX_VALUE : Long.valueOf(s);
		}
	};

	private static final IConverter CHARACTER = new IConverter() {
		public Object valueOf(String s) {
			// Only the first character is kept; an empty string throws
			// StringIndexOutOfBoundsException.
			return new Character(s.charAt(0));
		}
	};

	private static final IConverter STRING = new IConverter() {
		public Object valueOf(String s) {
			return ScUtil.translateCharsFromXMLCompatible(s);
		}
	};

	private static final Map MAP_CLASS_TO_PARSER = Collections.unmodifiableMap(createMapClassToParser());



	/**
	 * Returns null when no converter is registered for cls.
	 */
	public static Object valueOf(Class cls, String strVal) {
		IConverter parser = (IConverter)MAP_CLASS_TO_PARSER.get(cls);
		return parser != null ? parser.valueOf(strVal) : null;
	}

	private static Map createMapClassToParser() {

		final HashMap map = new HashMap(16);
		map.put(Integer.TYPE, INTEGER);
		map.put(Integer.class, INTEGER);
		map.put(Byte.TYPE, BYTE);
		map.put(Byte.class, BYTE);
		map.put(Boolean.TYPE, BOOLEAN);
		map.put(Boolean.class, BOOLEAN);
		map.put(Long.TYPE, LONG);
		map.put(Long.class, LONG);
		map.put(Character.TYPE, CHARACTER);
		map.put(Character.class, CHARACTER);
		map.put(Double.TYPE, DOUBLE);
		map.put(Double.class, DOUBLE);
		map.put(Float.TYPE, FLOAT);
		map.put(Float.class, FLOAT);
		map.put(String.class, STRING);

		return map;
	}

	private BuiltinConvertor() {
	}
}
