package com.obdedex.chexian.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.obdedex.chexian.citylist.Toast.ToastUtils;
import com.obdedex.chexian.net.UrlContant;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * The application: the process-wide instance and context, the session values kept in memory,
 * the login state and the open activities. onCreate runs the start-up work every screen relies
 * on before any of them is made.
 */
public class MyApplication extends Application {

    public enum TARGET {TW, US, ZH}

    public static Context mContext;
    public static boolean ifLogin = false;
    public static boolean ifSeller = false;

    private static MyApplication instance;

    public boolean ifBoss = false;
    public String jPushAppKey;
    public String jPushMasterSecret;

    private final Map<String, Object> values = new HashMap<>();
    private final LinkedList<Activity> activities = new LinkedList<>();
    private boolean exceptionHandlerInstalled;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = this;
        DataHelper.initInstance();
        SpecialContactUtil.initInstance();
        // With the setting, every server address points at the origin it names; else they stay as written.
        if (System.getProperty("chexian.server") != null) UrlContant.pointAt(System.getProperty("chexian.server"));
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void isLogin(boolean login) {
        ifLogin = login;
    }

    public void setjPushAppKey(String jPushAppKey) {
        this.jPushAppKey = jPushAppKey;
    }

    public void setjPushMasterSecret(String jPushMasterSecret) {
        this.jPushMasterSecret = jPushMasterSecret;
    }

    /**
     * The app serves China (S3 keeps its images under TARGET.ZH), so S3 uses the China region.
     */
    public boolean useCnS3() {
        return true;
    }

    /**
     * TopExceptionHandler needs an Activity to report on, so it is installed with the first one
     * that registers, once.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
        if (!exceptionHandlerInstalled) {
            exceptionHandlerInstalled = true;
            Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(activity));
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The oldest activity still open: the root of the task, the main screen once the start-up
     * screens have closed. Null when none is open.
     */
    public Activity getMainActivity() {
        return activities.isEmpty() ? null : activities.getFirst();
    }

    public void showToast(Context context, String msg) {
        ToastUtils.showShortToast(context, msg);
    }
}
