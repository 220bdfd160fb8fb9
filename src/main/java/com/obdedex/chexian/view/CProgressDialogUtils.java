/*
 * Keeps at most one loading dialog per activity: show makes it on first use or after the last was
 * cancelled or collected, and shows it if hidden; cancel drops the entry and cancels a showing
 * dialog.
 */
package com.obdedex.chexian.view;

import android.app.Activity;
import android.app.Dialog;

import com.obdedex.chexian.util.AppUtil;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * One loading dialog per activity (AppUtil.createLoadingDialog), shown and cancelled by the
 * update check.
 */
public class CProgressDialogUtils {

    /**
     * Keys are held weakly by the map and dialogs through WeakReference, so an entry alone keeps
     * neither alive.
     */
    private static final WeakHashMap<Activity, WeakReference<Dialog>> DIALOGS = new WeakHashMap<>();

    public static void showProgressDialog(Activity activity) {
        // A finishing activity gets no dialog and no entry.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        WeakReference<Dialog> ref = DIALOGS.get(activity);
        Dialog dialog = ref == null ? null : ref.get();
        if (dialog == null) {
            dialog = AppUtil.createLoadingDialog(activity, "正在检查更新...");
            DIALOGS.put(activity, new WeakReference<>(dialog));
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void cancelProgressDialog(Activity activity) {
        WeakReference<Dialog> ref = DIALOGS.remove(activity);
        Dialog dialog = ref == null ? null : ref.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
