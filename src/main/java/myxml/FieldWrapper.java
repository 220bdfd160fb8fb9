/*
 * Thin wrapper over a reflected Field that forwards type, name, modifier and value access, and can
 * make the field accessible before reflective reads and writes.
 */
package myxml;

import java.lang.reflect.Field;

public class FieldWrapper {

	private final Field m_field;

	public Class getType() {
		return m_field.getType();
	}

	public String getName() {
		return m_field.getName();
	}

	public int getModifiers() {
		return m_field.getModifiers();
	}

	public Object get(Object o) throws IllegalAccessException {
		return m_field.get(o);
	}

	public void set(Object o, Object val) throws IllegalAccessException {
		m_field.set(o,val);
	}

	public FieldWrapper(Field f) {
		m_field = f;
	}

	/**
	 * Force accessible of 'm_field'
	 */
	public void forceAccessible() {
		if (!m_field.isAccessible())
			m_field.setAccessible(true);
	}

	/**
	 * Force accessible of 'm_field'
	 */
	public void forceAccessibleSafe() {
		// Any exception from setAccessible, such as a SecurityException, is printed instead of
		// propagated.
		try {

			forceAccessible();

		} catch(Exception e) {
			System.out.println(e);
		}
	}

	/**
	 * Wraps each field in input order, so indexes match the given array.
	 */
	public static FieldWrapper[] create(Field[] fields) {
		final FieldWrapper[] res = new FieldWrapper[fields.length];
		for (int i = 0; i < res.length; i++) {
			res[i] = new FieldWrapper(fields[i]);
		}
		return res;
	}

} // class
