/*
 * Shows a booking summary with the company and price passed in the launching Intent, and handles
 * the back, save and pay buttons through one click method. mHandler turns payment and
 * authorization result messages, tagged SDK_PAY_FLAG or SDK_AUTH_FLAG and carrying a Map as obj,
 * into toasts. alipay checks that an app id and at least one of the two private keys are set, and
 * otherwise shows a warning dialog whose button finishes the activity.
 */
package com.obdedex.chexian.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.modal.AuthResult;
import com.obdedex.chexian.modal.PayResult;

import java.util.Map;

public class BookingSingleActivity extends BasicActivity {
    @Bind(R.id.title_left)
    ImageView title_left_image;
    @Bind(R.id.title_center)
    TextView title_name;
    @Bind(R.id.company)
    TextView company; //公司
    @Bind(R.id.money)
    TextView money; //金额

    @Bind(R.id.save)
    Button save;  //保存
    @Bind(R.id.pay)
    Button pay; //支付
    /**
     * These start as empty strings, but getIntentData overwrites them with getStringExtra, which
     * returns null when an extra is absent; TextView.setText then shows empty text.
     */
    private String com_2 = "";
    private String pri = "";

    public static final String APPID = "YOUR_APP_ID";

    /**
     * 商户PID
     */
    public static final String PID = "";
    /**
     * 商户受益账户
     */
    public static final String TARGET_ID = "";
    /**
     * 商户私钥
     */
    public static final String RSA_PRIVATE = "";

    // 商户RSA2私钥
    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";

    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_INSTALLED = -1;
    public static final int PLUGIN_NEED_UPGRADE = 2;

    private static final String TN_URL_01 = "http://101.231.204.84:8091/sim/getacptn";

    private Context mContext = null;
    private int mGoodsIdx = 0;

    private ProgressDialog mLoadingDialog = null;
    public static final String LOG_TAG = "BookingSingleActivity";

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    private final String mMode = "01";

    /**
     * A Handler built with the no-argument constructor attaches to the Looper of the thread that
     * creates the activity, so messages sent from other threads show their toasts on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is cast to Map<String, String> without a check; a message carrying
                    // any other object type throws ClassCastException here.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // 状态码 9000 表示支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        showShortToast("支付成功");
                    } else {
                        showShortToast("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Authorization counts as successful only when both the status and the result
                    // code match; either mismatch takes the failure branch, which still shows the
                    // auth code.
                    if (TextUtils.equals(authResult.getResultStatus(), "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showShortToast("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        showShortToast("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_booking_single);
    }

    @Override
    protected void getIntentData() {
        com_2 = getIntent().getStringExtra("company");
        pri = getIntent().getStringExtra("price");
    }

    @Override
    protected void initViews() {
        title_name.setText("预约出单");
        title_left_image.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        company.setText(com_2);
        money.setText(pri);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_left, R.id.save, R.id.pay})
    public void onClick(View view) {
        // The three ids match the three views the generated binder attaches click listeners to;
        // any other id falls through with no action.
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.save:
                Toast.makeText(BookingSingleActivity.this,"保存成功!",Toast.LENGTH_SHORT).show();
                break;
            case R.id.pay:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * 检查支付宝支付所需配置
     */
    private void alipay() {
        // The warning appears when APPID is empty, or when both RSA2_PRIVATE and RSA_PRIVATE are
        // empty; one non-empty key is enough to pass.
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialoginterface, int i) {
                            // Tapping the dialog's button closes the whole activity, not just the
                            // dialog.
                            finish();
                        }
                    }).show();
        }
    }
}
