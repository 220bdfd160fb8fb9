/*
 * Changes the account's phone number in two stages on one screen. First the user enters the old
 * number, requests an SMS code through SMSSDK and submits it. The registered event handler
 * receives the verification result; on success it swaps the old-number row for the new-number row
 * and relabels the update button. The button's label then sends onClick into the second stage,
 * which validates the new number and posts a LogonRegistration update encoded with ScObjUtil. A
 * Handler-driven countdown disables the code button for 60 seconds, and onDestroy stops it and
 * unregisters the SMS handler.
 */
package com.obdedex.chexian.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.ShardPrefUtils;

import settings.LogonRegistration;
import settings.ScObjUtil;

/**
 * 功能：修改手机号
 */
public class UpdatePhoneNumActivity extends BasicActivity {
    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.getCode)
    TextView getCode;
    @Bind(R.id.oldPhoneNum)
    EditText oldPhoneNum;
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.newPhone)
    EditText newPhone;
    @Bind(R.id.update)
    Button update;
    @Bind(R.id.oldPhone_linear)
    LinearLayout oldPhone_linear;
    @Bind(R.id.newPhone_linear)
    LinearLayout newPhone_linear;
    /**
     * Filled from the "phone" preference in initData and compared exactly with the typed old
     * number before a code is submitted.
     */
    private String oldPhone = "";
    private Runnable runnable;
    /**
     * Static, so the remaining count is shared by every instance of this activity; startCountdown
     * resets it each time.
     */
    private static int secondsLeft;
    private static final String CHINA_CODE = "86";
    private EventHandler mEventHandler;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_update_phone_num);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        title_center.setText(R.string.updatePhoneNum);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        // Each run shows the current count, decrements it and reposts itself one second later.
        // startCountdown(60) therefore shows 60S, 59S, … 1S, and the run after the count reaches 0
        // re-enables the button with its normal label, about 60 seconds after the start.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (secondsLeft == 0) {
                    getCode.setEnabled(true);
                    getCode.setText(R.string.getCode);
                    handler.removeCallbacks(this);
                } else {
                    getCode.setText(secondsLeft + "S");
                    secondsLeft--;
                    handler.postDelayed(this, 1000);
                }
            }
        };
        mEventHandler = new EventHandler(){
            @Override
            public void afterEvent(int event, final int result, Object data) {
                // Only the result of submitting a code is handled; other SMSSDK events, such as
                // the request for a code, are ignored here.
                if (event==SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    afterSubmit(result,data);
                }
            }
        };
        SMSSDK.registerEventHandler(mEventHandler);
    }
    /*
*验证短信验证码之后
*
* @param result SMSSDK.RESULT_COMPLETE表示成功，SMSSDK.RESULT_ERROR表示失败
* @param data   result为SMSSDK.RESULT_COMPLETE时为提交的国家码和手机号
* void
*/
    private void afterSubmit(final int result,Object data) {
        // runOnUiThread puts the view changes on the UI thread, whatever thread delivers the SMS
        // event.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result == SMSSDK.RESULT_COMPLETE) {
                    // Hiding the old-number row and relabelling the button moves onClick into its
                    // second branch on the next tap.
                    oldPhone_linear.setVisibility(View.GONE);
                    newPhone_linear.setVisibility(View.VISIBLE);
                    update.setText(R.string.SureupdatePassword);
                } else {
                    showShortToast("验证码错误");
                }
            }
        });
    }
    /**
     * Serves only as the queue for the countdown runnable; handleMessage adds nothing to the
     * default behaviour.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    private void startCountdown(int startSeconds) {
        // Removing any pending run first stops a second call from starting a parallel countdown
        // that would decrement twice per second.
        handler.removeCallbacks(runnable);
        secondsLeft = startSeconds;
        getCode.setEnabled(false);
        getCode.setText(secondsLeft + "S");
        handler.post(runnable);
    }

    @Override
    protected void setListener() {

    }


    @Override
    protected void initData() {
        oldPhone =ShardPrefUtils.getString("phone","");
    }

    @OnClick({R.id.update, R.id.title_left,R.id.getCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update:
                // The stage is chosen by the button's current label. The literal "下一步" ("next
                // step") means the old number has not been verified yet.
                if("下一步".equals(update.getText().toString())){
                    if (TextUtils.isEmpty(oldPhoneNum.getText().toString())) {
                        showShortToast("请输入原手机号码");

                    } else if(!oldPhoneNum.getText().toString().equals(oldPhone)){
                        showShortToast("请输入正确的原手机号码");
                    }else if (TextUtils.isEmpty(code.getText().toString())) {
                        showShortToast("请输入验证码");
                    } else {

                        SMSSDK.submitVerificationCode(CHINA_CODE, oldPhoneNum.getText().toString().trim(), code.getText().toString().trim());
                    }
                }else {
                    if (TextUtils.isEmpty(newPhone.getText().toString())) {
                        showShortToast(getString(R.string.inputPhoneNum));
                    } else if (AppUtil.isMobile(newPhone.getText().toString())) {
                        updatePhoneNum();
                    } else {
                        showShortToast("请输入正确的手机号码!");
                    }
                }

                break;
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.getCode:
                // Requesting a code only checks that the text is a mobile number; the comparison
                // with the stored phone happens at submission.
                if (TextUtils.isEmpty(oldPhoneNum.getText().toString())) {
                    showShortToast(getString(R.string.inputPhoneNum));
                } else if (AppUtil.isMobile(oldPhoneNum.getText().toString())) {
                    startCountdown(60);
                    SMSSDK.getVerificationCode(CHINA_CODE, oldPhoneNum.getText().toString());
                    showShortToast(getString(R.string.captcha_has_been_sent));
                } else {
                    showShortToast("非法手机号");
                }
                break;
        }
    }



    /**
     * Sends a LogonRegistration with status RESET_ADDRESS for the account under "acctNum". It
     * carries the new number as the contact phone, blank strings for the other registered fields
     * and fixed latitude and longitude values. Both callbacks dismiss the progress dialog shown
     * first.
     */
    private void updatePhoneNum() {

        showProgressDialog("修改中...");
        LogonRegistration registData = new LogonRegistration();
        registData.m_status = LogonRegistration.Status.RESET_ADDRESS;
        registData.m_acct = ShardPrefUtils.getString("acctNum","");
        registData.m_email="dd";
        registData.m_registered.m_address="";
        registData.m_registered.m_city="";
        registData.m_registered.m_state="";
        registData.m_registered.m_country="";
        registData.m_registered.m_lastName="";
        registData.m_registered.m_firstName="";
        registData.m_registered.m_zipCode="";
        registData.m_registered.m_wechat="";
        registData.m_registered.m_latitude=32.0647517242;
        registData.m_registered.m_longitude=118.8029140176;
        registData.m_registered.m_contactPhone=newPhone.getText().toString();
        registData.m_appName="ainsurance";
        registData.type = "updateUserAddress";

        String reString = ScObjUtil.encode(registData,false);
        NetPost.PostData(UrlContant.MyUrl,reString,this, new NetPostCallBack(){
            @Override
            public void onSuccess(String result) {
                dissmissProgressDialog();
                // When the reply decodes to a LogonRegistration, the new number is saved under
                // "phone", so later checks compare against it. The dialog then closes the activity
                // once confirmed.
                if (result!=null){
                    Object reqObj = ScObjUtil.decode(result,false);
                    if (reqObj instanceof LogonRegistration){
                        LogonRegistration registration = (LogonRegistration)reqObj;
                        ShardPrefUtils.addString("phone",newPhone.getText().toString());
                        showSuccessDialog(UpdatePhoneNumActivity.this,"修改手机号码成功!");
                    }
                }else {
                    showShortToast("修改手机号码失败!");
                }
            }

            @Override
            public void onFail(String error) {
                dissmissProgressDialog();
                showShortToast("修改手机号码失败!");
            }
        });
    }


    /**
     * Inflates dialog_success into a dialog built by PopPickerUtil and sets its message. The OK
     * button both dismisses the dialog and finishes this activity.
     */
    public void showSuccessDialog(Context mContext, String text){
        final LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_success, null);
        AlertDialog dialog = PopPickerUtil.createPayDialog(mContext, view);
        TextView tishi = (TextView)view.findViewById(R.id.tishi);
        Button ok = (Button)view.findViewById(R.id.ok);
        tishi.setText(text);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the countdown keeps it from touching views after destruction, and unregistering
        // balances the registerEventHandler call in initViews.
        handler.removeCallbacks(runnable);
        SMSSDK.unregisterEventHandler(mEventHandler);
    }
}
