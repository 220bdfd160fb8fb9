/*
 * Base fragment activity that registers itself with MyApplication from onCreate to onDestroy and
 * runs the same setup hooks as the AppCompat base, except that setListener comes before initData.
 * While the activity is resumed it listens for the "ExitLogin" broadcast. On receipt, the
 * application is marked logged out and a kick-out dialog is shown, so only an activity in the
 * foreground reacts.
 */
package com.obdedex.chexian.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.PopPickerUtil;

public abstract class BasicFragmentActivity extends FragmentActivity {

    private ExitLoginReceiver exitLoginReceiver;

    public BasicFragmentActivity() {
        super();
    }

    protected abstract void bindXml();

    protected abstract void getIntentData();

    protected abstract void initViews();

    protected abstract void setListener();

    protected abstract void initData();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
        bindXml();
        ButterKnife.bind(this);
        getIntentData();
        initViews();
        setListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ExitLogin");
        exitLoginReceiver = new ExitLoginReceiver();
        // A fresh receiver is registered on each resume, and onPause unregisters that same
        // instance; the two calls have to stay paired, because unregistering a receiver that was
        // never registered throws.
        registerReceiver(exitLoginReceiver, intentFilter);
    }

    protected void showLongToast(String toastStr) {
        Toast.makeText(this, toastStr, Toast.LENGTH_LONG).show();
    }

    protected void showShortToast(String toastStr) {
        Toast.makeText(this, toastStr, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
        ButterKnife.unbind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(exitLoginReceiver);
    }

    public class ExitLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            MyApplication.getInstance().isLogin(false);
            // The message tells the user the account was logged in elsewhere, that they were
            // forced offline and must log in again.
            PopPickerUtil.showKickoutDialog(context,"您的账号在其他地方登录，被迫下线，请重新登录");
        }
    }

}
