package com.obdedex.chexian.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.PopPickerUtil;

/**
 * Base of the app's screens: BasicAppCompatActivity's onCreate order (bindXml, ButterKnife.bind,
 * getIntentData, initViews, initData, setListener), with the activity registered in MyApplication
 * first. While in front it answers the "ExitLogin" broadcast like BasicFragmentActivity.
 */
public abstract class BasicActivity extends BasicAppCompatActivity {

    private ExitLoginReceiver exitLoginReceiver;
    private Dialog progressDialog;
    private final SparseArray<Runnable[]> permissionCallbacks = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while in front, and always paired with the unregister in onPause.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ExitLogin");
        exitLoginReceiver = new ExitLoginReceiver();
        registerReceiver(exitLoginReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(exitLoginReceiver);
    }

    @Override
    protected void onDestroy() {
        dissmissProgressDialog();
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
    }

    /**
     * Shows the loading dialog with msg; while one is showing, only its text changes.
     */
    protected void showProgressDialog(String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            ((TextView) progressDialog.findViewById(R.id.tipTextView)).setText(msg);
            return;
        }
        if (isFinishing()) {
            return;
        }
        progressDialog = AppUtil.createLoadingDialog(this, msg);
        progressDialog.show();
    }

    /**
     * Closes the loading dialog if one is open; safe to call any number of times.
     */
    protected void dissmissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    /**
     * Runs onGranted at once when the permission is held, else asks for it and runs onGranted or
     * onDenied, whichever the answer for this requestCode calls for.
     */
    protected void requestPermission(int requestCode, String permission, Runnable onGranted, Runnable onDenied) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
            return;
        }
        permissionCallbacks.put(requestCode, new Runnable[]{onGranted, onDenied});
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Runnable[] callbacks = permissionCallbacks.get(requestCode);
        if (callbacks == null) {
            return;
        }
        permissionCallbacks.remove(requestCode);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        (granted ? callbacks[0] : callbacks[1]).run();
    }

    public class ExitLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Marks the user as logged out before the dialog sends them to log in again.
            MyApplication.getInstance().isLogin(false);
            PopPickerUtil.showKickoutDialog(context, "您的账号在其他地方登录，被迫下线，请重新登录");
        }
    }
}
