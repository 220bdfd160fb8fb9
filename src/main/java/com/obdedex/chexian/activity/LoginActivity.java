/*
 * Signs a salesman or an agent into the app through a chain of asynchronous steps. A login tap, or
 * a finished registration, first fetches the person's profile by account through SANetUtil. The
 * profile callbacks save it and call canLogin, which stores the account, the hashed password and
 * the role, asks for READ_PHONE_STATE, and then posts an encoded LogonMsg. The shared onSuccess
 * callback tells replies apart by decoded type: a GenResponse stores the session token and starts
 * the chat-token fetch, which leads to a LogonRegistration post, whose reply saves the user data
 * and connects RongIM before the activity finishes. The role, token and hasToken fields carry
 * state between these steps.
 */
package com.obdedex.chexian.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.ChoiceAgentInfoInterface;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.interf.SAInfoCallBack;
import com.obdedex.chexian.jpush.JpushInit;
import com.obdedex.chexian.modal.AgentModel;
import com.obdedex.chexian.modal.SalerModel;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.NetUtil;
import com.obdedex.chexian.net.S3;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.SANetUtil;
import com.obdedex.chexian.util.ShardPrefUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import settings.GenResponse;
import settings.ListOfBusinessTypes;
import settings.LogonMsg;
import settings.LogonRegistration;
import settings.Platform;
import settings.PushRegId;
import settings.ScConfig;
import settings.ScObjUtil;

/**
 * Each implemented interface is passed as this to the matching call: NetPostCallBack to the login
 * and registration posts, the radio group listener to the role tabs, SAInfoCallBack to the profile
 * lookup, and ChoiceAgentInfoInterface to the agent picker.
 */
public class LoginActivity extends BasicActivity implements NetPostCallBack, RadioGroup.OnCheckedChangeListener, SAInfoCallBack, ChoiceAgentInfoInterface {

    @Bind(R.id.title_left)
    ImageView title_left;

    @Bind(R.id.title_center)
    TextView title_center;

    @Bind(R.id.phoneNum)
    EditText phoneNum;

    @Bind(R.id.password)
    EditText password;

    @Bind(R.id.forgetPassword)
    TextView forgetPassword;//忘记密码

    @Bind(R.id.agree)
    CheckBox agree;

    @Bind(R.id.userAgreement)
    TextView userAgreement;//用户协议

    @Bind(R.id.acText)
    TextView acText;//账号text

    @Bind(R.id.login)
    Button login;

    @Bind(R.id.register)
    TextView register;//注册
    @Bind(R.id.codeLogin)
    TextView codeLogin;

    @Bind(R.id.choiceLoginType)
    RadioGroup choiceLoginType;

    @Bind(R.id.rb_1)
    RadioButton rb_1;

    @Bind(R.id.rb_2)
    RadioButton rb_2;
    /**
     * Shared application object, used as a key-value store for token, scAcct, uId and other
     * values, and for the login flag read in onBackPressed.
     */
    private MyApplication app = MyApplication.getInstance();
    /**
     * Request code for the registration screen; onActivityResult handles only results that carry
     * it.
     */
    private static final int REGISTER_CODE = 1;
    private LogonMsg Request;
    /**
     * Set by the chat-token fetch before sendRegisterData runs. It is read when the
     * LogonRegistration reply arrives, to choose between the fetched token and the one inside the
     * reply.
     */
    private boolean hasToken = true;
    private String token = "";
    /**
     * Chosen by the radio tabs, or restored from the role preference after registration. It
     * decides which profile lookup runs, and canLogin saves it as "0" or "1".
     */
    private int role = 0;//0  为业务员  1   为代理人

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void getIntentData() {

    }


    @Override
    protected void initViews() {
        title_center.setText(R.string.login);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        // Prefills the account last saved by canLogin, so a returning user only has to type the
        // password.
        String acctNum = ShardPrefUtils.getString("acctNum", null);
        phoneNum.setText(acctNum);
    }

    @Override
    protected void setListener() {
        choiceLoginType.setOnCheckedChangeListener(this);
        // The login button is enabled and styled as active only while the agreement box is
        // checked; its starting state comes from the layout.
        agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//是否同意用户协议
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    login.setBackgroundResource(R.drawable.btn_bg);
                    login.setEnabled(true);
                } else {
                    login.setBackgroundResource(R.drawable.btn_bg_gry);
                    login.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_left, R.id.forgetPassword, R.id.register, R.id.codeLogin, R.id.login, R.id.userAgreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.forgetPassword:
                startActivity(new Intent(this, RegisterActivity.class).putExtra("type", "forget"));
                break;
            case R.id.register:
                // Only registration is started for a result. Forgot-password and code login open
                // the same screen with a different type extra and return nothing.
                startActivityForResult(new Intent(this, RegisterActivity.class).putExtra("type", "register"), REGISTER_CODE);
                break;
            case R.id.codeLogin:
                startActivity(new Intent(this, RegisterActivity.class).putExtra("type", "codeLogin"));
                break;
            case R.id.login:
                // The checks run in order and stop at the first failure: network, then account,
                // then password.
                if (!NetUtil.isNetworkConnectionActive(this)) {
                    showShortToast("请检查您的网络是否连接!");
                } else if (TextUtils.isEmpty(phoneNum.getText().toString())) {
                    showShortToast("请输入注册工号或协议号!");
                } else if (TextUtils.isEmpty(password.getText().toString())) {
                    showShortToast(getString(R.string.input_password));
                } else {
                    showProgressDialog("登陆中...");
                    // role picks the lookup, and its callback (SalerInfoBack, AgentInfoBack or
                    // onErrorInfoBack) continues the flow. The progress dialog stays up until a
                    // later step dismisses it.
                    if (role == 0)
                        SANetUtil.getSalesmanInfoFromSer(this, phoneNum.getText().toString(), this);
                    else
                        SANetUtil.getAgentInfoFromSer(this, phoneNum.getText().toString(), this);
                }
                break;
        }
    }

    /**
     * 登录接口
     */
    private void loginCommit() {
        // Called from canLogin. The password is sent only as its MD5 hash, and the device id fills
        // both the message and its nested ScConfig.
        Request = new LogonMsg();
        Request.scAcct = phoneNum.getText().toString();//工号
        Request.appName = "ainsurance";
        Request.ecryptPwd = AppUtil.md5String(password.getText().toString());//加密密码
        Request.m_languageId = 1;
        Request.m_forCN = 1;
        Request.m_surveyName = "";
        ScConfig config = new ScConfig();
        config.m_deviceId= AppUtil.getDeviceId();
        config.m_appDate=System.currentTimeMillis();
        config.m_appName="ainsurance";
        Request.m_ScConfig=config;
        Request.m_deviceId = AppUtil.getDeviceId();
        Request.m_platform = Platform.BAIDU;//登陆平台
        Request.m_surveySex = false;
        // The message is encoded to a string and posted with this as callback, so the reply comes
        // back to onSuccess as a GenResponse.
        String loginString = ScObjUtil.encode(Request, false);
        NetPost.PostData(UrlContant.MyUrl, loginString, this, this);
    }

    /**
     * 获取融云token
     */
    private void getTokenfromS3(String supplier) {
        // Fetches the chat token for the account by appending it to the token URL.
        OkHttpUtils
                .get(UrlContant.S3_RONGYUN_TOKEN + supplier)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                        // Either outcome continues to sendRegisterData. A non-empty body becomes
                        // the token with hasToken true; an empty body or an error clears token and
                        // sets hasToken false, so the registration is sent even without a chat
                        // token.
                        if (s != null && !"".equals(s)) {
                            token = s;
                            hasToken = true;
                            sendRegisterData(hasToken, s);
                        } else {
                            token = "";
                            hasToken = false;
                            sendRegisterData(hasToken, "");
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        token = "";
                        hasToken = false;
                        sendRegisterData(hasToken, "");
                    }
                });
    }

    /**
     * 将注册信息发送给服务器，获取用户相关信息
     */
    private void sendRegisterData(boolean hasToken, String token) {
        // Reads the session token that onSuccess stored in app, so this must run after the
        // GenResponse has been handled.
        LogonRegistration registData = new LogonRegistration();
        registData.m_acct = phoneNum.getText().toString();
        registData.m_lindaPoints = 1d;
        registData.m_languageIndex = 1;
        registData.m_businessTypes = new ListOfBusinessTypes();
        registData.m_yearsOfBusiness = 1;
        registData.m_platform = Platform.BAIDU;
        registData.m_appName = "ainsurance";
        registData.m_referenceCode = "";
        registData.acName = UrlContant.COMPANY_NAME;
        registData.acVersion = UrlContant.COMPANY_VERSION;
        registData.topLevel = 11;
        registData.forRcloud = false;
        registData.m_msgTime = System.currentTimeMillis();
        registData.m_sessionId = (String) app.get("token");
        // onSuccess accepts the reply to this message only when its status comes back as RESPOND.
        registData.m_status = LogonRegistration.Status.QUERY;
        registData.topLevel = 0;
        registData.m_uId = 0;
        registData.m_servicePartner = false;
        registData.m_credit = 0.0;
        registData.m_acctStatus = LogonRegistration.AcctStatus.ACTIVATED;
        registData.hasToken = hasToken;

        registData.m_id = 0;
        // Posted with this as callback, so the reply returns to onSuccess as a LogonRegistration.
        String reString = ScObjUtil.encode(registData, false);
        NetPost.PostData(UrlContant.MyUrl, reString, this, this);
    }

    private void loginRongYun(String token) {//登录融云
        // onSuccess and onError both finish the activity and differ only in the login flag they
        // set. onTokenIncorrect only shows a toast and leaves the screen open.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                showShortToast("登录失败！");
            }

            @Override
            public void onSuccess(String s) {
                app.isLogin(true);
                finish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                app.isLogin(false);
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REGISTER_CODE:
                if (resultCode != 2) break;// RegisterActivity answers 2 only once the account is made
                // The account comes from the preference that registration wrote and the password
                // from the returned intent. Then the same profile lookup as a login tap runs for
                // the saved role.
                phoneNum.setText(ShardPrefUtils.getString("acctNum", ""));
                password.setText(data.getStringExtra("password"));
                String rol = ShardPrefUtils.getString("role", "");
                // A role other than "0" or "1" leaves the fields filled but starts no lookup.
                if ("0".equals(rol)) {
                    showProgressDialog("登录中...");
                    role = 0;
                    SANetUtil.getSalesmanInfoFromSer(this, phoneNum.getText().toString(), this);
                } else if ("1".equals(rol)) {
                    showProgressDialog("登录中...");
                    role = 1;
                    SANetUtil.getAgentInfoFromSer(this, phoneNum.getText().toString(), this);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onSuccess(String result) {
        // Shared by the login and registration posts. The decoded object's type, not the request
        // that was sent, decides which branch runs, and a null result counts as failure.
        if (result != null) {
            Object reqObj = ScObjUtil.decode(result, false);
            if (reqObj instanceof GenResponse) {
                GenResponse obj = (GenResponse) reqObj;
                // Three statuses count as a successful login, including an account that is already
                // logged on once or more than once.
                if (obj.status == GenResponse.Status.SUCCESS || obj.status == GenResponse.Status.ALREADY_LOGGED_ON || obj.status == GenResponse.Status.MORE_THAN_ONE_LOGGED_ON) {
                    app.put("token", obj.sessionId);//链接标志保存token，提前存，因为后面有需要使用到token
                    app.put("scAcct", phoneNum.getText().toString());//保存账号
                    getTokenfromS3(phoneNum.getText().toString());//拿到token后开始注册
                    // The push key and secret go to app here, before sendPushRegIdToServer builds
                    // its message from app's push fields.
                    app.setjPushAppKey(obj.m_ScConfig.appKey);
                    app.setjPushMasterSecret(obj.m_ScConfig.masterSecret);
                    // Sets the static bucket name and the access keys on the shared S3 instance
                    // from this reply.
                    S3.BUCKET_NAME = obj.m_s3Bucket;//设置S3 bucket
                    S3.getINSTANCE().setAwsData(obj.m_accessKey, obj.m_secretKey);
                    sendPushRegIdToServer();
                } else if (obj.status == GenResponse.Status.PASSWORD_ERROR) {
                    dissmissProgressDialog();
                    showShortToast("密码错误");
                } else if (obj.status == GenResponse.Status.UNKNOWN_ACCT) {
                    dissmissProgressDialog();
                    showShortToast("用户名或密码有误");
                } else {
                    dissmissProgressDialog();
                    showShortToast("登陆失败");
                }
            }
            if (reqObj instanceof LogonRegistration) {
                LogonRegistration obj = (LogonRegistration) reqObj;
                // Only RESPOND completes the login. The ids and the support contact go into app,
                // and DataUtil stores the rest before the chat connection.
                if (obj.m_status == LogonRegistration.Status.RESPOND) {
                    dissmissProgressDialog();
                    app.put("uId", obj.m_uId + "");
                    app.put("serviceId", obj.csRcloudId);
                    app.put("csPhoneNum", obj.csPhoneNum);
                    app.put("csCity", obj.city);
                    DataUtil.LoginStorage(obj);
                    // A fetched token is used if there is one. Otherwise the reply's own user
                    // token is tried, and without either the user is marked logged in and the
                    // screen closes with no chat connection.
                    if (hasToken) {
                        loginRongYun(token);
                    } else {
                        if (obj == null || obj.user == null || obj.user.Token == null) {
                            app.isLogin(true);
                            finish();
                        } else loginRongYun(obj.user.Token);
                    }
                } else {
                    dissmissProgressDialog();
                    showShortToast("登陆失败");
                }
            }
        } else {
            dissmissProgressDialog();
            showShortToast("登陆失败");
        }
    }

    @Override
    public void onFail(String error) {
        // A failure of either the login or the registration post ends here, which closes the
        // progress dialog.
        dissmissProgressDialog();
        showShortToast("登录失败");
    }

    @Override
    public void onBackPressed() {
        // Leaving while not logged in asks first; once logged in, back simply closes the screen.
        if (!app.ifLogin) {
            showPop();
        } else finish();
    }

    private void showPop() {
        View v = LayoutInflater.from(LoginActivity.this).inflate(R.layout.dialog_notify, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_no);
        TextView tipTextView = (TextView) v.findViewById(R.id.tishi);
        Button cancel = (Button) v.findViewById(R.id.cancer);
        Button ok = (Button) v.findViewById(R.id.make_appointment);
        cancel.setText("暂不登录");
        ok.setText("确定");
        tipTextView.setText("使用前，请先登录!");
        Dialog dialog = PopPickerUtil.createOrderDeleteDialog(LoginActivity.this, layout);
        // The cancel button closes the screen anyway, while the ok button only dismisses the
        // dialog so the user stays to log in.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //上传regId到服务器
    private void sendPushRegIdToServer() {
        // Sent after a successful login, once the session token and push keys are already in app.
        // It uses its own callback, which only logs the reply, so the answer never reaches this
        // activity's onSuccess.
        PushRegId pushRegId = new PushRegId();
        String pushId = JpushInit.initJpush();
        pushRegId.m_pushRegId = pushId;
        pushRegId.m_sessionId = (String) app.get("token");
        pushRegId.m_deviceId = AppUtil.getDeviceId();
        pushRegId.m_site = PushRegId.LogOnSite.China;
        pushRegId.m_language = 1;
        pushRegId.masterSecret = app.jPushMasterSecret;
        pushRegId.appKey = app.jPushAppKey;
        String pushRegIdStr = ScObjUtil.encode(pushRegId, false);
        NetPost.PostData(UrlContant.MyUrl, pushRegIdStr, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                L.e(result);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        // Selecting a tab restyles both buttons, relabels the account field and sets role. For
        // example, picking rb_2 gives role 1, so the next login tap calls getAgentInfoFromSer.
        switch (i) {
            case R.id.rb_1:
                setTabBackground(1, true);
                setTabBackground(2, false);
                acText.setText("工    号");
                role = 0;
                break;
            case R.id.rb_2:
                setTabBackground(2, true);
                setTabBackground(1, false);
                acText.setText("协议号");
                role = 1;
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setTabBackground(int rb, boolean change) {
        if (rb == 1) {
            if (change) {
                rb_1.setBackground(getResources().getDrawable(R.drawable.type1));
                rb_1.setTextColor(Color.WHITE);
            } else {
                rb_1.setBackground(getResources().getDrawable(R.drawable.type2));
                rb_1.setTextColor(getResources().getColor(R.color.textTab));
            }
        } else if (rb == 2) {
            if (change) {
                rb_2.setBackground(getResources().getDrawable(R.drawable.type3));
                rb_2.setTextColor(Color.WHITE);
            } else {
                rb_2.setBackground(getResources().getDrawable(R.drawable.type4));
                rb_2.setTextColor(getResources().getColor(R.color.textTab));
            }
        }
    }

    @Override
    public void SalerInfoBack(SalerModel salerInfo) {
        // Saving can throw on a bad profile. The flow then stops with a configuration error dialog
        // instead of posting the login.
        try {
            DataUtil.saveSalerInfo(salerInfo, app);
            canLogin();
        } catch (Exception e) {
            dissmissProgressDialog();
            PopPickerUtil.showSuccessDialog(this, "配置信息有误，登录失败！");
        }
    }

    @Override
    public void AgentInfoBack(AgentModel agentInfo) {
        dissmissProgressDialog();
        // More than one saler entry opens a picker, whose choice comes back through onChoiceItem;
        // a single entry is saved directly. An empty list makes get(0) throw, and the catch
        // reports that as a configuration error.
        if (agentInfo.getListOfSaler().size() > 1) {
            PopPickerUtil.showAgentInfoChoice(this, agentInfo, this);
        } else {
            try {
                DataUtil.saveAgentInfo(agentInfo.getListOfSaler().get(0), app);
                canLogin();
            } catch (Exception e) {
                PopPickerUtil.showSuccessDialog(this, "配置信息有误，登录失败！");
            }
        }

    }

    @Override
    public void onErrorInfoBack(String errorInfo) {
        // A lookup failure ends the flow, showing the returned message followed by the failure
        // text.
        dissmissProgressDialog();
        PopPickerUtil.showSuccessDialog(this, errorInfo + "登录失败！");
    }

    public void canLogin() {
        // Saved before the login post, so a later start prefills the account and onActivityResult
        // can read the role. The password is kept only as its MD5 hash.
        ShardPrefUtils.addString("acctNum", phoneNum.getText().toString());
        ShardPrefUtils.addString("password", AppUtil.md5String(password.getText().toString()));
        ShardPrefUtils.addString("role", role + "");
        // The first Runnable posts the login message; the second closes the dialog and reports
        // failure. requestPermission decides which one runs for READ_PHONE_STATE.
        requestPermission(1, Manifest.permission.READ_PHONE_STATE, new Runnable() {
            @Override
            public void run() {
                loginCommit();
            }
        }, new Runnable() {
            @Override
            public void run() {
                dissmissProgressDialog();
                showShortToast("登录失败");
            }
        });
    }

    @Override
    public void onChoiceItem(AgentModel.ListOfSalerBean agentInfo) {
        // Reached from the agent picker opened in AgentInfoBack. It reopens the progress dialog
        // that AgentInfoBack closed, then continues like the single-entry case.
        showProgressDialog("登录中...");
        DataUtil.saveAgentInfo(agentInfo, app);
        canLogin();
    }
}
