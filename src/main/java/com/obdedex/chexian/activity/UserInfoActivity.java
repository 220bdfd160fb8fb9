/*
 * Shows the signed-in user's account name, masked phone number and masked real name, all read from
 * shared preferences. Tapping the certification row opens one of three screens, depending on how
 * many identity details are already stored. initData reads the account and phone once. onResume
 * re-reads name, ID number, bank and card each time the screen comes back to the front. Details
 * saved on another screen therefore appear on return, and onClick always chooses from fresh
 * values.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.util.ShardPrefUtils;
import com.obdedex.chexian.util.StringReplaceUtil;

import settings.Certification;
import settings.ScObjUtil;

/**
 * 个人信息
 */
public class UserInfoActivity extends BasicActivity implements NetPostCallBack {
    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.userImage)
    ImageView userImage;
    @Bind(R.id.username)
    TextView username;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.shiming)
    TextView shiming;
    @Bind(R.id.Certification)
    LinearLayout Certification;
    /**
     * Preference values cached by onResume and read by onClick. An empty string means that detail
     * has not been saved.
     */
    String na = "";
    String IdNum = "";
    String ba = "";
    String creditCard = "";
    String phoneNum = "";

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_user_info);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        title_center.setText(R.string.userInfo);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    }

    @Override
    protected void onResume() {
        na = ShardPrefUtils.getString("name", "");
        IdNum = ShardPrefUtils.getString("IdNum", "");
        ba = ShardPrefUtils.getString("bank", "");
        creditCard = ShardPrefUtils.getString("creditCard", "");

        // The masked name is written only when a name exists. With no name, the label keeps
        // whatever text the layout gives it.
        if (na != null && !"".equals(na)) {
            shiming.setText(StringReplaceUtil.userNameReplaceWithStar(na));
        }

        super.onResume();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        String acctNum = ShardPrefUtils.getString("acctNum", "");
        phoneNum = ShardPrefUtils.getString("phone", "");
        // The phone number is shown through setTingPhone, while acctNum is shown exactly as
        // stored.
        phone.setText(StringReplaceUtil.setTingPhone(phoneNum));
        username.setText(acctNum);

    }

    @OnClick({R.id.title_left, R.id.userImage, R.id.Certification})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.Certification:
                // The target screen depends on how much is stored. All four of name, ID number,
                // bank and card open the details screen. Name and ID number alone open the second
                // step. Anything less starts from the first screen, for example a name with no ID
                // number.
                if (na != null && !"".equals(na) && IdNum != null && !"".equals(IdNum) && ba != null && !"".equals(ba) && creditCard != null && !"".equals(creditCard)) {
                    startActivity(new Intent(this, CertificationDetailActivity.class));
                } else if (na != null && !"".equals(na) && IdNum != null && !"".equals(IdNum)) {
                    startActivity(new Intent(this, CertificationActivity2.class));

                } else {
                    startActivity(new Intent(this, CertificationActivity.class));
                }

                break;
        }
    }


    @Override
    public void onSuccess(String result) {
        if (result != null) {
            Object reqObj = ScObjUtil.decode(result, false);
            if (reqObj instanceof Certification) {
                Certification certification = (Certification) reqObj;
            }
        }
    }

    @Override
    public void onFail(String error) {

    }
}
