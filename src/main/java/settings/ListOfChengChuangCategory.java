/*
 * An ArrayList of Category implementing ListOfScObject, reporting Category as element class and
 * null as package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfChengChuangCategory extends ArrayList<Category> implements ListOfScObject<Category> {


	
	public ListOfChengChuangCategory(){
		
	}
	
	public String getPackageName(){
		return null;
	}
	
	public Class getStoredClass(){
		return Category.class;
	}
	
	/**
	 * Same as get, throwing IndexOutOfBoundsException for an index out of range.
	 */
	public Category gett(int i){
		return super.get(i);
	}
}
