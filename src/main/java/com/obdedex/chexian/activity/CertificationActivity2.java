/*
 * Binds a bank card to the user's certification. The user picks a bank from a list, types a card
 * number, and the pair is posted together with the name, ID number and phone saved in preferences.
 * The chooser list and the input row swap visibility: tapping the chooser row shows the list and
 * hides the input, and picking a bank fills the bank text and swaps them back. commit validates
 * locally before anything is posted, and onSuccess decides from the reply's status whether the
 * binding took effect.
 */
package com.obdedex.chexian.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.adapter.BankListAdapter;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.CheckBankCard;
import com.obdedex.chexian.util.ShardPrefUtils;
import com.obdedex.chexian.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import settings.Certification;
import settings.ScObjUtil;

public class CertificationActivity2 extends BasicActivity implements NetPostCallBack{
    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.creditCard)
    EditText creditCard;
    @Bind(R.id.next)
    Button next;
    @Bind(R.id.bankList)
    MyListView bankList;
    @Bind(R.id.choiceBank_linear)
    LinearLayout choiceBank_linear;
    @Bind(R.id.bank)
    TextView bank;
    @Bind(R.id.input_linear)
    LinearLayout input_linear;
    /**
     * Bank names from the R.array.bank resource, kept in resource order. List positions index
     * straight into this list.
     */
    private List<String> mList;
    private BankListAdapter mAdapter;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_certification2);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        title_center.setText(R.string.Certification);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    }

    /**
     * Position i is used directly as an index into mList. This holds only while the adapter shows
     * mList unchanged and the list has no header views. The listener reads mList at click time, so
     * initData must have filled it first.
     */
    @Override
    protected void setListener() {
        bankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a bank is the only shown path that makes the input row visible again.
                bank.setText(mList.get(i));
                bankList.setVisibility(View.GONE);
                input_linear.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        // Copies the string array into a list so BankListAdapter can take it. An empty array gives
        // an empty list with nothing to pick.
        mList = new ArrayList<>();
        String[] Bank = getResources().getStringArray(R.array.bank);
        for (int i = 0; i < Bank.length; i++) {
            mList.add(Bank[i]);
        }
        mAdapter = new BankListAdapter(this, mList);
        bankList.setAdapter(mAdapter);
    }

    @OnClick({R.id.title_left, R.id.next ,R.id.choiceBank_linear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.next:
                commit();
                break;
            // The chooser row hides the input row while the list is open, so the card number can't
            // be typed until a bank is picked.
            case R.id.choiceBank_linear:
                bankList.setVisibility(View.VISIBLE);
                input_linear.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast. First, the bank
     * text must not be empty or still the prompt "请选择开户行" (please choose a bank). Next, the card
     * number must not be empty. Finally, CheckBankCard must accept it. For example, an empty bank
     * with an empty card reports only the bank message.
     */
    private void commit() {
        if (TextUtils.isEmpty(bank.getText().toString())||"请选择开户行".equals(bank.getText().toString())) {
            showShortToast(getString(R.string.choose_bank));
        }else if (TextUtils.isEmpty(creditCard.getText().toString())) {
            showShortToast(getString(R.string.enter_the_bank_card_number));
        }else if (!CheckBankCard.checkBankCard(creditCard.getText().toString())){
            showShortToast(getString(R.string.enter_the_correct_bank_card_number));
        }else {

            // Only reached after all three checks pass. Bank and card are stored once the server
            // accepts them (onSuccess), for CertificationDetailActivity to show.
            Certification certification = new Certification();
            // The phone, ID number and name come from preferences under "phone", "IdNum" and
            // "name", and default to empty strings if they were never saved.
            certification.acct = ShardPrefUtils.getString("phone", "");
            certification.bank = bank.getText().toString();
            certification.bankCardNo = creditCard.getText().toString();
            certification.idCardNo = ShardPrefUtils.getString("IdNum", "");
            certification.name = ShardPrefUtils.getString("name", "");
            // "add" marks this as a binding request, unlike the "get" query that
            // CertificationDetailActivity sends with the same class and URL.
            certification.type = "add";
            String reportStr = ScObjUtil.encode(certification, false);
            // This activity is passed twice. As the NetPostCallBack, it receives the reply in
            // onSuccess or onFail.
            NetPost.PostData(UrlContant.MyUrl, reportStr, this, this);
        }


    }

    @Override
    public void onSuccess(String result) {
        // A null result, or a reply that decodes to another type, is ignored with no toast.
        if (result != null) {
            Object reqObj = ScObjUtil.decode(result, false);
            if (reqObj instanceof Certification) {
                Certification ref = (Certification) reqObj;
                // Only status "0" shows success and closes the screen. Any other status leaves it
                // open with the failure message.
                if ("0".equals(ref.status)) {
                    ShardPrefUtils.addString("bank", bank.getText().toString());
                    ShardPrefUtils.addString("creditCard", creditCard.getText().toString());
                    showShortToast(getString(R.string.binding_success));
                    finish();
                } else {
                    showShortToast("绑卡失败!");
                }
            }
        }
    }

    /**
     * A failed request shows the same "绑卡失败!" (binding failed) message as a rejected status, and
     * the screen stays open.
     */
    @Override
    public void onFail(String error) {
        showShortToast("绑卡失败!");
    }
}
