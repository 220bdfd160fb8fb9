/*
 * Startup screen that may first check a stored gesture password, then logs the saved account back
 * in without user input before opening MainActivity. The chain runs initViews → enter (network
 * check) → Goheard (role picks salesman or agent lookup) → SalerInfoBack/AgentInfoBack →
 * phone-state permission → loginCommit. The GenResponse to that request arrives in onSuccess and
 * starts both the chat-token fetch, which leads to sendRegisterData, and the push-id upload. The
 * LogonRegistration reply, also handled in onSuccess, stores account data and connects to RongIM.
 * Failure paths in the activity's own callbacks end in login(false) plus loginErroe, so the user
 * still reaches MainActivity, flagged as logged out.
 */
package com.obdedex.chexian.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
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
import com.obdedex.chexian.util.SANetUtil;
import com.obdedex.chexian.util.ShardPrefUtils;
import com.obdedex.chexian.view.GestureLockView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import settings.GenResponse;
import settings.ListOfBusinessTypes;
import settings.LogonMsg;
import settings.LogonRegistration;
import settings.Platform;
import settings.PushRegId;
import settings.ScConfig;
import settings.ScObjUtil;

public class StartUpActivity extends BasicActivity implements NetPostCallBack,SAInfoCallBack {
    /**
     * Application-wide key/value store; values put here (token, uId, scAcct, customer-service
     * info) are read back by later requests and by other screens such as the team member list.
     */
    private MyApplication app = MyApplication.getInstance();
    @Bind(R.id.gv)
    GestureLockView gv;
    @Bind(R.id.gvLinear)
    LinearLayout gvLinear;
    String phone = "";
    String acctNum = "";
    String password = "";
    String gesturePassword = "";
    private LogonMsg Request;
    /**
     * Starts true, is set by the chat-token fetch before sendRegisterData runs, and is read again
     * in onSuccess when the LogonRegistration reply arrives to decide which token to connect with.
     */
    private boolean hasToken = true;
    private String token = "";
    private String role = "";

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_start_up);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        // Clears any previous user id, so screens reading uId see an empty value until a fresh
        // LogonRegistration reply stores the real one.
        app.put("uId", "");
        acctNum = ShardPrefUtils.getString("acctNum", null);
        password = ShardPrefUtils.getString("password", null);
        role = ShardPrefUtils.getString("role", "");
        gesturePassword = ShardPrefUtils.getString("gesturePassword", null);
        // Null and empty both mean no gesture lock, so the lock is skipped and startup continues
        // at once.
        if (gesturePassword != null && !"".equals(gesturePassword)) {
            // 设置了手势密码：画对后才继续启动
            gvLinear.setVisibility(View.VISIBLE);
            gv.setKey(gesturePassword);
            gv.setOnGestureFinishListener(new GestureLockView.OnGestureFinishListener() {
                @Override
                public void OnGestureFinish(boolean success, String key) {
                    // A wrong gesture only shows a toast and keeps the lock visible, so the user
                    // may retry without limit; startup does not continue until a match.
                    if (success) {
                        gvLinear.setVisibility(View.GONE);
                        enter();
                    } else {
                        showShortToast("手势密码错误，请重新绘制!");
                    }
                }
            });
        } else {
            enter();
        }
    }

    private void enter() {
        if (NetUtil.isNetworkConnectionActive(this)) {
            Goheard();
        } else {
            // Offline, no login is attempted: MainActivity opens as logged out with the default
            // customer-service info.
            login(false);
            loginErroe();
            showShortToast("请检查您的网络是否连接!");
        }
    }

    private void Goheard() {
        // Both the saved account and the saved password must be non-empty. Otherwise, and for any
        // role other than "0" or "1", the app skips login and opens MainActivity logged out.
        if (acctNum != null && !"".equals(acctNum) && password != null && !"".equals(password)) {
            if ("0".equals(role)) {//业务员
                // Asynchronous: because this activity is passed as the callback, the result comes
                // back through SalerInfoBack, AgentInfoBack or onErrorInfoBack.
                SANetUtil.getSalesmanInfoFromSer(this, acctNum, this);
            } else if ("1".equals(role)) {//代理人
                SANetUtil.getAgentInfoFromSer(this, acctNum, this);
            } else {
                login(false);
                loginErroe();
            }
        } else {
            login(false);
            loginErroe();
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    private void loginCommit() {
        // Builds the logon request from the saved account and stored password; the reply is
        // decoded in onSuccess as a GenResponse.
        Request = new LogonMsg();
        Request.scAcct = acctNum;
        Request.appName = "ainsurance";
        Request.ecryptPwd = password;// 登录时存下的加密密码
        Request.m_languageId = 1;
        Request.m_surveyName = "";
        ScConfig config = new ScConfig();
        config.m_deviceId = AppUtil.getDeviceId();
        config.m_appDate = System.currentTimeMillis();
        config.m_appName = "ainsurance";
        Request.m_ScConfig = config;
        Request.m_forCN = 1;
        Request.m_deviceId = AppUtil.getDeviceId();
        Request.m_platform = Platform.BAIDU;
        Request.m_surveySex = false;
        String loginString = ScObjUtil.encode(Request, false);
        NetPost.PostData(UrlContant.MyUrl, loginString, this, StartUpActivity.this);
    }

    /**
     * 获取融云Token
     */
    private void getTokenfromS3(String supplier) {
        // Appends the account number to the token URL. Every outcome (a non-empty result, an empty
        // result or a failure) ends in sendRegisterData, with hasToken recording whether a token
        // came back.
        NetPost.GetData(UrlContant.S3_RONGYUN_TOKEN + supplier, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                if (result != null && !"".equals(result)) {
                    token = result;
                    hasToken = true;
                    sendRegisterData(hasToken, token);
                } else {
                    token = "";
                    hasToken = false;
                    sendRegisterData(hasToken, token);
                }
            }

            @Override
            public void onFail(String error) {
                token = "";
                hasToken = false;
                sendRegisterData(hasToken, token);
            }
        });
    }

    private void sendRegisterData(boolean hasToken, String token) {
        LogonRegistration registData = new LogonRegistration();
        registData.m_acct = acctNum;
        registData.m_lindaPoints = 1.0d;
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
        // Reads the session id that the GenResponse branch of onSuccess stored under "token", so
        // this must run after that branch.
        registData.m_sessionId = (String) app.get("token");
        // QUERY asks the server for the account's registration; onSuccess accepts the reply only
        // when its status is RESPOND.
        registData.m_status = LogonRegistration.Status.QUERY;
        registData.topLevel = 0;
        registData.m_uId = 0;
        registData.m_servicePartner = false;
        registData.m_credit = 0.0d;
        registData.m_acctStatus = LogonRegistration.AcctStatus.ACTIVATED;
        registData.hasToken = hasToken;
        registData.m_id = 0;
        String reString = ScObjUtil.encode(registData, false);
        NetPost.PostData(UrlContant.MyUrl, reString, this, StartUpActivity.this);
    }

    /**
     * 连接融云
     */
    private void loginRongYun(String token) {
        // Every outcome (bad token, success or error) opens MainActivity; only a successful
        // connection marks the user as logged in.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                login(false);
            }

            @Override
            public void onSuccess(String s) {
                login(true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                login(false);
            }
        });
    }

    /**
     * @param isLoginSuccess 判断是否登录成功
     */
    private void login(boolean isLoginSuccess) {
        // Records the login state in the application, opens MainActivity with type "0", and
        // finishes this screen so Back does not return to startup.
        app.isLogin(isLoginSuccess);
        startActivity(new Intent(StartUpActivity.this, MainActivity.class).putExtra("type", "0"));
        finish();
    }

    @Override
    public void onSuccess(String result) {
        // This shared callback receives both the GenResponse to loginCommit and the
        // LogonRegistration to sendRegisterData, and the decoded class picks the branch. A null
        // result or any other class counts as a failed login.
        if (result != null) {
            Object reqObj = ScObjUtil.decode(result, false);
            if (reqObj instanceof GenResponse) {
                GenResponse obj = (GenResponse) reqObj;
                // SUCCESS, ALREADY_LOGGED_ON and MORE_THAN_ONE_LOGGED_ON all count as logged on.
                if ((obj.status == GenResponse.Status.SUCCESS) || (obj.status == GenResponse.Status.ALREADY_LOGGED_ON) || obj.status == GenResponse.Status.MORE_THAN_ONE_LOGGED_ON) {
                    // The session id is stored before getTokenfromS3 and sendPushRegIdToServer,
                    // whose requests read it back from app.
                    app.put("token", "" + obj.sessionId);
                    app.put("scAcct", acctNum);
                    getTokenfromS3(acctNum);
                    // The push key and secret must be stored before sendPushRegIdToServer, which
                    // copies them into its request.
                    app.setjPushAppKey(obj.m_ScConfig.appKey);
                    app.setjPushMasterSecret(obj.m_ScConfig.masterSecret);
                    S3.BUCKET_NAME = obj.m_s3Bucket;
                    S3.getINSTANCE().setAwsData(obj.m_accessKey, obj.m_secretKey);
                    sendPushRegIdToServer();
                } else {
                    login(false);
                    loginErroe();
                }
            } else if (reqObj instanceof LogonRegistration) {
                LogonRegistration obj = (LogonRegistration) reqObj;
                if (obj.m_status == LogonRegistration.Status.RESPOND) {
                    // Customer-service details come from the reply here; the failure paths fill
                    // defaults through loginErroe instead.
                    app.put("uId", "" + obj.m_uId);
                    app.put("serviceId", obj.csRcloudId);
                    app.put("csPhoneNum", obj.csPhoneNum);
                    app.put("csCity", obj.city);
                    DataUtil.LoginStorage(obj);
                    // hasToken was set by the token fetch. When that fetch gave nothing, the token
                    // in the reply's user object is used; with no token at all, the user counts as
                    // logged in without chat.
                    if (hasToken) {
                        loginRongYun(token);
                    } else {
                        if (obj != null && obj.user != null && obj.user.Token != null) {
                            loginRongYun(obj.user.Token);
                        } else {
                            login(true);
                        }
                    }
                } else {
                    login(false);
                    loginErroe();
                }
            } else {
                login(false);
                loginErroe();
            }
        } else {
            login(false);
            loginErroe();
        }
    }

    @Override
    public void onFail(String error) {
        login(false);
        loginErroe();
    }

    // 登录失败时使用默认客服信息
    private void loginErroe() {
        app.put("serviceId", "KEFU_SERVICE_ID_PLACEHOLDER");
        app.put("csCity", "重庆市");
        app.put("csPhoneNum", "400-0000000");
    }

    /**
     * 与服务器对接收发消息，用到jpush的key和mastsersecretid
     */
    private void sendPushRegIdToServer() {
        // Registers this device's push id with the server. The response is only logged and a
        // failure is ignored, so it never affects the startup flow.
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
    public void SalerInfoBack(SalerModel salerInfo) {
        DataUtil.saveSalerInfo(salerInfo, app);
        // loginCommit runs only after READ_PHONE_STATE is granted; a denial opens MainActivity
        // logged out with the default customer-service info.
        requestPermission(1, Manifest.permission.READ_PHONE_STATE, new Runnable() {
            @Override
            public void run() {
                loginCommit();
            }
        }, new Runnable() {
            @Override
            public void run() {
                login(false);
                loginErroe();
            }
        });
    }

    @Override
    public void AgentInfoBack(AgentModel agentInfo) {
        // Agent details are stored only when exactly one salesman is listed; with zero or several,
        // nothing is saved, but login continues either way.
        if (agentInfo.getListOfSaler().size() == 1) {//代理人只有1个业务员
            DataUtil.saveAgentInfo(agentInfo.getListOfSaler().get(0), app);
        }
        requestPermission(1, Manifest.permission.READ_PHONE_STATE, new Runnable() {
            @Override
            public void run() {
                loginCommit();
            }
        }, new Runnable() {
            @Override
            public void run() {
                login(false);
                loginErroe();
            }
        });
    }

    @Override
    public void onErrorInfoBack(String errorInfo) {
        // A failed salesman or agent lookup ends startup as logged out.
        login(false);
        loginErroe();
    }
}
