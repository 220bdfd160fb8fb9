/*
 * An ArrayList of Application that reports Application as its stored class through ListOfScObject.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ApplicationList extends ArrayList<Application> implements
		ListOfScObject<Application> {

	@Override
	public String getPackageName() {
		return null;
	}

	@Override
	public Class getStoredClass() {
		return Application.class;
	}

	/**
	 * Plain ArrayList.get; an out-of-range index throws IndexOutOfBoundsException.
	 */
	public Application gett(int i) {
		return super.get(i);
	}

}
