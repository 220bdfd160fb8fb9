/*
 * Shows a vehicle insurance quote screen: a masked summary of the car and owner read from
 * DataHelper, a live quote from one insurer, and a list for requesting a precise quote. During
 * view setup it posts an encoded quote request and fills the price area from the decoded reply. If
 * the reply carries verification questions, a dialog collects answers and calls back into
 * onCheckBack, which posts a second request and shows a rate-adjusted price. mAcPacket and
 * ParamAcPacket hold the latest reply and the original request so a tap on the quote row can pass
 * both to the details screen.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.adapter.InsuranceCompanyAdapter;
import com.obdedex.chexian.adapter.PreciseCompanyAdapter;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.CheckCodeCallBack;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.modal.AccutaneQuoteModel;
import com.obdedex.chexian.modal.CompanyQuote;
import com.obdedex.chexian.modal.OrderInfoUtil2_0;
import com.obdedex.chexian.modal.Pmap;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.DataHelper;
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.view.MyListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import settings.AcPacket;
import settings.Insurance;
import settings.ScObjUtil;

/**
 * Implements CheckCodeCallBack so the verification dialog can hand the user's answers back to
 * onCheckBack.
 */
public class AccurateQuotationActivity extends BasicActivity implements CheckCodeCallBack {
    private static final int[] DATA = {1, 2, 4, 8, 16, 32, 2048};

    @Bind(R.id.title_left)
    ImageView title_left_image;
    @Bind(R.id.title_center)
    TextView title_name;
    @Bind(R.id.quoteLv)
    MyListView quoteLv;//报价
    @Bind(R.id.PreciseLv)
    MyListView PreciseLv;//精准报价

    @Bind(R.id.LicenseNo)
    TextView LicenseNo;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.MoldName)
    TextView MoldName;
    @Bind(R.id.RegisterDate)
    TextView RegisterDate;
    @Bind(R.id.ForceExpireDate)
    TextView ForceExpireDate;
    @Bind(R.id.BusinessExpireDate)
    TextView BusinessExpireDate;
    @Bind(R.id.ancheng_linear)
    LinearLayout ancheng_linear;
    @Bind(R.id.proLear)
    LinearLayout proLear;
    @Bind(R.id.priceLear)
    LinearLayout priceLear;
    @Bind(R.id.underwriteState)
    TextView underwriteState;
    @Bind(R.id.oldPrice)
    TextView oldPrice;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.errorMessage)
    TextView errorMessage;
    @Bind(R.id.oldPrice_fra)
    FrameLayout oldPrice_fra;


    private InsuranceCompanyAdapter mAdapter;
    private PreciseCompanyAdapter mPriciseAdapter;//精准报价adapter
    private String QuoteGroupT = "";
    private String SubmitGroupT = "";
    private List<Integer> quoteList = new ArrayList<>();
    private List<Integer> submitList = new ArrayList<>();
    private List<Pmap> CommitDataList = new ArrayList<>();//安诚报价所需数据

    private List<CompanyQuote> mList = new ArrayList<>();
    private List<CompanyQuote> priciseList = new ArrayList<>();

    /**
     * Shared store read for the car details, the order flag and the rate; every value taken from
     * it here is cast to String.
     */
    private DataHelper dataHelper = DataHelper.getInstance();
    private boolean isQuote = true;
    private ArrayList<AccutaneQuoteModel> accutaneQuoteList = new ArrayList<AccutaneQuoteModel>();
    /**
     * Latest decoded reply from either request, stored even when its error code is not the success
     * code. onClick only opens the details screen once it is non-null.
     */
    private AcPacket mAcPacket = null;
    /**
     * The first quote request as it was sent, kept so it can be passed to the details screen
     * alongside the reply.
     */
    private AcPacket ParamAcPacket = null;
    private String ForceTax = "";//交强险车船税

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_accurate_quotation);
    }

    @Override
    protected void getIntentData() {
        // Both extras are cast unchecked and passed to addAll, so each must be present and hold a
        // collection of the expected element type. The request body built in gerAnChengData reads
        // CommitDataList and ForceTax, so these must be filled before it runs.
        accutaneQuoteList.addAll((Collection<AccutaneQuoteModel>) getIntent().getSerializableExtra("accutaneQuoteList"));
        CommitDataList.addAll((Collection<Pmap>) getIntent().getSerializableExtra("anChengNeed"));
        ForceTax = getIntent().getStringExtra("ForceTax");
    }

    @Override
    protected void initViews() {
        initView();
    }

    @Override
    protected void setListener() {
        quoteLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // A tap on an entry that is still loading does nothing. A price equal to 报价失败, an
                // empty string or 0.0 only shows a toast, and any other price opens the offer
                // details with type 0.
                if (!mList.get(i).isLoading()) {
                    L.e(mList.get(i).getPrice());
                    if ("报价失败".equals(mList.get(i).getPrice()) || "".equals(mList.get(i).getPrice()) || "0.0".equals(mList.get(i).getPrice())) {
                        showShortToast("暂无报价信息");
                    } else {
                        startActivity(new Intent(AccurateQuotationActivity.this, OfferDetailsActivity.class).putExtra("companyNum", mList.get(i).getConpanyNum()).putExtra("company", mList.get(i).getInsurance_company()).putExtra("price", mList.get(i).getPrice()).putExtra("newPrice", mList.get(i).getNewPrice()).putExtra("type", "0").putExtra("anChengNeed", (ArrayList<Pmap>) CommitDataList).putExtra("ForceTax", ForceTax));
                    }
                }
            }
        });

        PreciseLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A precise quote may not start while any entry in mList is still loading. The
                // first loading entry found shows a toast and ends the handler.
                for (int j = 0; j < mList.size(); j++) {
                    if (mList.get(j).isLoading()) {
                        showShortToast("正在报价中...");
                        return;
                    }
                }
                accurateQuotationSubmit(priciseList.get(i));
                // The list is disabled right after the asynchronous request is posted, and nothing
                // in this class enables it again.
                PreciseLv.setEnabled(false);
            }
        });
    }

    //精准报价提交
    private void accurateQuotationSubmit(final CompanyQuote comp) {
        // A stored hasOrder of "1" blocks the request with a toast. Any other value, including
        // null, goes on to build the request.
        String hsOrder = (String) dataHelper.get("hasOrder");
        if ("1".equals(hsOrder)) {
            showShortToast("您已有订单，暂不提供精准报价！");
        } else {
            // DataUtil builds the request from the quote models, the stored data and the chosen
            // entry. ScObjUtil then turns it into the string body posted to the server.
            final Insurance insurance = DataUtil.getAccurateInsurance(accutaneQuoteList, dataHelper, comp);
            String saveToServiceStr = ScObjUtil.encode(insurance, false);
            L.e(saveToServiceStr);
            NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, AccurateQuotationActivity.this, new NetPostCallBack() {
                @Override
                public void onSuccess(String result) {
                    L.e(result);
                    if (result != null) {
                        // Only a reply that decodes to an Insurance is acted on. Status "0" opens
                        // the commit screen with type 2, any other status shows a failure toast,
                        // and any other reply is ignored silently.
                        Object reqObj = ScObjUtil.decode(result, false);
                        if (reqObj instanceof Insurance) {
                            Insurance obj = (Insurance) reqObj;
                            if (obj != null) {
                                if ("0".equals(obj.status)) {
                                    startActivity(new Intent(AccurateQuotationActivity.this, CommitQuoteOrOrderActivity.class).putExtra("type", "2"));
                                } else {
                                    showShortToast("精准报价失败，请稍后再试!");
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFail(String error) {
                    showShortToast("精准报价失败!");
                }
            });
        }
    }

    @Override
    protected void initData() {
    }

    private void initView() {
        title_left_image.setVisibility(View.VISIBLE);
        title_left_image.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        title_name.setText(R.string.Accurate_quotation);

        LicenseNo.setText((String) dataHelper.get("LicenseNo"));
        String na = (String) dataHelper.get("CarOwnersName");
        // Masks the owner's name to its first character plus two asterisks, e.g. Zhang becomes
        // Z**. An empty name makes substring throw.
        name.setText(na.substring(0, 1) + "**");
        String Mold = (String) dataHelper.get("MoldName");
        // Keeps the first three and last two characters around four asterisks, e.g. ABCDEFGH
        // becomes ABC****GH. A value of length 3 or 4 repeats characters (ABCD gives ABC****CD),
        // and one shorter than 3 makes substring throw.
        MoldName.setText(Mold.substring(0, 3) + "****" + Mold.substring(Mold.length() - 2));
        RegisterDate.setText((String) dataHelper.get("RegisterDate"));
        ForceExpireDate.setText((String) dataHelper.get("ForceExpireDate"));
        BusinessExpireDate.setText((String) dataHelper.get("BusinessExpireDate"));

        getCompany();
    }

    private void getCompany() {
        // The quote request is only posted here; its reply fills the price area later, through the
        // callback.
        gerAnChengData();
        priciseList.add(new CompanyQuote("安诚保险", "0", "", true, "0", ""));
        mPriciseAdapter = new PreciseCompanyAdapter(AccurateQuotationActivity.this, priciseList);
        PreciseLv.setAdapter(mPriciseAdapter);
    }

    @OnClick({R.id.title_left, R.id.ancheng_linear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.ancheng_linear:
                // The price text doubles as state. 报价失败 means the quote failed and shows a dialog,
                // 0 is treated as still waiting, and any other text is taken as a price.
                if ("报价失败".equals(price.getText().toString()) || "0".equals(price.getText().toString())) {
                    if ("报价失败".equals(price.getText().toString())) {
                        PopPickerUtil.showSuccessDialog(AccurateQuotationActivity.this, "暂无报价信息");
                    } else if ("0".equals(price.getText().toString())) {
                        showShortToast("正在等待报价中");
                    }
                } else {
                    // Without a stored reply the tap does nothing. Otherwise the shown price is
                    // sent as both price and newPrice, together with the request and reply
                    // packets, to the details screen as type 1.
                    if (mAcPacket != null) {
                        startActivity(new Intent(AccurateQuotationActivity.this, OfferDetailsActivity.class).putExtra("company", "安诚保险").putExtra("price", price.getText().toString()).putExtra("newPrice", price.getText().toString()).putExtra("companyNum", "0").putExtra("AcPacket", mAcPacket).putExtra("ParamAcPacket", ParamAcPacket).putExtra("type", "1").putExtra("anChengNeed", (ArrayList<Pmap>) CommitDataList).putExtra("ForceTax", ForceTax));
                    }
                }
                break;
        }
    }

    private void gerAnChengData() {
        final AcPacket acPacket = new AcPacket();
        acPacket.type = "InsuranceQuery";
        // The head carries the channel id, the price request type and a fresh trade number from
        // OrderInfoUtil2_0. The body comes from the stored data, CommitDataList and ForceTax.
        acPacket.Head = DataUtil.getAnHead(UrlContant.ECHANNEL_ID, UrlContant.PRICE_REQUEST_TYPE, OrderInfoUtil2_0.getOutTradeNo());
        acPacket.Body = DataUtil.getAnBody(dataHelper, CommitDataList, ForceTax);
        // Saved before posting so the details screen can receive the request that produced
        // mAcPacket.
        ParamAcPacket = acPacket;
        String saveToServiceStr = ScObjUtil.encode(acPacket, false);
        L.e(saveToServiceStr);
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, AccurateQuotationActivity.this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                L.e(result);
                if (result != null) {
                    Object reqObj = ScObjUtil.decode(result, false);
                    if (reqObj instanceof AcPacket) {
                        AcPacket obj = (AcPacket) reqObj;
                        // Stored before the error code is checked. onClick relies on the price
                        // text, not on this field, to reject failed quotes.
                        mAcPacket = obj;
                        if ("0000".equals(obj.Head.ErrorCode)) {
                            // A non-empty question on either the CI or the BI part means the
                            // server asks for verification. The dialog gets both query numbers and
                            // both questions and later calls onCheckBack, while the price area is
                            // left as it was.
                            if ((obj.Body.CI.Question != null && !"".equals(obj.Body.CI.Question)) || (obj.Body.BI.Question != null && !"".equals(obj.Body.BI.Question))) {
                                PopPickerUtil.showCheckCodeDialog(AccurateQuotationActivity.this, obj.Body.CI.CQueryNo, obj.Body.BI.BQueryNo, obj.Body.CI.Question, obj.Body.BI.Question, AccurateQuotationActivity.this);
                            } else {
                                // TotalPrem is parsed as a double, so a missing or non-numeric
                                // value throws; a value of zero is treated as a failed quote.
                                double pri = Double.valueOf(obj.Body.TotalPrem);
                                if (pri != 0) {
                                    proLear.setVisibility(View.GONE);
                                    priceLear.setVisibility(View.VISIBLE);
                                    price.setText(AppUtil.get2Scale(pri + ""));
                                    oldPrice_fra.setVisibility(View.VISIBLE);
                                    // The old price is the CI and BI premiums added as doubles
                                    // before string concatenation, e.g. 1000.0 and 2500.5 give
                                    // 3500.5. Unlike the main price, it is not passed through
                                    // get2Scale.
                                    oldPrice.setText(Double.valueOf(obj.Body.CI.DPrem) + Double.valueOf(obj.Body.BI.BDPremium) + "");
                                } else {
                                    proLear.setVisibility(View.GONE);
                                    priceLear.setVisibility(View.VISIBLE);
                                    price.setText("报价失败");
                                    oldPrice_fra.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // On an error code, the reply's message is shown both as a toast and
                            // in errorMessage, and the price area switches to the failed state.
                            proLear.setVisibility(View.GONE);
                            priceLear.setVisibility(View.VISIBLE);
                            price.setText("报价失败");
                            oldPrice_fra.setVisibility(View.GONE);
                            showShortToast(obj.Head.ErrorMessage);
                            errorMessage.setText(obj.Head.ErrorMessage);
                        }
                    }
                }
            }

            @Override
            public void onFail(String error) {
                // A network failure shows the same failed state plus a fixed network error
                // message, and mAcPacket keeps whatever it held before.
                proLear.setVisibility(View.GONE);
                priceLear.setVisibility(View.VISIBLE);
                price.setText("报价失败");
                oldPrice_fra.setVisibility(View.GONE);
                errorMessage.setText("网络查询失败!");
            }
        });
    }

    //回调求保费用
    @Override
    public void onCheckBack(String CQueryNo, String BQueryNo, String ciAnswer, String biAnswer) {
        // Posts the user's answers with both query numbers under the verify request type, again
        // with a fresh trade number. ParamAcPacket is not replaced, so the details screen still
        // receives the first request.
        final AcPacket acPacket = new AcPacket();
        acPacket.type = "InsuranceQuery";
        acPacket.Head = DataUtil.getAnHead(UrlContant.ECHANNEL_ID, UrlContant.VERIFY_REQUEST_TYPE, OrderInfoUtil2_0.getOutTradeNo());
        acPacket.Body = DataUtil.getCheckCodeBody(CQueryNo, BQueryNo, ciAnswer, biAnswer);
        String saveToServiceStr = ScObjUtil.encode(acPacket, false);
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, AccurateQuotationActivity.this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                L.e(result);
                if (result != null) {
                    Object reqObj = ScObjUtil.decode(result, false);
                    if (reqObj instanceof AcPacket) {
                        AcPacket obj = (AcPacket) reqObj;
                        mAcPacket = obj;
                        if ("0000".equals(obj.Head.ErrorCode)) {
                            // Applies a percentage rate read from DataHelper to the total, e.g. a
                            // total of 3000 with rate 85 gives 3000 × 0.85 = 2550.0. That value is
                            // shown through get2Scale as the price, and the full total becomes the
                            // old price. A missing rate makes Double.valueOf throw.
                            String cashRate = (String) dataHelper.get("安诚");
                            double pri = Double.valueOf(obj.Body.TotalPrem);
                            String newP = "" + (Double.valueOf(pri)) * ((Double.valueOf(cashRate)) / 100);
                            if (pri != 0) {
                                proLear.setVisibility(View.GONE);
                                priceLear.setVisibility(View.VISIBLE);
                                price.setText(AppUtil.get2Scale(newP));
                                oldPrice_fra.setVisibility(View.VISIBLE);
                                oldPrice.setText(AppUtil.get2Scale(pri + ""));
                            } else {
                                proLear.setVisibility(View.GONE);
                                priceLear.setVisibility(View.VISIBLE);
                                price.setText("报价失败");
                                oldPrice_fra.setVisibility(View.GONE);
                            }
                        } else {
                            // Unlike the first request, an error code here shows no message, only
                            // the failure text in the price area.
                            proLear.setVisibility(View.GONE);
                            priceLear.setVisibility(View.VISIBLE);
                            price.setText("报价失败");
                            oldPrice_fra.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFail(String error) {
                // A network failure here leaves errorMessage unchanged and only switches the price
                // area to the failed state.
                proLear.setVisibility(View.GONE);
                priceLear.setVisibility(View.VISIBLE);
                price.setText("报价失败");
                oldPrice_fra.setVisibility(View.GONE);
            }
        });
    }
}
