/*
 * Settings screen built on BasicActivity's hooks: bindXml sets the layout, initViews fills the
 * shared title bar, and one ButterKnife click handler routes each row to its own screen or logs
 * the user out. initViews dereferences the @Bind fields, so the generated binder must have run
 * before it. The remaining hooks are left empty.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.ShardPrefUtils;

import io.rong.imkit.RongIM;

public class SettingActivity extends BasicActivity {


    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.exit)
    Button exit;
    @Bind(R.id.newMessageNotify)
    LinearLayout newMessageNotify;
    @Bind(R.id.updatePass)
    LinearLayout updatePass;
    @Bind(R.id.updatePhoneNum)
    LinearLayout updatePhoneNum;
    /**
     * Shared application singleton, used here only to clear the login flag on exit.
     */
    private MyApplication app=MyApplication.getInstance();

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        title_center.setText(R.string.setting);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }



    /**
     * All six ids are routed to this one method; the switch on the clicked view's id picks the
     * action.
     */
    @OnClick({R.id.title_left,R.id.exit,R.id.newMessageNotify,R.id.updatePass,R.id.updatePhoneNum,R.id.shoushiPassword})
    public void onClick(View view) {
        switch (view.getId()) {
            // The title bar's left image acts as a back button.
            case R.id.title_left:{
                onBackPressed();
            };break;
            case R.id.newMessageNotify:{
                startActivity(new Intent(this,MessageNotifyActivity.class));
            };break;
            case R.id.updatePass:{
                startActivity(new Intent(this,UpdatePasswordActivity.class));
            };break;
            case R.id.updatePhoneNum:{
                startActivity(new Intent(this,UpdatePhoneNumActivity.class));
            };break;
            // Logout overwrites the saved password with an empty string, marks the application as
            // logged out and logs out of the RongIM session before finishing. As a result, the
            // next screen sees no stored credentials.
            case R.id.exit:{
                ShardPrefUtils.addString("password", "");
                app.isLogin(false);
                RongIM.getInstance().logout();
                finish();

            };break;
            case R.id.shoushiPassword:{
                startActivity(new Intent(this,SetGestureActivity.class));
            };break;
            // Any other id is ignored.
            default:{};break;
        }
    }
}
