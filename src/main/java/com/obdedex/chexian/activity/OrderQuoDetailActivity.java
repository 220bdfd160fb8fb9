/*
 * Shows a quote or policy detail from the Insurance object passed in the intent under
 * "orderDetail". It fills the insurer name and plate number, scans the policy items for start
 * dates, the compulsory and vessel tax amounts, their sum and the commercial premium, and puts
 * other items into a list. It then shows the policy numbers through setOrderNum. initViews needs
 * orderDetail already set by getIntentData and the @Bind fields already bound.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.adapter.OfferDetailAdapter;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.modal.OfferListModel;
import com.obdedex.chexian.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import settings.Insurance;
import settings.ListOfPolicyItem;
import settings.ListOfPropertyItem;
import settings.PolicyItem;
import settings.PropertyItem;

/**
 * 报价详情。保单详情
 */
public class OrderQuoDetailActivity extends BasicActivity {


    @Bind(R.id.title_center)
    TextView title_name;//标题
    @Bind(R.id.title_left)
    ImageView title_left_image;
    @Bind(R.id.company)
    TextView company; //保险公司
    @Bind(R.id.carNum)
    TextView carNum;  //车牌号
    @Bind(R.id.FTotal)
    TextView FTotal;  //交强险与车船税总计
    @Bind(R.id.llprice)
    TextView llprice; //商业险
    @Bind(R.id.TaxTotalImage)
    ImageView TaxTotalImage; //车船税不显示
    @Bind(R.id.forceStartTime)
    TextView forceStartTime;//交强险起期
    @Bind(R.id.BusinessStartDate)
    TextView BusinessStartDate;//商业险起期

    @Bind(R.id.ForceTotal)
    TextView ForceTotal; //交强险金额
    @Bind(R.id.TaxTotal)
    TextView TaxTotal; //车船税金额
    @Bind(R.id.FNum)
    TextView FNum;
    @Bind(R.id.BNum)
    TextView BNum;
    @Bind(R.id.bisLv)
    MyListView bisLv;
    /**
     * Backs mAdapter; initViews adds to it and then calls notifyDataSetChanged, so the adapter
     * must keep this same list instance.
     */
    private List<OfferListModel> ViewList = new ArrayList<OfferListModel>();
    private OfferDetailAdapter mAdapter;//listView适配器

    private Insurance orderDetail; //报价详情、保单详情


    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_order_quo_detail);
    }

    @Override
    protected void getIntentData() {
        // initViews reads orderDetail.insured with no null check on orderDetail, so the intent
        // must carry this extra.
        orderDetail = (Insurance) getIntent().getSerializableExtra("orderDetail");
    }

    @Override
    protected void initViews() {
        TaxTotalImage.setVisibility(View.GONE);
        title_left_image.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        title_name.setText(R.string.QuotaDetail);

        // Each link is checked so a quote without policy data leaves the company text unchanged.
        if (orderDetail.insured != null && orderDetail.insured.policy != null && orderDetail.insured.policy.name != null) {
            company.setText(orderDetail.insured.policy.name);
        }
        if (orderDetail.insured != null) {
            // Only insured is checked here, so insured.property and its item list must be non-null
            // whenever insured is.
            ListOfPropertyItem propertyItem = orderDetail.insured.property.listOfPropertyItem;
            // Every entry is scanned; if several carry the plate-number name, the last one's value
            // is shown.
            for (int i = 0; i < propertyItem.size(); i++) {
                if ("车牌号".equals(propertyItem.get(i).name)) {
                    carNum.setText(propertyItem.get(i).value);
                }
            }
            // The adapter is attached while ViewList is still empty; the loop below fills it.
            mAdapter = new OfferDetailAdapter(this, ViewList);
            bisLv.setAdapter(mAdapter);


            // When policy is null, item is null and the whole block below is skipped, leaving the
            // list empty and FTotal unset.
            ListOfPolicyItem item = orderDetail.insured.policy != null ? orderDetail.insured.policy.listOfPolicyItem : null;//报价详情。 保单详情
            // Both start as "0" so the sum still parses when either the compulsory or the tax item
            // is missing.
            String tooForceAmount = "0";
            String tooLandingCarAndBoatTax = "0";

            if (item != null) {
                for (int i = 0; i < item.size(); i++) {
                    // Only the first matching branch runs per item. The city and
                    // manual-underwriting items are dropped, as is any other item whose value is
                    // "0". Everything else goes to the list.
                    if ("交强险起期".equals(item.get(i).name)) {
                        forceStartTime.setText(item.get(i).value);
                    } else if ("商业险起期".equals(item.get(i).name)) {
                        BusinessStartDate.setText(item.get(i).value);
                    } else if ("交强险".equals(item.get(i).name)) {
                        ForceTotal.setText("￥" + item.get(i).value);
                        tooForceAmount = item.get(i).value;

                    } else if ("车船税".equals(item.get(i).name)) {
                        TaxTotal.setText("￥" + item.get(i).value);
                        tooLandingCarAndBoatTax = item.get(i).value;

                    } else if ("商业险".equals(item.get(i).name)) {
                        llprice.setText("￥" + item.get(i).value);
                    } else if ("投保城市".equals(item.get(i).name)) {
                    } else if ("是否人工核保".equals(item.get(i).name)) {
                    } else if ("0".equals(item.get(i).value)) {
                    } else {
                        // The list row keeps name and type and prefixes the value with the
                        // currency sign.
                        ViewList.add(new OfferListModel(item.get(i).name, item.get(i).type, "￥" + item.get(i).value));
                    }
                }
                //计算总计
                double sum = Double.valueOf(tooForceAmount) + Double.valueOf(tooLandingCarAndBoatTax);
                // Example: compulsory "950" and tax "300" give 1250.0, shown as "￥1250.0" by
                // double-to-string. A value that is not numeric makes Double.valueOf throw
                // NumberFormatException.
                FTotal.setText("￥" + sum);
                // Redraws bisLv after the loop has added its rows.
                mAdapter.notifyDataSetChanged();

            }

            // A null or empty number leaves FNum and BNum unchanged.
            setOrderNum(orderDetail.insured.policy != null ? orderDetail.insured.policy.policyNumber : null);

        }

    }

    /*Policy number format, separated by ";" and ",":
    policy type,policy number;policy type,policy number
    type 0330 -> Force number, any other type -> Business number*/
    private void setOrderNum(String PoliceNum) {
        // Example: "0330,A123;0301,B456" sets FNum to "（A123）" and BNum to "（B456）"; only the
        // first two ";" segments are read.
        if (PoliceNum != null && !"".equals(PoliceNum)) {
            String[] NumInts = PoliceNum.split(";");
            String[] Num0;
            // A segment without a comma is skipped; a comma must be followed by a number, or
            // Num0[1] is out of range.
            if (NumInts[0] != null && !"".equals(NumInts[0])) {//判断是否为空
                if (NumInts[0].contains(",")) {//是否 包含 “，”
                    Num0 = NumInts[0].split(",");
                    //再控件显示
                    if ("0330".equals(Num0[0])) {
                        FNum.setText("（"+Num0[1]+"）");
                    } else {
                        BNum.setText("（"+Num0[1]+"）");
                    }
                }
            }
            // The length check is needed because a string without ";" splits into one element; if
            // both segments have the same type, the second overwrites the first.
            if (NumInts.length > 1 && NumInts[1] != null && !"".equals(NumInts[1])) {//判断是否为空
                if (NumInts[1].contains(",")) {//是否 包含 “，”
                    Num0 = NumInts[1].split(",");
                    //再控件显示
                    if ("0330".equals(Num0[0])) {
                        FNum.setText("（"+Num0[1]+"）");
                    } else {
                        BNum.setText("（"+Num0[1]+"）");
                    }
                }
            }
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_left})
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back arrow is bound to onClick, and it closes this screen.
            case R.id.title_left:
                this.onBackPressed();
                break;
        }
    }
}
