/*
 * Resets a login password. The phone number comes from the intent extra phoneNum. When the
 * complete button is pressed, the inputs are checked, and the MD5 hash of the new password is sent
 * in a ResetPwd request to UrlContant.MyUrl. The response is decoded with the same ScObjUtil used
 * for the request. A RESET_PWD status blanks the stored password and closes the screen; any other
 * decoded reply shows a failure toast.
 */
package com.obdedex.chexian.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.ShardPrefUtils;

import settings.ResetPwd;
import settings.ScObjUtil;

/**
 * <p>
 * 重置密码/找回密码
 * </p>
 */
public class FindPasswordActivity extends BasicActivity {

    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.complete)
    Button complete;
    @Bind(R.id.newPassword)
    EditText newPassword;
    @Bind(R.id.acctT)
    EditText acctT;
    @Bind(R.id.sureNewPassword)
    EditText sureNewPassword;
    /**
     * Replaced in getIntentData; it becomes null if the intent has no phoneNum extra, and that
     * null goes into the request as is.
     */
    private String phoneNum = "";
    private String acct = "";

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_find_password);
    }

    @Override
    protected void getIntentData() {
        phoneNum = getIntent().getStringExtra("phoneNum");
    }

    @Override
    protected void initViews() {
        title_center.setText(R.string.findPassword);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // Reads the saved account number into acct; the request itself takes the account from the
        // acctT input.
        acct = ShardPrefUtils.getString("acctNum", "");
    }

    @OnClick({R.id.title_left, R.id.complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.complete://完成
                findPassword();
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure: empty account, empty new password,
     * empty confirmation, then mismatch. For example, "abc" and "abd" pass the three emptiness
     * checks and stop at the mismatch toast.
     */
    private void findPassword() {
        if (TextUtils.isEmpty(acctT.getText().toString())) {
            showShortToast("请输入登录账号!");
        } else if (TextUtils.isEmpty(newPassword.getText().toString())) {
            showShortToast("请输入新密码!");
        } else if (TextUtils.isEmpty(sureNewPassword.getText().toString())) {
            showShortToast("请确认新密码!");
        } else if (!newPassword.getText().toString().equals(sureNewPassword.getText().toString())) {
            showShortToast("请确认两次输入的新密码一致！");
        } else {
            // The dialog is dismissed in both onSuccess and onFail, so each path that posts also
            // closes it.
            showProgressDialog("重设中...");
            ResetPwd request = new ResetPwd();
            request.appName = "ainsurance";            //String    APP 名
            request.LogonAcct = acctT.getText().toString();            //String    登录帳號
            // Only the hash is sent. At this point the confirmation equals newPassword, so hashing
            // either field gives the same value.
            request.Password = AppUtil.md5String(sureNewPassword.getText().toString());                //String    新密碼
            request.Type = "validationAcct";
            request.PhoneNum = phoneNum;            //String    手機號碼

            // Final so the callback could reach it; the encoded request is the whole body of the
            // post.
            final String reString = ScObjUtil.encode(request, false);
            NetPost.PostData(UrlContant.MyUrl, reString, this, new NetPostCallBack() {

                @Override
                public void onSuccess(String result) {
                    dissmissProgressDialog();
                    // A null result closes the dialog but shows no toast and leaves the screen
                    // open.
                    if (result != null) {
                        Object reqObj = ScObjUtil.decode(result, false);
                        // Only a decoded ResetPwd whose status is RESET_PWD counts as success;
                        // another type or another status shows the failure toast.
                        if (reqObj instanceof ResetPwd) {
                            ResetPwd obj = (ResetPwd) reqObj;
                            if (obj.status == ResetPwd.Status.RESET_PWD) {
                                showShortToast("重设密码成功!");
                                // Blanks the saved password so that no copy of the old one remains
                                // stored.
                                ShardPrefUtils.addString("password", "");
                                finish();
                            } else {
                                showShortToast("重设密码失败");
                            }
                        } else {
                            showShortToast("重设密码失败");
                        }
                    }
                }

                @Override
                public void onFail(String e) {
                    dissmissProgressDialog();
                    // The failure text from NetPost is shown to the user unchanged.
                    showShortToast(e);
                }
            });
        }
    }

}
