/*
 * Lets a logged-in user change their password. Three text fields are checked locally, then a
 * ResetPwd request carrying MD5 hashes of the old and new passwords is encoded with ScObjUtil and
 * posted to UrlContant.MyUrl. Before sending, the old password is checked by hashing the input and
 * comparing it with the hash kept under the "password" preference key. The reply is decoded back
 * into a ResetPwd, and only a RESET_PWD status updates the stored hash; every other outcome shows
 * the failure message in the same dialog helper.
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
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.ShardPrefUtils;

import settings.ResetPwd;
import settings.ScObjUtil;

/**
 * 功能：修改密码
 */
public class UpdatePasswordActivity extends BasicActivity {
    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.oldPassword)
    EditText oldPassword;
    @Bind(R.id.newPassword)
    EditText newPassword;
    @Bind(R.id.sureNewPassword)
    EditText sureNewPassword;
    @Bind(R.id.update)
    Button update;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_update_password);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        title_center.setText(R.string.updatePassword);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Both clicks arrive through the view binder's listeners, which call this method, and the view
     * id picks the action.
     */
    @OnClick({R.id.update, R.id.title_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.update:
                updatePassword();
                break;
            case R.id.title_left:
                onBackPressed();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Old, new and confirmation
     * must be non-empty, new and confirmation must match exactly, and the MD5 of the old input
     * must equal the stored hash. Nothing is trimmed, so new "abc1" with confirmation "abc1 "
     * (trailing space) is rejected as a mismatch.
     */
    private void updatePassword(){
        if(TextUtils.isEmpty(oldPassword.getText().toString())){
            showShortToast("请输入原密码!");
        }else if(TextUtils.isEmpty(newPassword.getText().toString())){
            showShortToast("请输入新密码!");
        }else if(TextUtils.isEmpty(sureNewPassword.getText().toString())){
            showShortToast("请确认新密码!");
        }else if(!newPassword.getText().toString().equals(sureNewPassword.getText().toString())){
            showShortToast("请确认两次输入的新密码一致！");
        }else if(!AppUtil.md5String(oldPassword.getText().toString()).equals(ShardPrefUtils.getString("password",""))){
            showShortToast("您输入的原密码错误！");
        }else {
            ResetPwd Request = new ResetPwd();
            Request.Password = AppUtil.md5String(newPassword.getText().toString());
            // The account number saved under "acctNum" identifies whose password changes, and both
            // passwords go into the request as MD5 hashes.
            Request.LogonAcct = ShardPrefUtils.getString("acctNum", "");
            Request.Type = "resetPSW";
            Request.appName = "ainsurance";
            Request.OldPwd = AppUtil.md5String(oldPassword.getText().toString());
            String reString = ScObjUtil.encode(Request,false);
            NetPost.PostData(UrlContant.MyUrl,reString,this,new NetPostCallBack(){

                @Override
                public void onSuccess(String result) {
                    if (result!=null){
                        Object reqObj = ScObjUtil.decode(result,false);
                        if (reqObj instanceof ResetPwd){
                            ResetPwd obj = (ResetPwd)reqObj;
                            if (obj.status== ResetPwd.Status.RESET_PWD){//修改密码成功
                                PopPickerUtil.showSuccessDialog(UpdatePasswordActivity.this, "修改密码成功");
                                // Storing the new hash keeps the local old-password check in step
                                // for the next change; the field is read again at this point
                                // rather than captured when the request was sent.
                                ShardPrefUtils.addString("password",AppUtil.md5String(newPassword.getText().toString()));
                            }else {
                                PopPickerUtil.showSuccessDialog(UpdatePasswordActivity.this, "修改密码失败");
                            }
                        }else {
                            PopPickerUtil.showSuccessDialog(UpdatePasswordActivity.this, "修改密码失败");
                        }
                    }else {
                        PopPickerUtil.showSuccessDialog(UpdatePasswordActivity.this, "修改密码失败");
                    }
                }

                @Override
                public void onFail(String error) {
                    PopPickerUtil.showSuccessDialog(UpdatePasswordActivity.this, "修改密码失败");
                }
            });
        }
    }
}
