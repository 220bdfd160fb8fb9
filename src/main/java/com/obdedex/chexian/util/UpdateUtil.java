/*
 * Checks for an app update with the update_app library. A builder sets the activity, the HTTP
 * manager, the update URL, the theme color and the top image. checkNewApp then runs the callback
 * below. parseJson turns the server JSON into an UpdateAppBean and marks an update as "Yes" unless
 * the local version name equals new_version. The library then calls hasNewApp, which shows its
 * dialog, or noNewApp. When type is 1, the progress dialog and the "already latest" toast are
 * skipped; other values show them.
 */
package com.obdedex.chexian.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.obdedex.chexian.R;
import com.obdedex.chexian.net.UpdateAppHttpUtil;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.view.CProgressDialogUtils;

import org.json.JSONObject;

public class UpdateUtil {


    public static void updateVerSion(final Context context, final Activity activity, final int type) {
        // The server address comes from UrlContant.UPDATE_URL.
        String updateUrl = UrlContant.UPDATE_URL;
        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(activity)
                //实现httpManager接口的对象
                .setHttpManager(new UpdateAppHttpUtil())
                //更新地址
                .setUpdateUrl(updateUrl)
                .setThemeColor(R.color.colorPrimaryDark)
                .setTopPic(R.mipmap.top_8)
                .hideDialogOnDownloading(false)
                .build()
                .checkNewApp(new UpdateCallback() {
                    /**
                     *解析json,自定义协议
                     *
                     * @param json 服务器返回的json
                     * @return UpdateAppBean
                     */
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // The bean is created before parsing, so a failed parse still returns a
                        // bean, possibly with none or only some fields set.
                        UpdateAppBean updateAppBean = new UpdateAppBean();

                        // getString and getBoolean throw when a key is missing. Because the
                        // chained setters run left to right, a missing apk_file_url leaves update
                        // and new version set but the later fields unset.
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String newVerSion = jsonObject.getString("new_version");
                            String update_log = jsonObject.getString("update_log");
                            String update = "Yes";
                            // This is exact string equality on version names, so any difference
                            // gives "Yes". For example, a local "1.2" against "1.2.0" from the
                            // server, or an older server version, both mark an update.
                            if (AppUtil.getLocalVersionName(context).equals(newVerSion)) {
                                update = "No";
                            }
                            updateAppBean
                                    //（必须）是否更新Yes,No
                                    .setUpdate(update)
                                    //（必须）新版本号，
                                    .setNewVersion(jsonObject.getString("new_version"))
                                    //（必须）下载地址
                                    .setApkFileUrl(jsonObject.getString("apk_file_url"))
                                    //（必须）更新包大小
                                    .setTargetSize(jsonObject.getString("target_size"))
                                    //（可选）更新日志
                                    .setUpdateLog(update_log)
                                    //（可选）是否强制更新
                                    .setConstraint(jsonObject.getBoolean("constraint"));
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                        return updateAppBean;
                    }

                    /**
                     * 有新版本
                     *@param updateApp        新版本信息
                     @param updateAppManager app更新管理器*/

                    @Override
                    public void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        // The library's own update dialog handles the download from here.
                        updateAppManager.showDialogFragment();
                    }

                    /**
                     * 网络请求之前
                     */
                    @Override
                    public void onBefore() {
                        // The progress dialog opened here is closed in onAfter under the same type
                        // check, so the two stay paired.
                        if (type != 1) {
                            CProgressDialogUtils.showProgressDialog(activity);
                        }
                    }

                    /**
                     * 网路请求之后
                     */
                    @Override
                    public void onAfter() {
                        if (type != 1) {
                            CProgressDialogUtils.cancelProgressDialog(activity);

                        }
                    }

                    /**
                     * 没有新版本
                     */

                    @Override
                    public void noNewApp() {
                        if (type != 1) {
                            // The toast only appears when type is not 1.
                            Toast.makeText(context, "当前是最新版本", Toast.LENGTH_SHORT).show();

                        }

                    }
                });
    }
}
