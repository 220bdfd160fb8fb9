/*
 * Saves and reads boolean and string values in one private SharedPreferences file named "config".
 * The handle is opened lazily on the first call of any method, through MyApplication.mContext, and
 * is then kept in a static field. ISLAND and ISFIRSTIN are key names offered to callers.
 */
package com.obdedex.chexian.util;

import android.content.Context;
import android.content.SharedPreferences;

public class  ShardPrefUtils {
    public static final String ISLAND = "isLand";
    public static final String ISFIRSTIN = "isFirstIn";

    private static final String SHAREDPREF_NAME = "config";
    private static SharedPreferences mSharedPref;

    public static void addBoolean(String key,boolean value) {
        // The application context must already be set before the first call, because the
        // preferences handle is created from it here.
        if (mSharedPref==null) {
            mSharedPref = MyApplication.mContext.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
        }
        // commit() writes synchronously, and its boolean result is not checked.
        mSharedPref.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key,boolean defValue) {
        if (mSharedPref==null) {
            mSharedPref = MyApplication.mContext.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
        }
        // defValue is returned when the key has never been stored.
        return mSharedPref.getBoolean(key,defValue);
    }

    public static void addString(String key,String value) {
        if (mSharedPref==null) {
            mSharedPref = MyApplication.mContext.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
        }
        mSharedPref.edit().putString(key, value).commit();
    }

    public static String getString(String key,String defValue) {
        if (mSharedPref==null) {
            mSharedPref = MyApplication.mContext.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPref.getString(key, defValue);
    }
}
