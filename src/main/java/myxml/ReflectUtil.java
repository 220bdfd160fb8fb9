/*
 * A singleton that caches reflection lookups by class name: the FieldWrappers for a class's
 * declared fields, and a MethodFinder over its declared methods. Only members the class itself
 * declares are found, not inherited ones. Entries are never removed. Keys come from Class.getName,
 * so two classes with the same name share one entry.
 */
package myxml;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

/**
 * Collection of utilities to speed up reflection (or make it easier)
 */
public class ReflectUtil {

	private static final String READ_RESOLVE = "readResolve";
	private static final Class<?>[] EMPTY_ARGS_TYPES = new Class[0];

	private static final ReflectUtil INSTANCE = new ReflectUtil();

	private final Hashtable<String, FieldWrapper[]> m_declaredMap =
		new Hashtable<String, FieldWrapper[]>(3000);

	private final Hashtable<String, MethodFinder> m_methodMap =
		new Hashtable<String, MethodFinder>(3000);


	private ReflectUtil() {}


	public static ReflectUtil instance() {
		return INSTANCE;
	}

	/**
	 * Copies the keys while holding the Hashtable's own monitor, so concurrent puts cannot change
	 * the copy.
	 */
	public String[] classesInUse() {
		Set<String> s;
		synchronized (m_declaredMap) {
			s = new HashSet<String>(m_declaredMap.keySet());
		}
		return s.toArray(new String[s.size()]);
	}


	/**
	 * The lookup and the store are separate steps, so two threads may both build the array; the
	 * later put wins.
	 */
	public FieldWrapper[] declaredFields(Class<?> c) {
		FieldWrapper[] data = m_declaredMap.get(c.getName());
		if (data == null) {
			data = FieldWrapper.create(c.getDeclaredFields());
			synchronized (m_declaredMap) {
				m_declaredMap.put(c.getName(), data);
			}
		}
		return data;
	}


	/**
	 * Linear scan by name; returns null if the class itself declares no such field.
	 */
	public FieldWrapper declaredField(Class<?> c, String name) {
		final FieldWrapper[] fields = declaredFields(c);
		for (int i=0; i < fields.length; i++) {
			if (fields[i].getName().equals(name))
				return fields[i];
		}

		return null;
	}

	public Method findMethod(Class<?> c, String name, Class<?>... parameterTypes) {
		MethodFinder locator = m_methodMap.get(c.getName());
		if (locator == null) {
			locator = new MethodFinder(c);
			m_methodMap.put(c.getName(), locator);
		}
		return locator.findMethod(name, parameterTypes);
	}


	/**
	 * Finds 'readResolve'.
	 */
	public Method readResolve(Class<?> c) {
		return findMethod(c, READ_RESOLVE, EMPTY_ARGS_TYPES);
	}


	/**
	 * Indexes declared methods lazily: m_indexed counts the entries of m_methods already in
	 * m_methodMap, and a miss resumes scanning from there.
	 */
	public static class MethodFinder {

		private int m_indexed = 0;
		private final HashMap<MethodKey, Method> m_methodMap = new HashMap<MethodKey, Method>();
		private final Method[] m_methods;


		public MethodFinder(Class<?> c) {
			m_methods = c.getDeclaredMethods();
		}


		/**
		 * Find a method just by 'name' and 'parameterTypes'.
		 * Returns null if a matching method could not be found.
		 */
		public synchronized Method findMethod(String name, Class<?>... parameterTypes) {
			final MethodKey mk = new MethodKey(name, parameterTypes);
			Method m = m_methodMap.get(mk);
			if (m != null && !m.isAccessible())
				m.setAccessible(true);

			// For methods [a, b, c], finding b indexes a and b and sets m_indexed to 2. A later
			// search for c starts at index 2. A failed search sets m_indexed to 3, so later misses
			// skip the scan.
			if (m == null) {
				for (int i=m_indexed; i < m_methods.length; i++) {
					final MethodKey nmk = new MethodKey(m_methods[i]);
					m_methodMap.put(nmk, m_methods[i]);
					if (nmk.equals(mk)) {
						m = m_methods[i];
						if (!m.isAccessible())
							m.setAccessible(true);
						m_indexed = i+1;
						break;
					}
				}
				if (m == null)
					m_indexed = m_methods.length;
			}

			return m;
		}

	} // MethodFinder


	private static final class MethodKey {

		private final String m_name;
		private final Class<?>[] m_parameterTypes;


		public MethodKey(Method m) {
			this(m.getName(), m.getParameterTypes());
		}

		public MethodKey(String name, Class<?>[] parameterTypes) {
			m_name = name;
			m_parameterTypes = parameterTypes;
		}


		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result
					+ ((m_name == null) ? 0 : m_name.hashCode());
			result = prime * result
					+ Arrays.hashCode(m_parameterTypes);
			return result;
		}


		/**
		 * Parameter arrays are compared element by element, so EMPTY_ARGS_TYPES matches any
		 * no-argument method with the same name.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;

			final MethodKey other = (MethodKey) obj;
			return ScUtil.strEqual(m_name, other.m_name) &&
				   Arrays.equals(m_parameterTypes, other.m_parameterTypes);
		}

	} // MethodKey

} // class
