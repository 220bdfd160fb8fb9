/*
 * Shows the message list layout under a title bar. The back icon closes the screen. The right-hand
 * text opens a RongIM customer-service chat with the fixed account UrlContant.CUSTOMER_ID. Only
 * bindXml and initViews do setup work; the other base-class hooks are empty.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicFragmentActivity;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.MyApplication;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

/**
 * <p>
 * 消息列表界面
 * </p>
 */
public class ConversationListActivity extends BasicFragmentActivity {

    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.title_right2)
    TextView title_right2;

    private MyApplication app = MyApplication.getInstance();

    @Override
    protected void bindXml() {
        setContentView(R.layout.conversationlist);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        // The right slot is relabelled as customer service and made visible; its click starts the
        // chat below.
        title_right2.setText(R.string.customerService);
        title_right2.setVisibility(View.VISIBLE);
        title_center.setText(R.string.messageList);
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
            case R.id.title_right2:// 客服
                // The service info carries only a nickname, which is the same fixed text passed as
                // the chat title on the next line.
                CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder().nickName("安城客服").build();
                // This activity is passed as the context the chat screen is launched from.
                RongIM.getInstance().startCustomerServiceChat(ConversationListActivity.this, UrlContant.CUSTOMER_ID, "安城客服", csInfo);
                break;
        }
    }
}
