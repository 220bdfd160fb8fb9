/*
 * One static map behind a singleton; initInstance must run before getInstance or any other method,
 * or they see null, and rerunning it discards stored data.
 */
package com.obdedex.chexian.util;

import java.util.HashMap;
import java.util.Map;

public class DataHelper {

	
	private static DataHelper m_Instance = null;
	
	private static Map<String, Object> mData;
	
	public static void initInstance()
    {
        m_Instance = new DataHelper();
        mData=new HashMap<String, Object>();
    }
	
	
	
	public static DataHelper getInstance()
    {
        return m_Instance;
    }





	public Map<String, Object> getmData() {
		return mData;
	}
	
	public void clear(){
		mData.clear();
	}
	
	
	public void put(String key,Object o){
		mData.put(key, o);
	}
	
	
	public Object get(String key){
		if (mData.containsKey(key)) {
			return mData.get(key);
		}
		// A missing key gives "" rather than null, so callers cannot tell it from a stored empty
		// string.
		return "";
	}

}
