// Stand-in for the app-update library (com.vector.update_app), written from this app's callers. It
// fetches the update address through the HttpManager the app gives, lets the app's parseJson build the
// bean, and calls hasNewApp (update "Yes") or noNewApp; showDialogFragment shows a plain dialog with the
// new version's log, whose 升级 button hands the package's address to the system to open.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public class UpdateAppManager {

    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        httpManager.asyncGet(updateUrl, new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                UpdateAppBean bean = callback.parseJson(result);
                if (bean != null && "Yes".equalsIgnoreCase(bean.getUpdate())) {
                    updateApp = bean;
                    callback.hasNewApp(bean, UpdateAppManager.this);
                } else {
                    callback.noNewApp();
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                Log.w("UpdateAppManager", "version check failed: " + error);
            }
        });
    }

    public void showDialogFragment() {
        if (updateApp == null || activity.isFinishing()) {
            return;
        }
        final UpdateAppBean bean = updateApp;
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getTargetSize())) {
            message.append("新版本大小：").append(bean.getTargetSize()).append("\n\n");
        }
        if (bean.getUpdateLog() != null) {
            message.append(bean.getUpdateLog());
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + bean.getNewVersion() + "版本？")
                .setMessage(message.toString())
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getApkFileUrl())));
                    }
                });
        if (bean.isConstraint()) {
            dialog.setCancelable(false);
        } else {
            dialog.setNegativeButton("取消", null);
        }
        dialog.show();
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        // The plain dialog here has no header picture, theme colour or download progress of its own:
        // these are taken and left unused.

        public Builder setThemeColor(int themeColor) {
            return this;
        }

        public Builder setTopPic(int topPic) {
            return this;
        }

        public Builder hideDialogOnDownloading(boolean hide) {
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
