/*
 * Shows an insurance quote for one vehicle. On start it builds a quote request from the intent's
 * list and the vehicle values stored in DataHelper, posts it encoded, and fills the screen from
 * the decoded reply. A reply can instead ask for check-code answers or a transfer date. The
 * dialogs then call onCheckBack or onInputDate, which post follow-up requests whose replies fill
 * the same views. After a reply carrying a price or an error code, commitToService posts an order
 * record to the same URL. The screenshot button renders the scroll view into a file, shows a
 * thumbnail, and the share popup sends that file to a chosen app.
 */
package com.obdedex.chexian.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.adapter.OfferDetailAdapter;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.CheckCodeCallBack;
import com.obdedex.chexian.interf.CorpLinsener;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.interf.TransferDateInterface;
import com.obdedex.chexian.modal.OfferListModel;
import com.obdedex.chexian.modal.OrderInfoUtil2_0;
import com.obdedex.chexian.modal.Pmap;
import com.obdedex.chexian.modal.PostPropertyData;
import com.obdedex.chexian.modal.QuotePriceModel;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.DataHelper;
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.FileUtil;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.MUtils;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.ScreenShootUtil;
import com.obdedex.chexian.util.ShardPrefUtils;
import com.obdedex.chexian.util.ShareUtil;
import com.obdedex.chexian.util.TimeUtil;
import com.obdedex.chexian.view.MyListView;
import com.obdedex.chexian.view.ThumbnailLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import settings.AcPacket;
import settings.Insurance;
import settings.Insured;
import settings.Logistic;
import settings.Policy;
import settings.PolicyOwner;
import settings.PolicySeller;
import settings.Property;
import settings.ScObjUtil;

public class OfferDetailsActivity extends BasicActivity implements TransferDateInterface, CheckCodeCallBack, CorpLinsener {

    @Bind(R.id.title_center)
    TextView title_name;

    @Bind(R.id.title_left)
    ImageView title_left_image;

    @Bind(R.id.LicenseNo)
    TextView LicenseNo;

    @Bind(R.id.MoldName)
    TextView MoldName;

    @Bind(R.id.BrandName)
    TextView BrandName;

    @Bind(R.id.VIN)
    TextView VIN;

    @Bind(R.id.EngineNo)
    TextView EngineNo;

    @Bind(R.id.ForceExpireDate)
    TextView ForceExpireDate;

    @Bind(R.id.BusinessExpireDate)
    TextView BusinessExpireDate;

    @Bind(R.id.bisLv)
    MyListView bisLv;

    @Bind(R.id.company)
    TextView company;

    @Bind(R.id.price)
    TextView price;

    @Bind(R.id.BizTotal)
    TextView BizTotal;

    @Bind(R.id.FDiscount)
    TextView FDiscount;

    @Bind(R.id.reQuote)
    Button reQuote;

    @Bind(R.id.bookingSingle)
    Button bookingSingle;

    @Bind(R.id.forceStartTime)
    TextView forceStartTime;

    @Bind(R.id.BusinessStartDate)
    TextView BusinessStartDate;

    @Bind(R.id.ForceTotal)
    TextView ForceTotal;

    @Bind(R.id.TaxTotal)
    TextView TaxTotal;

    @Bind(R.id.FTotal)
    TextView FTotal;

    @Bind(R.id.ncd)
    TextView ncd;

    @Bind(R.id.BDiscount)
    TextView BDiscount;

    @Bind(R.id.successLinear)
    LinearLayout successLinear;

    @Bind(R.id.failLinear)
    LinearLayout failLinear;

    @Bind(R.id.TaxDetail)
    LinearLayout TaxDetail;

    @Bind(R.id.TaxD)
    LinearLayout TaxD;

    @Bind(R.id.errorMessage)
    TextView errorMessage;

    @Bind(R.id.AnnualTaxDue)
    TextView AnnualTaxDue;

    @Bind(R.id.SumTaxDefault)
    TextView SumTaxDefault;

    @Bind(R.id.SumOverdue)
    TextView SumOverdue;

    @Bind(R.id.shareFriends)
    TextView shareFriends;

    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Bind(R.id.TaxTotalImage)
    ImageView TaxTotalImage;

    @Bind(R.id.thumb)
    ImageView iconImg;

    @Bind(R.id.startShow)
    ContentLoadingProgressBar progress;

    @Bind(R.id.thumbLayout)
    ThumbnailLayout thumbLayout;

    /**
     * Holds the last decoded screenshot thumbnail. It is assigned only inside a runOnUiThread
     * block.
     */
    private Bitmap bitmap;
    /**
     * Path of the last screenshot. It stays empty until one succeeds, and while it is empty,
     * sharing sends a text/plain intent with no stream.
     */
    private String imageUri = "";
    private View contentView;
    private PopupWindow sharePop;//分享弹框
    private OfferDetailAdapter mAdapter;
    /**
     * Backing list handed to the adapter in getData. getBusinessData refills it in place so the
     * adapter keeps the same list reference.
     */
    private List<OfferListModel> ViewList = new ArrayList<>();
    private String companyNum = "";//保险公司
    /**
     * compa, pri and newPri stay empty until a reply carries a nonzero premium. They are passed to
     * the order confirmation screen.
     */
    private String compa = "";
    private String pri = "";
    private String newPri = "";
    /**
     * Filled from the intent before initData runs. DataUtil.getAnBody reads it to build the first
     * quote request.
     */
    private List<Pmap> CommitDataList = new ArrayList<Pmap>();
    private DataHelper dataHelper = DataHelper.getInstance();
    /**
     * Null until a successful reply converts into a model. bookingSingle refuses to continue while
     * it is still null.
     */
    private QuotePriceModel quotePriModel = null;
    /**
     * Holds the latest decoded reply, error replies included. It is passed to the order
     * confirmation screen as "AcPacket".
     */
    private AcPacket mAcPacket = null;
    /**
     * The first quote request. onInputDate resends it, and the commits made after check codes
     * report it as the request.
     */
    private AcPacket ParamAcPacket = null;
    private String ForceTax = "";
    /**
     * Tracks whether the tax detail panel is open. The TaxD click flips it.
     */
    private boolean isTaxShow = false;
    private BitmapFactory.Options options;
    /**
     * Starts as external storage, but initView replaces it with the disk cache dir before any
     * screenshot can run.
     */
    private String path = Environment.getExternalStorageDirectory().getPath();

    /**
     * The query numbers from the latest priced reply. They are empty before one arrives, so an
     * earlier error commit sends empty strings.
     */
    private String BQuaryNum = "";
    private String CQuaryNum = "";

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_offer_details);
    }

    /**
     * The "anChengNeed" extra must be present. addAll with a null collection throws
     * NullPointerException.
     */
    @Override
    protected void getIntentData() {
        CommitDataList.clear();
        CommitDataList.addAll((List<Pmap>) getIntent().getSerializableExtra("anChengNeed"));
        ForceTax = getIntent().getStringExtra("ForceTax");
    }

    @Override
    protected void initViews() {
        initView();
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
        // The adapter is created before the quote request goes out, because reply handling
        // refreshes the list through mAdapter.
        getData();
        gerAnChengData();
    }

    private void getData() {
        mAdapter = new OfferDetailAdapter(this, ViewList);
        bisLv.setAdapter(mAdapter);
    }

    private void initView() {
        // Screenshots are written under the disk cache dir from FileUtil, not under the external
        // storage path set on the field.
        path = FileUtil.getDiskCacheDir(this);
        title_left_image.setVisibility(View.VISIBLE);
        title_left_image.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        title_name.setText(R.string.QuotaDetail);

        // Each DataHelper value is cast to String, so a value stored under one of these keys with
        // another type throws ClassCastException here.
        LicenseNo.setText((String) dataHelper.get("LicenseNo"));
        MoldName.setText((String) dataHelper.get("CarName"));
        BrandName.setText((String) dataHelper.get("BrandName"));
        VIN.setText((String) dataHelper.get("CarVin"));
        EngineNo.setText((String) dataHelper.get("EngineNo"));
        ForceExpireDate.setText((String) dataHelper.get("ForceExpireDate"));
        BusinessExpireDate.setText((String) dataHelper.get("BusinessExpireDate"));
        company.setText("安诚车险");
        // The share popup is built once, here, and reused each time shareFriends is clicked.
        initShareWindow();
        thumbLayout.setAutoHide(true);
    }

    @OnClick({R.id.title_left, R.id.shareFriends, R.id.reQuote, R.id.bookingSingle, R.id.TaxD})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.reQuote:
                // The dialog opens first. Sending message 0 then runs the capture on a later pass
                // of the main loop. reQuote stays disabled until onSuccess or onFailed enables it
                // again.
                showPDialog("截屏中...");
                handler.sendEmptyMessage(0);
                reQuote.setEnabled(false);
                break;
            case R.id.bookingSingle:
                // A null quotePriModel means no reply has been converted yet, so only an error
                // dialog is shown.
                if (quotePriModel != null)
                    startActivity(new Intent(OfferDetailsActivity.this, OrderConfirmationActivity.class)
                            .putExtra("company", compa)
                            .putExtra("price", pri)
                            .putExtra("newPrice", newPri)
                            .putExtra("AcPacket", mAcPacket)
                            .putExtra("ParamAcPacket", ParamAcPacket)
                            .putExtra("QuoteData", quotePriModel));
                else
                    PopPickerUtil.showSuccessDialog(this, "数据异常，请重试!");
                break;
            case R.id.TaxD:
                // Each tap flips the panel between visible and gone and swaps the arrow icon to
                // match.
                if (!isTaxShow) {
                    TaxDetail.setVisibility(View.VISIBLE);
                    TaxTotalImage.setImageResource(R.drawable.common_list_arrow_right);
                    isTaxShow = true;
                } else {
                    TaxDetail.setVisibility(View.GONE);
                    TaxTotalImage.setImageResource(R.drawable.down);
                    isTaxShow = false;
                }
                break;
            case R.id.shareFriends:
                // The popup is anchored to the activity's root layout and placed at the bottom
                // with no offset.
                sharePop.showAtLocation((View) findViewById(R.id.offerDetail_activity), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * This Handler is created while the activity is being constructed, so its messages run on the
     * main thread. Only what == 0 does anything.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    reQuote.setText("截屏中..");
                    // The file name is built from TimeUtil.getCurrentTime() plus ".jpg". The
                    // activity itself is passed as the callback that receives onSuccess or
                    // onFailed.
                    ScreenShootUtil.getScrollViewBitmap(scrollView, path + "/" + TimeUtil.getCurrentTime() + ".jpg", OfferDetailsActivity.this);
                    break;
                default:
                    break;
            }
        }
    };

    private Dialog progDialog = null;

    private void showPDialog(String text) {
        // text applies only when a new dialog is created. Because dismissing clears the reference,
        // each show after a dismiss builds a fresh dialog.
        if (progDialog == null) {
            progDialog = AppUtil.createLoadingDialog(this, text);
        }
        progDialog.show();
    }

    private void dissmissPDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
            // Clearing the reference makes the next showPDialog create a new dialog with its own
            // text.
            progDialog = null;
        }
    }


    //-----------------------------------------------调用安诚报价----------------------------------------------------
    private void gerAnChengData() {
        // Built with PRICE_REQUEST_TYPE and a fresh trade number. The request is kept in
        // ParamAcPacket before posting, because onInputDate resends it and later commits reuse it.
        showProgressDialog("报价中...");
        final AcPacket acPacket = new AcPacket();
        acPacket.type = "InsuranceQuery";
        acPacket.Head = DataUtil.getAnHead(UrlContant.ECHANNEL_ID, UrlContant.PRICE_REQUEST_TYPE, OrderInfoUtil2_0.getOutTradeNo());
        acPacket.Body = DataUtil.getAnBody(dataHelper, CommitDataList, ForceTax);
        ParamAcPacket = acPacket;
        String saveToServiceStr = ScObjUtil.encode(acPacket, false);
        L.e(saveToServiceStr);
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                initAcDate(acPacket, result);
            }

            @Override
            public void onFail(String error) {
                // A transport failure only switches the screen to the failure panel and hides
                // booking. Nothing is committed.
                dissmissProgressDialog();
                successLinear.setVisibility(View.GONE);
                failLinear.setVisibility(View.VISIBLE);
                errorMessage.setText("网络请求失败!");
                bookingSingle.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The reply is handled in this order: both questions, then a compulsory-only question, then a
     * commercial-only question, then a transfer date, then the price. A null reply, or one that
     * does not decode to an AcPacket, only closes the progress dialog. mAcPacket is replaced by every decoded
     * reply, error replies included.
     */
    private void initAcDate(AcPacket acPacket, String result) {
        L.e(result);
        dissmissProgressDialog();
        Object reqObj = null;
        if (result != null) {
            reqObj = ScObjUtil.decode(result, false);
            // A result that decodes to anything other than an AcPacket is dropped without changing
            // the screen.
            if (reqObj instanceof AcPacket) {
                AcPacket obj = (AcPacket) reqObj;
                mAcPacket = obj;
                // "0000" is the only code treated as success. Every other code goes to the error
                // branch at the end.
                if ("0000".equals(obj.Head.ErrorCode)) {//判断是否有校验码回来
                    dissmissProgressDialog();
                    // A question counts only when it is non-null and non-empty. Each check also
                    // guards against a missing CI or BI section.
                    if (obj.Body.CI != null && obj.Body.CI.Question != null && !"".equals(obj.Body.CI.Question) &&
                            obj.Body.BI != null && obj.Body.BI.Question != null && !"".equals(obj.Body.BI.Question)) {
                        // Both query numbers and both questions go to one dialog, whose answers
                        // come back through onCheckBack.
                        PopPickerUtil.showCheckCodeDialog(this, obj.Body.CI.CQueryNo, obj.Body.BI.BQueryNo, obj.Body.CI.Question, obj.Body.BI.Question, this);
                    } else if (obj.Body.CI != null && obj.Body.CI.Question != null && !"".equals(obj.Body.CI.Question)) {
                        PopPickerUtil.showCheckCodeDialog(this, obj.Body.CI.CQueryNo, "", obj.Body.CI.Question, "", this);
                    } else if (obj.Body.BI != null && obj.Body.BI.Question != null && !"".equals(obj.Body.BI.Question)) {
                        PopPickerUtil.showCheckCodeDialog(this, "", obj.Body.BI.BQueryNo, "", obj.Body.BI.Question, this);
                    } else if (obj.Body.BI != null && obj.Body.BI.PlateTransferType != null && "".equals(acPacket.Body.Vehicle.TransferDate) && //判断是否要更新日期
                            ("1".equals(obj.Body.BI.PlateTransferType) || "2".equals(obj.Body.BI.PlateTransferType) || "3".equals(obj.Body.BI.PlateTransferType) || "4".equals(obj.Body.BI.PlateTransferType))) {
                        // Reached only when no question came back, the request's TransferDate is
                        // empty and PlateTransferType is 1 to 4. The entered date comes back
                        // through onInputDate.
                        PopPickerUtil.showTransferDateInput(this, this);
                    } else {//无校验码和过户流程
                        // If the conversion yields null, the detail views and list keep their
                        // earlier contents.
                        quotePriModel = DataUtil.AcPacketSwitchToQuotePriceModel(mAcPacket, dataHelper);
                        if (quotePriModel != null) {
                            iniData(quotePriModel);
                        }
                        // tax starts at 0, so a reply without a CI section adds nothing to the
                        // premium.
                        double pric = Double.valueOf(obj.Body.TotalPrem);
                        double tax = 0;
                        if (obj.Body.CI != null) {
                            tax = Double.valueOf(obj.Body.CI.Tax);
                            FDiscount.setText("交强险折扣：" + obj.Body.CI.Discount);
                            if (obj.Body.CI.TaxDetail != null) {
                                AnnualTaxDue.setText(obj.Body.CI.TaxDetail.AnnualTaxDue + " ￥");
                                SumTaxDefault.setText(obj.Body.CI.TaxDetail.SumTaxDefault + " ￥");
                                SumOverdue.setText(obj.Body.CI.TaxDetail.SumOverdue + " ￥");
                            }
                            // A DupFlag of "1" only shows a notice. The quote is still displayed
                            // and committed.
                            if ("1".equals(obj.Body.CI.DupFlag)) {
                                PopPickerUtil.showSuccessDialog(this, "此车辆交强险存在重复投保！");
                            }
                        }
                        if (obj.Body.BI != null) {
                            ncd.setText("无赔优系数：" + obj.Body.BI.NCD);
                            // NCD and BIDiscount are kept in DataHelper for later screens, which
                            // read them by these keys.
                            dataHelper.put("NCD", obj.Body.BI.NCD + "");
                            BDiscount.setText("商业险折扣：" + obj.Body.BI.Discount);
                            dataHelper.put("BIDiscount", obj.Body.BI.Discount + "");
                            if ("1".equals(obj.Body.BI.DupFlag)) {
                                PopPickerUtil.showSuccessDialog(this, "此车辆商业险存在重复投保！");
                            }
                        }
                        // For example, TotalPrem "1200.5" with CI.Tax "300" gives the text
                        // "1500.5", which is passed to get2Scale. The result goes into both pri
                        // and newPri, so the commit's Price and Payment are equal.
                        if (pric != 0) {//调用接口，提交到Service
                            compa = "安诚保险";
                            pri = AppUtil.get2Scale(pric + tax + "");
                            newPri = AppUtil.get2Scale(pric + tax + "");
                            price.setText(pri);
                            successLinear.setVisibility(View.VISIBLE);
                            failLinear.setVisibility(View.GONE);
                            if (obj.Body.CI != null)
                                CQuaryNum = obj.Body.CI.CQueryNo;
                            if (obj.Body.BI != null)
                                BQuaryNum = obj.Body.BI.BQueryNo;
                            // The first-round reply commits with status "Quoted" and the request
                            // that produced it.
                            commitToService(newPri, newPri, "Quoted", acPacket, CQuaryNum, BQuaryNum, "");
                        } else {
                            // A success code with zero premium is treated as a failure. It commits
                            // "0" with status "Quoting" and the head's message as the description.
                            showShortToast(obj.Head.ErrorMessage);
                            successLinear.setVisibility(View.GONE);
                            failLinear.setVisibility(View.VISIBLE);
                            errorMessage.setText(obj.Head.ErrorMessage);
                            bookingSingle.setVisibility(View.GONE);
                            //提交模型到service
                            try {
                                commitToService("0", "0", "Quoting", acPacket, CQuaryNum, BQuaryNum, obj.Head.ErrorMessage);
                            } catch (Exception e) {
                            }
                        }
                    }
                } else {
                    // Non-success codes show the message both in a dialog and on the failure
                    // panel, then commit with status "Quoting".
                    dissmissProgressDialog();
                    PopPickerUtil.showSuccessDialog(this, obj.Head.ErrorMessage);
                    successLinear.setVisibility(View.GONE);
                    failLinear.setVisibility(View.VISIBLE);
                    errorMessage.setText(obj.Head.ErrorMessage);
                    bookingSingle.setVisibility(View.GONE);
                    //提交模型到service
                    try {
                        commitToService("0", "0", "Quoting", acPacket, CQuaryNum, BQuaryNum, obj.Head.ErrorMessage);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Override
    public void onCheckBack(String CQueryNo, String BQueryNo, String ciAnswer, String biAnswer) {
        // Posts the answers with VERIFY_REQUEST_TYPE, in a body built from just the two query
        // numbers and two answers. The reply handling follows initAcDate's priced branch but never
        // opens a question or transfer-date dialog again and does not check DupFlag. Commits pass
        // ParamAcPacket, the original request.
        showProgressDialog("报价中...");
        final AcPacket acPacket = new AcPacket();
        acPacket.type = "InsuranceQuery";
        acPacket.Head = DataUtil.getAnHead(UrlContant.ECHANNEL_ID, UrlContant.VERIFY_REQUEST_TYPE, OrderInfoUtil2_0.getOutTradeNo());
        acPacket.Body = DataUtil.getCheckCodeBody(CQueryNo, BQueryNo, ciAnswer, biAnswer);
        String saveToServiceStr = ScObjUtil.encode(acPacket, false);
        L.e(saveToServiceStr);
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                dissmissProgressDialog();
                L.e(result);
                Object reqObj = null;
                if (result != null) {
                    reqObj = ScObjUtil.decode(result, false);
                    if (reqObj instanceof AcPacket) {
                        AcPacket obj = (AcPacket) reqObj;
                        // Replaced even on error, so booking later uses whatever this reply holds.
                        mAcPacket = obj;
                        if ("0000".equals(obj.Head.ErrorCode)) {
                            double pric = Double.valueOf(obj.Body.TotalPrem);
                            quotePriModel = DataUtil.AcPacketSwitchToQuotePriceModel(mAcPacket, dataHelper);
                            if (quotePriModel != null) {
                                iniData(quotePriModel);
                            }
                            double tax = 0;
                            if (obj.Body.CI != null) {
                                tax = Double.valueOf(obj.Body.CI.Tax);
                                FDiscount.setText("交强险折扣：" + obj.Body.CI.Discount);
                                if (obj.Body.CI.TaxDetail != null) {
                                    AnnualTaxDue.setText(obj.Body.CI.TaxDetail.AnnualTaxDue + " ￥");
                                    SumTaxDefault.setText(obj.Body.CI.TaxDetail.SumTaxDefault + " ￥");
                                    SumOverdue.setText(obj.Body.CI.TaxDetail.SumOverdue + " ￥");
                                }
                            }
                            if (obj.Body.BI != null) {
                                ncd.setText("无赔优系数：" + obj.Body.BI.NCD);
                                dataHelper.put("NCD", obj.Body.BI.NCD + "");
                                BDiscount.setText("商业险折扣：" + obj.Body.BI.Discount);
                                dataHelper.put("BIDiscount", obj.Body.BI.Discount + "");
                            }
                            if (pric != 0) {//调用接口，提交到Service
                                compa = "安诚保险";
                                pri = AppUtil.get2Scale(pric + tax + "");
                                newPri = AppUtil.get2Scale(pric + tax + "");
                                price.setText(pri);
                                successLinear.setVisibility(View.VISIBLE);
                                failLinear.setVisibility(View.GONE);
                                if (obj.Body.CI != null)
                                    CQuaryNum = obj.Body.CI.CQueryNo;
                                if (obj.Body.BI != null)
                                    BQuaryNum = obj.Body.BI.BQueryNo;
                                // ParamAcPacket supplies the applicant and insured names that
                                // commitToService reads from the request body.
                                commitToService(newPri, newPri, "Quoted", ParamAcPacket, CQuaryNum, BQuaryNum, "");
                            } else {
                                showShortToast(obj.Head.ErrorMessage);
                                successLinear.setVisibility(View.GONE);
                                failLinear.setVisibility(View.VISIBLE);
                                errorMessage.setText(obj.Head.ErrorMessage);
                                bookingSingle.setVisibility(View.GONE);
                                //提交模型到service
                                try {
                                    commitToService("0", "0", "Quoting", ParamAcPacket, CQuaryNum, BQuaryNum, obj.Head.ErrorMessage);
                                } catch (Exception e) {
                                }
                            }
                        } else {
                            // Unlike initAcDate's error branch, a non-success code here shows a
                            // toast and not a dialog.
                            showShortToast(obj.Head.ErrorMessage);
                            successLinear.setVisibility(View.GONE);
                            failLinear.setVisibility(View.VISIBLE);
                            errorMessage.setText(obj.Head.ErrorMessage);
                            bookingSingle.setVisibility(View.GONE);
                            //提交模型到service
                            try {
                                commitToService("0", "0", "Quoting", ParamAcPacket, CQuaryNum, BQuaryNum, obj.Head.ErrorMessage);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(String error) {
                dissmissProgressDialog();
                successLinear.setVisibility(View.GONE);
                failLinear.setVisibility(View.VISIBLE);
                errorMessage.setText("网络请求失败!");
                bookingSingle.setVisibility(View.GONE);
            }
        });
    }

    //提交Model到service
    private void commitToService(String Price, String Payment, String status, AcPacket acP, String CQueryNo, String BQueryNo, String des) {
        // Builds an Insurance record from acP, values in DataHelper and the account number in
        // shared preferences, then posts it to the same URL. A reply is only logged. A failure
        // only shows a toast.
        Insurance insurance = new Insurance();
        PolicyOwner policyOwner = new PolicyOwner();
        // The owner and the seller both get the stored "acctNum", which defaults to an empty
        // string.
        policyOwner.logonID = ShardPrefUtils.getString("acctNum", "");
        PolicySeller seller = new PolicySeller();
        seller.logonID = ShardPrefUtils.getString("acctNum", "");
        insurance.policySeller = seller;
        Logistic logistic = new Logistic();
        // The logistic fields get fixed placeholder text. Only the receiver name comes from the
        // request, taken from the insured person.
        logistic.address = "无";
        logistic.district = "无";
        logistic.phone = "0";
        logistic.method = "无";
        logistic.receiverName = acP.Body.Insured.Name;
        insurance.logistic = logistic;
        insurance.policyOwner = policyOwner;
        Insured insured = new Insured();
        // firstName and name come from the applicant. lastName and middleName come from the
        // insured person.
        insured.firstName = acP.Body.Applicant.Name;
        insured.lastName = acP.Body.Insured.Name;
        insured.name = acP.Body.Applicant.Name;
        insured.middleName = acP.Body.Insured.Name;
        insured.SSN = (String) dataHelper.get("PostedIdCard");
        Property property = new Property();
        property.propertyName = (String) dataHelper.get("CarName");
        property.propertyType = (String) dataHelper.get("Model");
        List<PostPropertyData> propertylist = DataUtil.getPropertyDataList(dataHelper);
        // The two query numbers are appended as extra property items after the ones DataUtil
        // builds from DataHelper.
        PostPropertyData CQpropertyItem = new PostPropertyData("CQueryNo", CQueryNo, "");
        PostPropertyData BQpropertyItem = new PostPropertyData("BQueryNo", BQueryNo, "");
        propertylist.add(CQpropertyItem);
        propertylist.add(BQpropertyItem);
        property.listOfPropertyItem = DataUtil.getListOfPropertyItem(propertylist);
        insured.property = property;
        Policy policy = new Policy();
        String poId = (String) dataHelper.get("QpolicyId");
        String ty;
        // An empty stored policy id creates a new order. Any other value switches to an update of
        // that policy by its id.
        if ("".equals(poId)) {
            ty = "order";
        } else {
            ty = "updatePolicyByPolicyID";
            policy.ID = poId;
        }
        insurance.type = ty;
        policy.description = des;
        policy.name = "安诚保险";
        policy.number = "1";
        policy.Price = Price;
        policy.Payment = Payment;
        // Every caller passes equal Price and Payment. For "1500.5" and "1500.5" this yields
        // "0.0", and for "0" and "0" it also yields "0.0".
        policy.Discount = (Double.valueOf(Price) - Double.valueOf(Payment)) + "";
        policy.OrderDate = TimeUtil.getCurrentDate();
        policy.status = status;
        List<PostPropertyData> policylist = new ArrayList<PostPropertyData>();
        // The city code item always comes first. The quote items follow only when a quote model
        // exists.
        policylist.add(new PostPropertyData("投保城市", (String) dataHelper.get("CityCode"), "1"));
        if (quotePriModel != null) {
            policylist.addAll(DataUtil.getProperyDataList(quotePriModel));
        }
        policy.listOfPolicyItem = DataUtil.getListOfPolicyItem(policylist);
        insured.policy = policy;
        insurance.insured = insured;
        insurance.insurer = "安诚保险";
        String saveToServiceStr = ScObjUtil.encode(insurance, false);
        L.e(saveToServiceStr);
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                L.e(result.toString());
            }

            @Override
            public void onFail(String error) {
                showShortToast(getString(R.string.submit_orders_failure));
            }
        });
    }

    private void iniData(QuotePriceModel quotePriModel) {
        // Both start dates get the same suffix text. The list refresh runs last, through
        // getBusinessData.
        forceStartTime.setText(quotePriModel.getUserInfo().getForceStartDate() + " 零时起");
        BusinessStartDate.setText(quotePriModel.getUserInfo().getBusinessStartDate() + " 零时起");
        ForceTotal.setText("￥" + quotePriModel.getItem().getForceTotal());
        TaxTotal.setText("￥" + quotePriModel.getItem().getTaxTotal());
        FTotal.setText("￥" + (quotePriModel.getItem().getForceTotal() + quotePriModel.getItem().getTaxTotal()));
        BizTotal.setText("￥" + quotePriModel.getItem().getBizTotal());
        getBusinessData(quotePriModel);
    }

    private void getBusinessData(QuotePriceModel offerDetailModel) {
        // Refilled in place, then notifyDataSetChanged, which relies on mAdapter having been set
        // in getData.
        ViewList.clear();
        ViewList.addAll(DataUtil.getBusinessData(offerDetailModel));
        mAdapter.notifyDataSetChanged();
    }

    private void setImageView(final String file) {
        // imageUri is updated before decoding starts, so sharing can use the file even before the
        // thumbnail appears.
        imageUri = file;
        if (thumbLayout != null && thumbLayout.getVisibility() == View.GONE) {
            thumbLayout.setVisibility(View.VISIBLE);
        }
        // Decoding runs on a new thread after a one-second pause. Only the finished bitmap is
        // handed back to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                options = new BitmapFactory.Options();
                // inSampleSize 2 halves width and height, so a 1080 by 4000 capture decodes to 540
                // by 2000, a quarter of the pixels.
                options.inSampleSize = 2;
                final Bitmap decoded = BitmapFactory.decodeFile(file, options);
                // When decoding returns null, the progress bar stays visible and the thumbnail is
                // left unchanged.
                if (decoded != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bitmap = decoded;
                            iconImg.setImageBitmap(bitmap);
                            progress.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests were posted with this activity passed in, and the same object is passed here to
        // cancel them when the screen closes.
        NetPost.CancerRequest(this);//取消网络请求
    }

    //分享弹框
    private void initShareWindow() {
        // Two share targets are wired up, and the QR-code and third entries are hidden. Each
        // target shares the current imageUri and then closes the popup.
        contentView = getLayoutInflater().inflate(
                R.layout.share, null);
        sharePop = PopPickerUtil.createShareDialog(this, contentView);
        LinearLayout share_weichat = (LinearLayout) contentView.findViewById(R.id.share_weichat);
        LinearLayout share_QQ = (LinearLayout) contentView.findViewById(R.id.share_QQ);
        LinearLayout share_sina = (LinearLayout) contentView.findViewById(R.id.share_sina);
        LinearLayout share_QRcode = (LinearLayout) contentView.findViewById(R.id.share_QRcode);
        share_QRcode.setVisibility(View.GONE);
        share_weichat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target app is given as a fixed package and activity name. showShare checks
                // that the package is installed before sending.
                showShare(OfferDetailsActivity.this, "安诚报价详情，请查看!", imageUri, "微信", "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                sharePop.dismiss();
            }
        });
        share_QQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare(OfferDetailsActivity.this, "安诚报价详情，请查看!", imageUri, "QQ", "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                sharePop.dismiss();
            }
        });
        share_sina.setVisibility(View.GONE);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePop.dismiss();
            }
        });
    }

    public static void showShare(Context context, String platformToShare, boolean showContentEdit, String url) {
        // Passes all three arguments straight through to ShareUtil.sharequotedPrice.
        ShareUtil.sharequotedPrice(context, platformToShare, showContentEdit, url);
    }

    public void showShare(Context context, String msgText, String url, String title, String packageName, String activityName) {

        // An empty packageName skips the install check and falls through to the chooser below.
        if (!packageName.isEmpty() && !MUtils.isAvilible(this, packageName)) {
            Toast.makeText(this, "请先安装" + title, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            if (url != null && !url.equals("")) {
                Uri image;
                File f = new File(url);
                // The image is attached only when the path names an existing regular file.
                if (f != null && f.exists() && f.isFile()) {
                    if (Build.VERSION.SDK_INT < 24) {
                        image = Uri.fromFile(f);
                    } else {
                        image = FileProvider.getUriForFile(this, "com.obdedex.chexian.FileProvider", f);
                    }
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, image);
                }
            } else {
                intent.setType("text/plain");
            }
            // A named package gets an explicit component. An empty one opens a system chooser.
            if (!packageName.isEmpty()) {
                intent.setComponent(new ComponentName(packageName, activityName));
                context.startActivity(intent);
            } else {
                context.startActivity(Intent.createChooser(intent, "分享到..."));
            }
        }
    }

//-------------------------------------------截屏回调---------------------------------------------

    @Override
    public void onSuccess(final String filepath) {
        // runOnUiThread runs the block at once on the main thread and posts it from any other
        // thread, so the callback works from either.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The spinner is shown before setImageView, so it covers the one-second pause and
                // the decode.
                progress.setVisibility(View.VISIBLE);
                dissmissPDialog();
                setImageView(filepath);
                // The button is enabled again and its text reset, ending the disabled state set in
                // onClick.
                reQuote.setEnabled(true);
                reQuote.setText("截屏发送");
            }
        });
    }

    @Override
    public void onFailed(String error) {
        // On failure the dialog closes and the button is restored. No thumbnail appears and
        // imageUri keeps its previous value.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dissmissPDialog();
                reQuote.setEnabled(true);
                reQuote.setText("截屏发送");
                showShortToast("抱歉，截屏失败！");
            }
        });
    }

    //---------------------------------------过户回调-------------------------------
    @Override
    public void onInputDate(final String TransDate) {
        // Writes the date into the saved ParamAcPacket itself, then resends it.
        showProgressDialog("加载中...");
        ParamAcPacket.Body.Vehicle.TransferDate = TransDate;
        String saveToServiceStr = ScObjUtil.encode(ParamAcPacket, false);
        L.e(saveToServiceStr);
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                dissmissProgressDialog();
                // The entered date is kept in DataHelper under "isTrasferData" once a reply
                // arrives.
                dataHelper.put("isTrasferData", TransDate);
                // The reply goes through initAcDate with ParamAcPacket, whose TransferDate is now
                // filled, so the transfer prompt only repeats if the entered date was empty.
                initAcDate(ParamAcPacket, result);
            }

            @Override
            public void onFail(String error) {
                dissmissProgressDialog();
                successLinear.setVisibility(View.GONE);
                failLinear.setVisibility(View.VISIBLE);
                errorMessage.setText("网络请求失败!");
                bookingSingle.setVisibility(View.GONE);
            }
        });
    }


}
