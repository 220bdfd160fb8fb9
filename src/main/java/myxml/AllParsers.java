package myxml;

import java.util.ArrayList;

public class AllParsers {

	static private final ArrayList<IParser> m_parsers =
		new ArrayList<IParser>();

	static private final ArrayParser m_arrayParser =
		new ArrayParser();

	static {
		registerParser(new ListParser());
		registerParser(new MapParser());
	}

	public static final void registerParser(IParser p) {
		synchronized(m_parsers) {
			m_parsers.add(p);
		}
	}

	/**
	 * Returns the first registered parser whose supported class the object is an instance of, in
	 * registration order, or null. Arrays always get the shared ArrayParser. obj must not be null.
	 */
	public static IParser getParser(Object obj) {
		IParser ret = null;

		if (!obj.getClass().isArray()) { // check if an IParser can handle this object

			synchronized(m_parsers) {
				for (IParser p : m_parsers) {
					if (p.getSupportedClass().isInstance(obj)) {
						ret = p;
						break;
					}
				}
			}

		} else {
			// for all arrays, we use the same ArrayParser
			ret = m_arrayParser;
		}

		return ret;
	}

}
