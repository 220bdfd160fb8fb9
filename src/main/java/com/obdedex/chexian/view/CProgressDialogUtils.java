package com.obdedex.chexian.view;

import android.app.Activity;
import android.app.Dialog;

import com.obdedex.chexian.util.AppUtil;

import java.util.WeakHashMap;

/**
 * One loading dialog per activity (AppUtil.createLoadingDialog), shown and cancelled by the
 * update check.
 */
public class CProgressDialogUtils {

    private static final WeakHashMap<Activity, Dialog> DIALOGS = new WeakHashMap<>();

    public static void showProgressDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = DIALOGS.get(activity);
        if (dialog == null) {
            dialog = AppUtil.createLoadingDialog(activity, "正在检查更新...");
            DIALOGS.put(activity, dialog);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void cancelProgressDialog(Activity activity) {
        Dialog dialog = DIALOGS.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
