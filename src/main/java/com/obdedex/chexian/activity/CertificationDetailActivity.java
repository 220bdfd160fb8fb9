/*
 * Shows the user's certified name, ID number and bound bank card, masked, from values saved in
 * preferences. initViews fills the views from the keys "name", "IdNum", "bank" and "creditCard".
 * initData then posts a "get" Certification request, and onSuccess decodes the reply without
 * changing the views, so what the page shows always comes from preferences. The update button
 * opens CertificationActivity2 and closes this page.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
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
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.ShardPrefUtils;
import com.obdedex.chexian.util.StringReplaceUtil;

import settings.Certification;
import settings.ScObjUtil;

/*
 * 认证详情页面
*/
public class CertificationDetailActivity extends BasicActivity implements NetPostCallBack{

    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.idCard)
    TextView idCard;
    @Bind(R.id.bank)
    TextView bank;
    @Bind(R.id.bankNum)
    TextView bankNum;
    @Bind(R.id.update)
    Button update;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_certification_detail);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        title_center.setText(R.string.Certification);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        // Missing keys come back as empty strings, so the length checks below never see null.
        String na = ShardPrefUtils.getString("name", "");
        String IdNum = ShardPrefUtils.getString("IdNum", "");
        String ba = ShardPrefUtils.getString("bank", "");
        String creditCard = ShardPrefUtils.getString("creditCard", "");
        // The name is masked only when AppUtil.IfNull reports it present. Otherwise the view keeps
        // its layout text.
        if (!AppUtil.IfNull(na)){
            name.setText(StringReplaceUtil.userNameReplaceWithStar(na));
        }
        // Values of five characters or fewer are shown unmasked; for example, "12345" appears as
        // is. From six characters on, idCardReplaceWithStar masks them.
        if (IdNum.length()>5){
            idCard.setText(StringReplaceUtil.idCardReplaceWithStar(IdNum));
        }else {
            idCard.setText(IdNum);
        }
        bank.setText(ba);
        // The same five-character rule applies to the card. A card that was never bound is an
        // empty string and shows as empty text.
        if (creditCard.length()>5){
            bankNum.setText(StringReplaceUtil.bankCardReplaceWithStar(creditCard));
        }else {
            bankNum.setText(creditCard);
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        Certification certification = new Certification();
        // Only type is set. The request carries no account, name or card fields.
        certification.type = "get";
        String reportStr = ScObjUtil.encode(certification, false);
        NetPost.PostData(UrlContant.MyUrl, reportStr, this, this);
    }

    @OnClick({R.id.title_left, R.id.update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            // finish removes this page from the back stack. It is built again, reading fresh
            // preference values, only when opened anew.
            case R.id.update:
                startActivity(new Intent(this, CertificationActivity2.class));
                finish();
                break;

        }
    }

    /**
     * Logs the raw reply before decoding it. A Certification reply is cast, but nothing on screen
     * changes.
     */
    @Override
    public void onSuccess(String result) {
        L.e(result);
        if (result !=null){
            Object reqObj = ScObjUtil.decode(result, false);
            if (reqObj instanceof Certification){
                Certification ref = (Certification) reqObj;

            }
        }


    }

    @Override
    public void onFail(String error) {

    }
}
