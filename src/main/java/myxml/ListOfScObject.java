package myxml;

import java.util.Collection;

public interface ListOfScObject<Type> extends Collection<Type>, ScTop {
	// returns the package name of the objects stored in this list
	// if null, the objects are all assumed to be of the stored class
	public String getPackageName();
	/**
	 * The class each element is built as when getPackageName returns null.
	 */
	public Class<? extends Type> getStoredClass();
}
