/*
 * An ArrayList of ChengChuangCourse that implements ListOfScObject, naming ChengChuangCourse as
 * its element class and null as its package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfChengChuangCourse extends ArrayList<ChengChuangCourse> implements ListOfScObject<ChengChuangCourse>  {

	
	public ListOfChengChuangCourse(){
		
	}

	public String getPackageName(){
		return null;
	}
	
	public Class getStoredClass(){
		return  ChengChuangCourse.class;
	}
	
	public ChengChuangCourse gett(int i){
		return super.get(i);
	}
}
