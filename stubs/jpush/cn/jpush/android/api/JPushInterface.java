// Stand-in for the JPush push SDK (cn.jpush.android.api), written from this app's callers. The push
// service can't be had here and no notification ever arrives: init makes this installation's
// registration id once and keeps it (SharedPreferences), getRegistrationID hands it back.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";

    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains(KEY_ID)) {
            String id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_ID, id).commit();
            if (debug) {
                Log.d(TAG, "registration id made: " + id);
            }
        }
    }

    /** The installation's id, or "" before init has run once. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_ID, "");
    }

    /** How many notifications stay in the status bar: none arrive here, so it is taken and left unused. */
    public static void setLatestNotificationNumber(Context context, int maxNum) {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
