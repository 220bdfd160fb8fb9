/*
 * Account tab that shows the signed-in account number and routes taps on its menu rows to other
 * screens. Views come in through the annotated fields and one onClick method. onResume refreshes
 * the account text each time the tab comes back, and onClick checks the shared login flag on every
 * tap. Rows for personal data (team, user info, wallet, invites, settings, channel info, quote
 * history) send a logged-out user to LoginActivity instead, while version, complaints, questions,
 * about and all orders open without a check.
 */
package com.obdedex.chexian.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.activity.AboutMeActivity;
import com.obdedex.chexian.activity.AllOrdersActivity;
import com.obdedex.chexian.activity.ChoiceCompanyActivity;
import com.obdedex.chexian.activity.ComplainActivity;
import com.obdedex.chexian.activity.InviteActivity;
import com.obdedex.chexian.activity.LoginActivity;
import com.obdedex.chexian.activity.MyTeamActivity;
import com.obdedex.chexian.activity.MyWalletActivity;
import com.obdedex.chexian.activity.QuestionsActivity;
import com.obdedex.chexian.activity.QuoteHistoryActivity;
import com.obdedex.chexian.activity.SettingActivity;
import com.obdedex.chexian.activity.UserInfoActivity;
import com.obdedex.chexian.activity.VersionsActivity;
import com.obdedex.chexian.base.BasicFragment;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.ShardPrefUtils;

public class Fragment_Mine extends BasicFragment {

    @Bind(R.id.userLinear)
    LinearLayout userLinear;
    @Bind(R.id.wallet)
    LinearLayout wallet;
    @Bind(R.id.myteam)
    LinearLayout myteam;
    @Bind(R.id.invateFriend)
    LinearLayout invateFriend;
    @Bind(R.id.setting)
    LinearLayout setting;
    @Bind(R.id.Questions)
    LinearLayout Questions;
    @Bind(R.id.quoteHistory)
    LinearLayout quoteHistory;
    @Bind(R.id.version)
    LinearLayout version;
    @Bind(R.id.about)
    LinearLayout about;
    @Bind(R.id.complain)
    LinearLayout complain;
    @Bind(R.id.allOrder)
    LinearLayout allOrder;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.channelInformationLinear)
    LinearLayout channelInformationLinear;

    /**
     * Fetched once when the fragment is created; ifLogin is read from it at each use rather than
     * copied, so a later login or logout is seen on the next resume or tap.
     */
    private MyApplication app = MyApplication.getInstance();

    @Override
    protected void initBundle() {
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back after signing in replaces 未登录 (not logged in) with
        // the saved acctNum; "" is passed as the fallback when acctNum is absent.
        if (app.ifLogin) {
            phone.setText(ShardPrefUtils.getString("acctNum", ""));
        }else {
            phone.setText("未登录");
        }
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * The ids listed here are the twelve rows whose clicks reach this method; phone is not among
     * them.
     */
    @OnClick({R.id.myteam, R.id.version, R.id.userLinear, R.id.wallet,
            R.id.invateFriend, R.id.setting, R.id.complain, R.id.channelInformationLinear,
            R.id.quoteHistory, R.id.Questions, R.id.about, R.id.allOrder})
    public void onClick(View view) {
        // The switch has no default, so a click from any other id does nothing.
        switch (view.getId()) {
            case R.id.myteam://我的团队
                // Gated rows all follow this form: when logged in they open their own screen,
                // otherwise they open LoginActivity.
                if (app.ifLogin) {
                    startActivity(new Intent(mActivity, MyTeamActivity.class));
                }else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;
            // No ifLogin check here; ComplainActivity, QuestionsActivity and AboutMeActivity are
            // likewise opened for any user.
            case R.id.version://版本
                startActivity(new Intent(mActivity, VersionsActivity.class));
                break;
            case R.id.userLinear://用户信息
                if (app.ifLogin) {
                    startActivity(new Intent(mActivity, UserInfoActivity.class));
                }else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;
            case R.id.wallet://我的钱包

                if (app.ifLogin) {
                    startActivity(new Intent(mActivity, MyWalletActivity.class));
                }else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;
            case R.id.invateFriend://邀请朋友
                if (app.ifLogin) {
                    startActivity(new Intent(mActivity, InviteActivity.class));
                }else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;
            case R.id.setting://设置
                if (app.ifLogin) {
                    startActivity(new Intent(mActivity, SettingActivity.class));
                }else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;

            case R.id.complain://投诉
                startActivity(new Intent(mActivity, ComplainActivity.class));
                break;
            case R.id.channelInformationLinear://渠道信息
                if (app.ifLogin) {
                    startActivity(new Intent(mActivity, ChoiceCompanyActivity.class));
                }else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;

            case R.id.quoteHistory://报价历史
                if (app.ifLogin) {
                    startActivity(new Intent(mActivity, QuoteHistoryActivity.class));
                }else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;

            // Opens the questions/help screen whatever the login state.
            case R.id.Questions://常见问题或帮助
                startActivity(new Intent(mActivity, QuestionsActivity.class));
                break;

            case R.id.about://关于我
                startActivity(new Intent(mActivity, AboutMeActivity.class));
                break;

            // Opens AllOrdersActivity directly whatever the login state, unlike the quoteHistory
            // and wallet rows.
            case R.id.allOrder://全部订单
                startActivity(new Intent(mActivity, AllOrdersActivity.class));
                break;
        }
    }
}
