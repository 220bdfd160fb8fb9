/*
 * An ArrayList of ChengChuangWXopenId implementing ListOfScObject, reporting that class as its
 * element type and null as package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfChengChuangWXopenId extends ArrayList<ChengChuangWXopenId> implements ListOfScObject<ChengChuangWXopenId> {

	
	public ListOfChengChuangWXopenId(){
		
	} 
	
	public String getPackageName(){
		return null;
	}
	
	public Class getStoredClass(){
		return ChengChuangWXopenId.class;
	}
	
	public ChengChuangWXopenId gett(int i){
		return super.get(i);
	}
}
