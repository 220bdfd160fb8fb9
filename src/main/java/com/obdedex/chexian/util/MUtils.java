package com.obdedex.chexian.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.UUID;

public class MUtils {

    /**
     * A random UUID without dashes, for unique file names.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
