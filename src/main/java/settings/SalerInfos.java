/*
 * An ArrayList of SalerInfo exposed through ListOfScObject, reporting SalerInfo as its stored
 * class.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class SalerInfos extends ArrayList<SalerInfo> implements ListOfScObject<SalerInfo> {
	public SalerInfos() {}

	public String getPackageName() {
		return null;
	}

	public Class getStoredClass() {
		return SalerInfo.class;
	}

	/**
	 * Plain indexed read; an index out of range throws.
	 */
	public SalerInfo gett(int i) {
		return super.get(i);
	}
}
