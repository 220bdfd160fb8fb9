/*
 * Shows one insurance policy's quote and lets a seller price it or a buyer go on to confirm the
 * order. initData fetches the policy by the id taken from the intent. The reply arrives in
 * onSuccess, which keeps it as pInsurance and fills the header fields and the coverage list held
 * by mAdapter. The seller flag and the intent's type together choose which fields are editable or
 * visible and how each item is shown. Edits in the list and in the two price fields write straight
 * into pInsurance's item list, and the seller quote button posts that object back.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.adapter.QuoteDetailAdapter;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.modal.QuoteListModel;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.TimeUtil;
import com.obdedex.chexian.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import settings.InsOrderDetailed;
import settings.Insurance;
import settings.ListOfPolicyItem;
import settings.PolicyItem;
import settings.ScObjUtil;

public class QuoteDetailActivity extends BasicActivity implements NetPostCallBack{

    @Bind(R.id.title_left)
    ImageView title_left_image;
    @Bind(R.id.title_center)
    TextView title_name;
    @Bind(R.id.company)
    TextView company;
    @Bind(R.id.carNum)
    TextView carNum;
    @Bind(R.id.forceStartTime)
    TextView forceStartTime;
    @Bind(R.id.BusinessStartDate)
    TextView BusinessStartDate;
    @Bind(R.id.ForceTotal)
    TextView ForceTotal;
    @Bind(R.id.EForceTotal)
    EditText EForceTotal;
    @Bind(R.id.Allprice)
    EditText Allprice;
    @Bind(R.id.quoteAllPrice)
    LinearLayout quoteAllPrice;
    @Bind(R.id.ETaxTotal)
    EditText ETaxTotal;
    @Bind(R.id.TaxTotal)
    TextView TaxTotal;
    @Bind(R.id.bisLv)
    MyListView bisLv;
    @Bind(R.id.sellerQuote)
    Button sellerQuote;
    @Bind(R.id.confirmOrder_linear)
    LinearLayout confirmOrder_linear;
    @Bind(R.id.confirmOrder)
    Button confirmOrder;

    /**
     * ViewList is the list mAdapter was built on, and setView appends to it before notifying the
     * adapter, so it must stay the same instance.
     */
    private QuoteDetailAdapter mAdapter;
    private List<QuoteListModel> ViewList = new ArrayList<>();
    /**
     * pInsurance stays null until the fetch started in initData succeeds, and the edit, quote and
     * confirm handlers all read it.
     */
    private Insurance allInsurance=null,pInsurance=null;
    private int pos = -1;
    private String type = "";
    /**
     * getIntentData overwrites this with the orderId extra, which is null if the intent does not
     * carry it.
     */
    private String policyId = "12";
    private String license = "";

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_quote_detail);
    }

    @Override
    protected void getIntentData() {
        policyId = this.getIntent().getStringExtra("orderId");
        license = this.getIntent().getStringExtra("license");
        type = this.getIntent().getStringExtra("type");
    }

    @Override
    protected void initViews() {
        title_left_image.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        title_name.setText(R.string.QuotaDetail);
        init();
    }

    /**
     * Only three combinations change the layout's defaults. A seller with type "1" gets the
     * editable force and tax totals, the total price row and the quote button. A buyer with type
     * "1" gets placeholder text in the two totals. A buyer with type "2" gets the confirm order
     * panel. Any other type, including null, leaves the layout as declared.
     */
    private void init() {
        if(ifSeller()&&"1".equals(type)){//报价
            EForceTotal.setVisibility(View.VISIBLE);
            ETaxTotal.setVisibility(View.VISIBLE);
            sellerQuote.setVisibility(View.VISIBLE);
            quoteAllPrice.setVisibility(View.VISIBLE);
        } else if (!ifSeller()&&"1".equals(type)){
            ForceTotal.setText("待报价..");
            TaxTotal.setText("待报价..");
        }else if (!ifSeller()&&"2".equals(type)){//确认出单
            confirmOrder_linear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The item list is read through pInsurance, which onSuccess sets to this same object just
     * before the call, while the company line comes from the parameter.
     */
    private void setView(Insurance mP) {
        company.setText(mP.insured.policy.name);
        carNum.setText(license);
        ListOfPolicyItem listOfPolicyItem = pInsurance.insured.policy.listOfPolicyItem;
        for (int i = 0; i < listOfPolicyItem.size(); i++) {
            if("交强险起期".equals(listOfPolicyItem.get(i).name)){
                // Each start date is parsed with a time pattern, shifted forward by 1000 ms and
                // shown as a date only, so a value one second before midnight shows as the next
                // day.
                long time = TimeUtil.getStringToDate(listOfPolicyItem.get(i).value, "yyyy-MM-dd hh:mm:ss");
                forceStartTime.setText(TimeUtil.getDateToString(time+1000, "yyyy-MM-dd"));
            }
            if("商业险起期".equals(listOfPolicyItem.get(i).name)){
                long time = TimeUtil.getStringToDate(listOfPolicyItem.get(i).value, "yyyy-MM-dd hh:mm:ss");
                BusinessStartDate.setText(TimeUtil.getDateToString(time+1000, "yyyy-MM-dd"));
            }
            // An item becomes a list row only if its value is not "0" and its name is none of the
            // five special names. The mode changes only the row's price text and whether it is
            // editable, which is true only for a seller quoting with type "1".
            if (ifSeller()&&"1".equals(type)){
                if (!"0".equals(listOfPolicyItem.get(i).value)
                        &&!"交强险".equals(listOfPolicyItem.get(i).name)
                        &&!"车船税".equals(listOfPolicyItem.get(i).name)
                        &&!"投保城市".equals(listOfPolicyItem.get(i).name)
                        &&!"交强险起期".equals(listOfPolicyItem.get(i).name)
                        &&!"商业险起期".equals(listOfPolicyItem.get(i).name))
                    ViewList.add(new QuoteListModel(listOfPolicyItem.get(i).name,"" , "待报价..",true));

            }else if (!ifSeller()&&"1".equals(type)){
                if (!"0".equals(listOfPolicyItem.get(i).value)
                        &&!"交强险".equals(listOfPolicyItem.get(i).name)
                        &&!"车船税".equals(listOfPolicyItem.get(i).name)
                        &&!"投保城市".equals(listOfPolicyItem.get(i).name)
                        &&!"交强险起期".equals(listOfPolicyItem.get(i).name)
                        &&!"商业险起期".equals(listOfPolicyItem.get(i).name))
                    ViewList.add(new QuoteListModel(listOfPolicyItem.get(i).name,"" , "待报价..",false));

            }else {
                // This branch covers every case other than type "1", so rows show the stored
                // value: a value of 1200 appears as ￥1200. The items named 交强险 and 车船税 always fail
                // the first test and go to their own total fields instead, even when their value
                // is "0".
                if (!"0".equals(listOfPolicyItem.get(i).value)
                        &&!"交强险".equals(listOfPolicyItem.get(i).name)
                        &&!"车船税".equals(listOfPolicyItem.get(i).name)
                        &&!"投保城市".equals(listOfPolicyItem.get(i).name)
                        &&!"交强险起期".equals(listOfPolicyItem.get(i).name)
                        &&!"商业险起期".equals(listOfPolicyItem.get(i).name))
                    ViewList.add(new QuoteListModel(listOfPolicyItem.get(i).name,"" , "￥" + listOfPolicyItem.get(i).value,false));
                else if("交强险".equals(listOfPolicyItem.get(i).name)) {
                    ForceTotal.setText("￥" + listOfPolicyItem.get(i).value);
                }
                else if ("车船税".equals(listOfPolicyItem.get(i).name)) {
                    TaxTotal.setText("￥" + listOfPolicyItem.get(i).value);
                }

            }

        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected void setListener() {
        // mAdapter is created in initData, so this must run after it, and edits assume pInsurance
        // has loaded. The adapter reports an edit by item name; every item with that name gets the
        // new value, and pos is not used. Changes stay in pInsurance until the quote is posted.
        mAdapter.setUpdatePriceListener(new QuoteDetailAdapter.UpdatePriceListener(){
            @Override
            public void updatePriceRate(Integer pos,String key,String value) {
                ListOfPolicyItem mList = pInsurance.insured.policy.listOfPolicyItem;
                for (int i = 0; i < mList.size(); i++) {
                    if (key.equals(mList.get(i).name)) {
                        mList.get(i).value = value;
                    }
                }
            }
        });
        EForceTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped, so clearing the field keeps the last typed value in the
                // item named 交强险. Any non-empty text, numeric or not, is stored exactly as typed.
                if (pInsurance!=null&&s.toString()!=null&&!"".equals(s.toString())) {
                    ListOfPolicyItem mList = pInsurance.insured.policy.listOfPolicyItem;
                    for (int i = 0; i < mList.size(); i++) {
                        if ("交强险".equals(mList.get(i).name)) {
                            mList.get(i).value = s.toString();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ETaxTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Follows the same rule as the force total, applied to the item named 车船税.
                if (pInsurance!=null&&s.toString()!=null&&!"".equals(s.toString())) {
                    ListOfPolicyItem mList = pInsurance.insured.policy.listOfPolicyItem;
                    for (int i = 0; i < mList.size(); i++) {
                        if ("车船税".equals(mList.get(i).name)) {
                            mList.get(i).value = s.toString();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        // The adapter is created before the request is sent, so the list already exists when
        // onSuccess fills ViewList.
        mAdapter = new QuoteDetailAdapter(QuoteDetailActivity.this, ViewList);
        bisLv.setAdapter(mAdapter);

        // The operation is named in type and the request is encoded with ScObjUtil; passing this
        // as the callback routes the reply to onSuccess or onFail.
        InsOrderDetailed mI = new InsOrderDetailed();
        mI.type = "GetinsOrderByPolicyID";
        mI.policyID=policyId;
        String orderString = ScObjUtil.encode(mI, false);
        NetPost.PostData(UrlContant.MyUrl, orderString, this,QuoteDetailActivity.this);
    }


    private boolean ifSeller() {
        return AppUtil.ifSeller();
    }

    /**
     * confirmOrder passes the loaded policy and the license to QuoteOrderConfirmActivity as
     * extras; the policy extra is null if the fetch has not finished.
     */
    @OnClick({R.id.title_left, R.id.sellerQuote,R.id.confirmOrder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.sellerQuote:
                updataQuote();
                break;
            case R.id.confirmOrder:
                startActivity(new Intent(QuoteDetailActivity.this,QuoteOrderConfirmActivity.class)
                        .putExtra("Insurance", pInsurance)
                        .putExtra("LicenseNo",license));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result) {
        // A reply that is null, or that decodes to anything other than Insurance, is ignored and
        // leaves the screen unfilled.
        if (result != null) {
            Object object = ScObjUtil.decode(result, false);
            if (object instanceof Insurance) {
                Insurance insurance = (Insurance) object;
                pInsurance = insurance;
                setView(insurance);
            }
        }
    }

    @Override
    public void onFail(String result) {

    }


    private void updataQuoteS3() {
        pInsurance.insured.policy.status="Quoted";
        for (int i = 0; i < allInsurance.listOfInsurance.size(); i++) {
            if (pInsurance.insured.accurateQuoteDate.equals(allInsurance.listOfInsurance.get(i).insured.accurateQuoteDate)) {
                allInsurance.listOfInsurance.remove(i);
            }
        }

        allInsurance.listOfInsurance.add(pInsurance);

        allInsurance.type = "updateAll";
        String infoString = ScObjUtil.encode(allInsurance, false);
        NetPost.PostData(UrlContant.MyUrl, infoString, this, QuoteDetailActivity.this);
    }

    /**
     * Does nothing until the policy has loaded. It marks the policy as quoted under this policy id
     * and sets both Price and Payment to the total price field's text; the item values were
     * already updated by the listeners. The reply goes to its own callback rather than onSuccess,
     * so the screen is not rebuilt, and only a decoded status of "0" counts as success.
     */
    private void updataQuote() {
        if (pInsurance == null) {
            return;
        }
        pInsurance.type = "updatePolicyByPolicyID";
        pInsurance.insured.policy.status = "Quoted";
        pInsurance.insured.policy.ID = policyId;
        pInsurance.insured.policy.Price=Allprice.getText().toString();
        pInsurance.insured.policy.Payment=Allprice.getText().toString();
        String orderString = ScObjUtil.encode(pInsurance, false);
        NetPost.PostData(UrlContant.MyUrl, orderString, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    Object object = ScObjUtil.decode(result, false);
                    if (object instanceof Insurance) {
                        Insurance mObj = (Insurance) object;
                        if ("0".equals(mObj.status)){
                            showShortToast("报价成功");
                        }
                        else{
                            showShortToast("报价失败");
                        }

                    }
                }
            }

            @Override
            public void onFail(String result) {
                showShortToast("报价失败，请检查网络设置");
            }
        });
    }
}
