/*
 * Starts the JPush SDK with the application context from MyApplication and returns the
 * registration ID it reports. initJpush keeps no state of its own, so each call repeats the whole
 * setup, and the ID is read straight after init with no wait.
 */
package com.obdedex.chexian.jpush;

import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.obdedex.chexian.util.MyApplication;

public class JpushInit {

    /**
     * 初始化极光
     */
    public static String initJpush() {
        //调试模式
        JPushInterface.setDebugMode(true);
        //初始化
        JPushInterface.init(MyApplication.getContext());
        //获取注册ID
        String regID = JPushInterface.getRegistrationID(MyApplication.getContext());
        // Logs the ID exactly as read, so the log shows the same value the caller receives.
        Log.d("regID", "regID1: " + regID);
        //通知栏最多保留的通知条数
        JPushInterface.setLatestNotificationNumber(MyApplication.getContext(), 1);
        return regID;
    }
}
