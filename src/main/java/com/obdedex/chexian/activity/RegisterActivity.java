/*
 * Runs one screen for three flows chosen by the "type" extra: registration, login by SMS code and
 * the start of password recovery. Tapping the code button starts a sixty-second countdown and asks
 * SMSSDK to send a code. The confirm button submits that code, and the SMSSDK event handler passes
 * the outcome to afterSubmit. For registration, a verified code leads to a salesman or agent
 * lookup, then to registerAccount, which validates the form, builds and posts a LogonRegistration;
 * onSuccess decodes the reply. The event handler is registered in initViews and unregistered in
 * onDestroy.
 */
package com.obdedex.chexian.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.OnSendMessageHandler;
import cn.smssdk.SMSSDK;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.interf.SAInfoCallBack;
import com.obdedex.chexian.modal.AgentModel;
import com.obdedex.chexian.modal.SalerModel;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.SANetUtil;
import com.obdedex.chexian.util.ShardPrefUtils;

import org.json.JSONException;
import org.json.JSONObject;

import settings.AcctType;
import settings.ListOfBusinessTypes;
import settings.ListOfNewBType;
import settings.LogonRegistration;
import settings.Platform;
import settings.ScObjUtil;

/**
 * Acts as its own callback. NetPost reports to onSuccess and onFail, SANetUtil reports to
 * SalerInfoBack, AgentInfoBack and onErrorInfoBack, and the role RadioGroup reports to
 * onCheckedChanged.
 */
public class RegisterActivity extends BasicActivity implements NetPostCallBack, RadioGroup.OnCheckedChangeListener,
        SAInfoCallBack {
    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.phoneNum)
    EditText phoneNum;
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.jobNumber)
    EditText jobNumber;
    @Bind(R.id.Confpassword)
    EditText Confpassword;
    @Bind(R.id.getCode)
    TextView getCode;
    @Bind(R.id.agree)
    CheckBox agree;
    @Bind(R.id.btn_sure)
    Button btn_sure;
    @Bind(R.id.password_linear)
    LinearLayout password_linear;
    @Bind(R.id.jobNumberLinear)
    LinearLayout jobNumberLinear;
    @Bind(R.id.choiceType)
    LinearLayout choiceType;
    @Bind(R.id.confpassword_linear)
    LinearLayout confpassword_linear;
    @Bind(R.id.choiceRegisterTYpe)
    RadioGroup choiceRegisterTYpe;
    @Bind(R.id.rb_1)
    RadioButton rb_1;
    @Bind(R.id.rb_2)
    RadioButton rb_2;

    /**
     * Rebuilt by getRegisterCommitdata on each registration attempt and read right afterwards,
     * when registerAccount encodes it.
     */
    private LogonRegistration registData = null;
    /**
     * Static, so the countdown value is shared by every instance of this activity. startCountdown
     * sets it and runnable lowers it by one each second until it reaches zero.
     */
    private static int secondsLeft;
    private MyApplication app = MyApplication.getInstance();
    private static final String CHINA_CODE = "86";
    /**
     * Schedules runnable on the thread that created it; handleMessage only defers to the base
     * class.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Set from the intent in getIntentData and read by initViews and afterSubmit. Only "register",
     * "codeLogin" and "forget" change behaviour.
     */
    private String type = "";
    // 0---业务员，1----客户总代理
    private int role = 0;
    /**
     * The countdown step built in initViews. startCountdown, the SMS error paths and onDestroy all
     * cancel it through this reference, so it must stay the same object.
     */
    private Runnable runnable;
    private EventHandler mEventHandler;
    private OnSendMessageHandler osmHandler;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void getIntentData() {
        // The extra must be present: initViews switches on this string, and a switch on a null
        // String throws NullPointerException.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initViews() {
        // Only registration shows the password, job number, role choice and confirm-password rows.
        // The other two modes keep the layout's default visibility and change only texts, and an
        // unknown type changes nothing here.
        switch (type) {
            case "register":
                title_center.setText(R.string.register);
                password_linear.setVisibility(View.VISIBLE);
                jobNumberLinear.setVisibility(View.VISIBLE);
                choiceType.setVisibility(View.VISIBLE);
                confpassword_linear.setVisibility(View.VISIBLE);
                break;
            case "codeLogin":
                title_center.setText(R.string.codeLogin);
                break;
            case "forget":
                title_center.setText(R.string.findPassword);
                btn_sure.setText(R.string.next);
                break;
        }
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        // Each run shows the current count and then lowers it. Example: after startCountdown(60)
        // the label reads 60S, 59S and so on down to 1S, one second apart. The run after 1S finds
        // zero, re-enables the button and restores its text.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (secondsLeft == 0) {
                    getCode.setEnabled(true);
                    getCode.setText(R.string.getCode);
                    // This branch does not post again, and removing the callback also cancels any
                    // copy still queued.
                    handler.removeCallbacks(this);
                } else {
                    getCode.setText(secondsLeft + "S");
                    secondsLeft--;
                    handler.postDelayed(this, 1000);
                }
            }
        };
        // Receives every SMSSDK event while registered. UI changes are wrapped in runOnUiThread so
        // they run on the main thread, whichever thread delivers the event.
        mEventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, final Object data) {
                // Any result other than RESULT_COMPLETE counts as failure, and data is then cast
                // to a Throwable.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    //提交验证码成功
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        afterSubmit(result, data);
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        //获取验证码成功
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showShortToast(getString(R.string.captcha_has_been_sent));
                            }
                        });
                    }
                } else {
                    ((Throwable) data).printStackTrace();
                    Throwable throwable = (Throwable) data;
                    throwable.printStackTrace();
                    L.i(throwable.toString());
                    try {
                        // The SDK error message is parsed as JSON and its "detail" text is shown.
                        // If detail is empty, nothing is shown and the countdown keeps running.
                        JSONObject object = new JSONObject(throwable.getMessage());
                        final String des = object.optString("detail");
                        if (!TextUtils.isEmpty(des)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getCode.setEnabled(true);
                                    getCode.setText(R.string.getCode);
                                    handler.removeCallbacks(runnable);
                                    showShortToast(des);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        // A message that is not JSON ends up here: the countdown stops, the button
                        // is re-enabled and a generic failure toast is shown.
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getCode.setEnabled(true);
                                getCode.setText(R.string.getCode);
                                handler.removeCallbacks(runnable);
                                showShortToast("获取验证码失败");
                            }
                        });
                    }
                }
            }
        };
        // Must follow the creation of mEventHandler; onDestroy unregisters this same object.
        SMSSDK.registerEventHandler(mEventHandler);
    }

    /**
     * Called only for verified-code events with a complete result. It maps type to a number and
     * acts on the main thread.
     */
    private void afterSubmit(final int result, final Object data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result == SMSSDK.RESULT_COMPLETE) {
                    //如果操作成功
                    int number = -1;
                    // Example: type "forget" gives number 2, which opens FindPasswordActivity with
                    // the phone number and closes this screen. An unknown type leaves number at
                    // -1, and no case runs.
                    switch (type) {
                        case "register":
                            number = 0;
                            break;
                        case "codeLogin":
                            number = 1;
                            break;
                        case "forget":
                            number = 2;
                            break;
                    }
                    switch (number) {
                        case 0:
                            showProgressDialog("注册中...");
                            // Role 0 looks up salesman info and role 1 looks up agent info, both
                            // keyed by the job number. Either success callback continues with
                            // registerAccount, and the progress dialog stays up until a reply or a
                            // validation error closes it.
                            if (role == 0) {
                                SANetUtil.getSalesmanInfoFromSer(RegisterActivity.this, jobNumber.getText().toString(), RegisterActivity.this);
                            } else {
                                SANetUtil.getAgentInfoFromSer(RegisterActivity.this, jobNumber.getText().toString(), RegisterActivity.this);
                            }

                            break;
                        case 1:
                            break;
                        case 2:
                            startActivity(new Intent(RegisterActivity.this, FindPasswordActivity.class).putExtra("phoneNum", phoneNum.getText().toString()));
                            finish();
                            break;
                    }
                } else {
                    //失败提示
                    showShortToast("验证码错误");
                }
            }
        });
    }

    /**
     * Cancelling pending callbacks first stops a second tap from running two countdowns, which
     * would lower secondsLeft twice per second.
     */
    private void startCountdown(int seconds) {
        handler.removeCallbacks(runnable);
        secondsLeft = seconds;
        getCode.setEnabled(false);
        getCode.setText(secondsLeft + "S");
        // Posting at once lets runnable show the starting value again and schedule the first
        // one-second tick.
        handler.post(runnable);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        // The activity itself handles role switches in onCheckedChanged.
        choiceRegisterTYpe.setOnCheckedChangeListener(this);
        // The confirm button is usable only while the agreement box is checked, and its background
        // changes to match.
        agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btn_sure.setEnabled(true);
                    btn_sure.setBackgroundResource(R.drawable.btn_bg);
                } else {
                    btn_sure.setEnabled(false);
                    btn_sure.setBackgroundResource(R.drawable.btn_bg_gry);
                }
            }
        });
        phoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks run only when exactly 11 characters are present, such as after the
                // eleventh digit is typed. A valid number is passed to AppUtil.onInactive, and an
                // invalid one shows a toast.
                if (s.length() == 11) {
                    if (AppUtil.isMobile(s.toString().trim())) {
                        AppUtil.onInactive(RegisterActivity.this, phoneNum);
                    } else {
                        showShortToast(getString(R.string.Illegal_phone_number));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.getCode, R.id.btn_sure, R.id.title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getCode:
                // Only emptiness is checked here, so a short number still starts the countdown and
                // the SMS request.
                if (TextUtils.isEmpty(phoneNum.getText().toString())) {
                    showShortToast(getString(R.string.inputPhoneNum));
                } else {
                    // The countdown starts before the request, so the button is disabled even if
                    // the request fails; the error paths in mEventHandler re-enable it.
                    startCountdown(60);
                    SMSSDK.getVerificationCode(CHINA_CODE, phoneNum.getText().toString());
                }
                break;
            case R.id.btn_sure:
                // Verification is asynchronous: the answer arrives in mEventHandler, which calls
                // afterSubmit when the submit completes.
                SMSSDK.submitVerificationCode(CHINA_CODE, phoneNum.getText().toString().trim(), code.getText().toString().trim());
                break;
            case R.id.title_left:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so runnable no longer touches the views of a destroyed activity,
        // then unregisters the SMS handler added in initViews.
        handler.removeCallbacks(runnable);
        SMSSDK.unregisterEventHandler(mEventHandler);
    }

    /**
     * Called by NetPost after the registration post. The reply is decoded with ScObjUtil, and only
     * an APPROVED LogonRegistration counts as success. An "acct_repeat" rejection shows a dialog
     * saying the account is already registered, and every other case shows a generic failure
     * toast.
     */
    @Override
    public void onSuccess(String result) {
        dissmissProgressDialog();
        if (result != null) {
            Object reqObj = ScObjUtil.decode(result, false);
            if (reqObj instanceof LogonRegistration) {
                LogonRegistration obj = (LogonRegistration) reqObj;
                if (obj.m_status == LogonRegistration.Status.APPROVED) {
                    // The session id, chat token and user id go into the application-wide store.
                    // The account, phone, role and the password passed through AppUtil.md5String
                    // are saved in shared preferences.
                    app.put("token", obj.m_sessionId);
                    app.put("RYToken", obj.user.Token);
                    app.put("uId", "" + obj.m_uId);
                    ShardPrefUtils.addString("acctNum", jobNumber.getText().toString());
                    ShardPrefUtils.addString("phone", phoneNum.getText().toString());
                    ShardPrefUtils.addString("password", AppUtil.md5String(password.getText().toString()));
                    ShardPrefUtils.addString("role", role + "");
                    // The caller receives result code 2, with the typed password in the "password"
                    // extra.
                    Intent i = new Intent();
                    i.putExtra("password", password.getText().toString());
                    setResult(2, i);
                    finish();
                } else if ("acct_repeat".equals(obj.m_rejectionReason)) {
                    PopPickerUtil.showSuccessDialog(this, "此账号已被注册");
                } else showShortToast("注册失败");
            } else showShortToast("注册失败");
        } else showShortToast("注册失败");
    }

    @Override
    public void onFail(String error) {
        dissmissProgressDialog();
        showShortToast("注册失败");
    }

    /**
     * Keeps role in step with the checked button, where rb_1 gives 0 and rb_2 gives 1. Both
     * buttons are restyled so only the checked one looks selected, and any other id leaves role
     * unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rb_1:
                setTabBackground(1, true);
                setTabBackground(2, false);
                role = 0;
                break;
            case R.id.rb_2:
                setTabBackground(2, true);
                setTabBackground(1, false);
                role = 1;
                break;
        }
    }

    /**
     * rb picks the button, 1 or 2, and other values are ignored. change true applies the selected
     * drawable with opaque white text, and false applies the unselected drawable with the textTab
     * colour.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setTabBackground(int rb, boolean change) {
        if (rb == 1) {
            if (change) {
                rb_1.setBackground(getResources().getDrawable(R.drawable.type1));
                rb_1.setTextColor(0xFFFFFFFF);
            } else {
                rb_1.setBackground(getResources().getDrawable(R.drawable.type2));
                rb_1.setTextColor(getResources().getColor(R.color.textTab));
            }
        } else if (rb == 2) {
            if (change) {
                rb_2.setBackground(getResources().getDrawable(R.drawable.type3));
                rb_2.setTextColor(0xFFFFFFFF);
            } else {
                rb_2.setBackground(getResources().getDrawable(R.drawable.type4));
                rb_2.setTextColor(getResources().getColor(R.color.textTab));
            }
        }
    }

    /**
     * The returned model is not read; its arrival is what lets registration go ahead.
     */
    @Override
    public void SalerInfoBack(SalerModel salerInfo) {
        registerAccount();
    }

    @Override
    public void AgentInfoBack(AgentModel agentInfo) {
        registerAccount();
    }

    /**
     * A failed lookup ends the attempt: the progress dialog closes and the error text is shown
     * with a failure suffix.
     */
    @Override
    public void onErrorInfoBack(String errorInfo) {
        dissmissProgressDialog();
        PopPickerUtil.showSuccessDialog(this, errorInfo + "注册失败！");
    }

    /**
     * Checks run in order and stop at the first failure, each closing the progress dialog and
     * showing its own toast; for example, an empty confirm field is reported before a mismatch.
     * Only when all checks pass is the request built, encoded with ScObjUtil and posted, with this
     * activity as both context and callback.
     */
    private void registerAccount() {
        if (!agree.isChecked()) {
            dissmissProgressDialog();
            showShortToast("请同意并阅读用户协议");
        } else if (TextUtils.isEmpty(jobNumber.getText().toString())) {
            dissmissProgressDialog();
            showShortToast("请输入注册工号或协议号!");
        } else if (TextUtils.isEmpty(phoneNum.getText().toString())) {
            dissmissProgressDialog();
            showShortToast("请输入手机号码!");
        } else if (TextUtils.isEmpty(password.getText().toString())) {
            dissmissProgressDialog();
            showShortToast("请输入密码!");
        } else if (TextUtils.isEmpty(Confpassword.getText().toString())) {
            dissmissProgressDialog();
            showShortToast("请确认密码!");
        } else if (!Confpassword.getText().toString().equals(password.getText().toString())) {
            dissmissProgressDialog();
            showShortToast("两次输入密码有误，请确认!");
        } else if (TextUtils.isEmpty(code.getText().toString())) {
            dissmissProgressDialog();
            showShortToast("请输入短信验证码!");
        } else {
            getRegisterCommitdata();
            String registerString = ScObjUtil.encode(registData, false);
            L.e("注册");
            NetPost.PostData(UrlContant.MyUrl, registerString, this, this);
        }
    }

    /**
     * Builds a new LogonRegistration from the form. The account comes from the job number, the
     * phone number fills two fields, and the password goes through AppUtil.md5String; every other
     * field gets a fixed value that does not depend on input.
     */
    private void getRegisterCommitdata() {
        registData = new LogonRegistration();
        registData.DOB = "2017-06-20";
        registData.m_registered.m_address = "";
        registData.m_registered.m_city = "";
        registData.m_registered.m_state = "";
        registData.m_registered.m_country = "";
        registData.m_registered.m_lastName = "";
        registData.m_registered.m_firstName = "";
        registData.m_registered.m_zipCode = "";
        registData.m_registered.m_wechat = "";
        registData.m_registered.m_latitude = 32.0647517242;
        registData.m_registered.m_longitude = 118.8029140176;
        registData.m_registered.m_contactPhone = phoneNum.getText().toString();
        registData.m_email = "";
        registData.RoleName = "客户";
        registData.description = "";
        registData.m_acct = jobNumber.getText().toString();
        registData.m_password = AppUtil.md5String(password.getText().toString());
        registData.m_lindaPoints = 1.0;
        registData.m_languageIndex = 1;
        registData.m_acctType = AcctType.BUYER;
        // The request is sent as APPLY, and onSuccess treats only an APPROVED reply as success.
        registData.m_status = LogonRegistration.Status.APPLY;
        registData.m_phoneNum = phoneNum.getText().toString();
        registData.m_businessTypes = new ListOfBusinessTypes();
        registData.listofNewBType = new ListOfNewBType();
        registData.m_acctStatus = LogonRegistration.AcctStatus.ACTIVATED;
        registData.m_storeName = "";
        registData.m_yearsOfBusiness = 1;
        registData.acName = UrlContant.COMPANY_NAME;
        registData.acVersion = UrlContant.COMPANY_VERSION;
        registData.m_platform = Platform.BAIDU;
        registData.m_appName = "ainsurance";
        registData.m_referenceCode = "";
        registData.topLevel = 11;
        registData.forRcloud = false;
        registData.hasToken = false;
    }
}
