/*
 * Shows a chat screen built from the conversation layout, under a title bar. The back icon closes
 * the screen, and the right-hand text opens the phone dialer. The number to dial is read from the
 * shared application store under the key csPhoneNum. Of the base-class hooks, only bindXml and
 * initViews do any work here.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicFragmentActivity;
import com.obdedex.chexian.util.MyApplication;

/**
 * <p>
 * 融云聊天界面
 * </p>
 */
public class ConversationActivity extends BasicFragmentActivity {

    @Bind(R.id.title_left)
    ImageView title_left;

    @Bind(R.id.title_center)
    TextView title_center;

    @Bind(R.id.title_right2)
    TextView title_right2;

    /**
     * The application singleton, used here as a key-value store; this class reads only csPhoneNum
     * from it.
     */
    private MyApplication app = MyApplication.getInstance();

    @Override
    protected void bindXml() {
        setContentView(R.layout.conversation);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        // The right slot shows the phone label and is made visible; this is the view whose click
        // leads to call.
        title_right2.setText(R.string.phone);
        title_right2.setVisibility(View.VISIBLE);
        title_center.setText(R.string.yuliService);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_left, R.id.title_right2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.title_right2:// 打电话
                // The stored value is cast to String, so a value of another type throws
                // ClassCastException. A missing value reaches call as null.
                call((String) app.get("csPhoneNum"));
                break;
        }

    }

    // 彈出撥打電話對話框
    private void call(String phone) {
        // The URI is built by plain concatenation, so 12345 becomes tel:12345. ACTION_DIAL only
        // opens the dialer with the number filled in, and the user still has to press call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }
}
