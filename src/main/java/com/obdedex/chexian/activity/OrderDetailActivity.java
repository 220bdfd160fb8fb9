/*
 * Shows one insurance order fetched from the server and offers the actions that fit its status.
 * initData encodes a GetinsOrderByPolicyID request for the order id taken from the launching
 * intent and posts it. onSuccess decodes the reply and, when it is an Insurance, keeps it in
 * pInsurance and passes it to setView. setView copies confirmation and query numbers, VIN,
 * registration date, city and new-car flag from the property items into fields, fills the labels
 * and shows or hides button groups by policy status. The click handlers and the share popup read
 * those fields, so before a reply arrives they see only their initial values.
 */
package com.obdedex.chexian.activity;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.DataHelper;
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.ShareUtil;

import settings.InsOrderDetailed;
import settings.Insurance;
import settings.Property;
import settings.PropertyItem;
import settings.ScObjUtil;

/**
 * 订单详情页
 */
public class OrderDetailActivity extends BasicActivity implements NetPostCallBack {
    public static final String LOG_TAG = "OrderDetailActivity";
    public static final int PLUGIN_NEED_UPGRADE = 2;
    public static final int PLUGIN_NOT_INSTALLED = -1;
    public static final int PLUGIN_VALID = 0;

    @Bind(R.id.title_left)
    ImageView title_left_image;
    @Bind(R.id.title_center)
    TextView title_name;
    @Bind(R.id.company)
    TextView company;  //保险公司
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.orderStatus)
    TextView orderStatus;  //订单状态
    @Bind(R.id.errorMessage)
    TextView errorMessage;  //错误信息：失败原因
    @Bind(R.id.carNum)
    TextView carNum;
    @Bind(R.id.beizhu)
    TextView beizhu;
    @Bind(R.id.Name)
    TextView Name;
    @Bind(R.id.phoneNum)
    TextView phoneNum;
    @Bind(R.id.area)
    TextView area;
    @Bind(R.id.location)
    TextView location;
    @Bind(R.id.orderNum)
    TextView orderNum;
    @Bind(R.id.InsureName)
    TextView InsureName;
    @Bind(R.id.InsureNameL)
    TextView InsureNameL;
    @Bind(R.id.CarOwerName)
    TextView CarOwerName;
    @Bind(R.id.CarOwerNameL)
    TextView CarOwerNameL;
    @Bind(R.id.save)
    Button save;
    @Bind(R.id.pay)
    Button pay;
    @Bind(R.id.reCommit)
    Button reCommit;
    @Bind(R.id.reQuote)
    Button reQuote;
    @Bind(R.id.rb_1)
    RadioButton rb_1;
    @Bind(R.id.rb_2)
    RadioButton rb_2;
    @Bind(R.id.logistics_main)
    LinearLayout logistics_main;
    @Bind(R.id.logistics_linear)
    LinearLayout logistics_linear;
    @Bind(R.id.quoteDetail)
    LinearLayout quoteDetail;
    @Bind(R.id.carAndUserInfo)
    LinearLayout carAndUserInfo;
    @Bind(R.id.PurchaseInsurance_linear)
    LinearLayout PurchaseInsurance_linear;
    @Bind(R.id.tabButton)
    LinearLayout tabButton;
    @Bind(R.id.tabButton1)
    LinearLayout tabButton1;
    @Bind(R.id.tabButton2)
    LinearLayout tabButton2;
    @Bind(R.id.logisticsInfo)
    LinearLayout logisticsInfo;    //订单显示快递信息

    /**
     * Tracks whether the last tap on logistics_main showed logistics_linear; it stays false until
     * the first tap.
     */
    private boolean logistic = false;    //物流信息显示处理
    private Context mContext = null;
    private int mGoodsIdx = 0;
    private ProgressDialog mLoadingDialog = null;
    /**
     * The initial value is replaced in getIntentData by the "orderId" extra, and becomes null if
     * that extra is absent.
     */
    private String policyId = "12";  //订单id
    private String license = "";  //车牌号
    private Insurance orderDetail = null;
    private Insurance allInsurance = null;
    /**
     * Holds the last decoded order and stays null until onSuccess sees an Insurance. It is handed
     * to re-quote, re-commit, car/user info and quote detail screens.
     */
    private Insurance pInsurance = null;
    private String pri = "";
    private boolean ifUplode = false;
    /**
     * The confirmation and query numbers are filled by setView from the matching property items
     * and stay empty when an item is missing.
     */
    private String ConfirmNo = "";
    private String CConfirmNo = "";
    private String BConfirmNo = "";
    private String CQueryNo = "";
    private String BQueryNo = "";
    /**
     * Set from policy.ID in setView. It is the order number in pay and share URLs and is also
     * stored under policyId or QpolicyId before re-submitting.
     */
    private String AppOrderNo = "";
    private String AppFinRpType = "";
    /**
     * Built at the end of setView; in the shown code it is only written to the log by the WeChat
     * share handler.
     */
    private String UrlParam = "";
    /**
     * Empty until setView finds the city item; onClick substitutes "2" when it is still empty.
     */
    private String CityCode = "";
    private String VIN = "";
    private String registerDate = "";
    private DataHelper dataHelper = DataHelper.getInstance();
    private static final int UPLOAEFILE = 0;
    private View contentView;
    private PopupWindow sharePop;
    /**
     * Set from the "type" extra. reCommit checks it for "1" to choose which DataHelper key
     * receives the order number.
     */
    private String type = "0";
    /**
     * Keeps "2" unless the order has a new/used-car property item.
     */
    private String IsNewCar = "2";




    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_order_detail);
    }

    @Override
    protected void getIntentData() {
        // getStringExtra returns null for a missing extra, so each of these three fields can
        // become null.
        policyId = getIntent().getStringExtra("orderId");
        license = getIntent().getStringExtra("license");
        type = getIntent().getStringExtra("type");
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void initViews() {
        title_name.setText(R.string.OrderDetail);
        title_left_image.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        // Builds sharePop here so that it exists before the save button can be tapped and show it.
        initShareWindow();
    }

    @OnClick({R.id.title_left, R.id.save, R.id.pay, R.id.reQuote, R.id.carAndUserInfo, R.id.PurchaseInsurance_linear,
            R.id.logistics_main, R.id.quoteDetail,R.id.reCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                this.onBackPressed();
                break;

            case R.id.save:
                // The popup is anchored to the root view with id orderDetail and slides in at the
                // bottom edge.
                sharePop.showAtLocation((View) findViewById(R.id.orderDetail), Gravity.BOTTOM, 0, 0);


                break;
            case R.id.pay:
                // The pay URL is built from CConfirmNo, BConfirmNo and AppOrderNo with an empty
                // fourth argument. Before the reply arrives all three are empty strings.
                startActivity(new Intent(OrderDetailActivity.this, PayWebActivity.class).putExtra("PayUrl",
                        AppUtil.getPayUrl(CConfirmNo, BConfirmNo, AppOrderNo, "")));
                break;
            case R.id.reQuote://重新报价
                // Unlike reCommit, re-quote always writes the order number under QpolicyId,
                // whatever type is. It then saves pInsurance through DataUtil before opening the
                // vehicle screen.
                if("".equals(CityCode)){CityCode = "2";}
                dataHelper.put("IsNewCar", IsNewCar);
                dataHelper.put("CQueryNo", CQueryNo);
                dataHelper.put("BQueryNo", BQueryNo);
                dataHelper.put("QpolicyId", AppOrderNo);
                // The shared DataHelper singleton is how these values reach the next screen, so
                // these puts must happen before startActivity.
                dataHelper.put("reCommit","1");
                DataUtil.ReCommitSaveData(dataHelper, pInsurance);
                startActivity(new Intent(OrderDetailActivity.this, VehicleInformationActivity.class).putExtra("carNum", license)
                        .putExtra("CityCode", CityCode).putExtra("RegistrationDate", registerDate).putExtra("VIN", VIN).putExtra("AreaCode",""));
                break;
            case R.id.carAndUserInfo://被保人、车主信息
                // The whole order is passed as a Serializable together with type "2" and the plate
                // number.
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderDetail", pInsurance);
                bundle.putString("type", "2");
                bundle.putString("LicenseNo", license);
                startActivity(new Intent(OrderDetailActivity.this, CarAndUserInfoActivity.class).putExtras(bundle));
                break;
            case R.id.PurchaseInsurance_linear:

                startActivity(new Intent(OrderDetailActivity.this, PurchaseInsInfoActivity.class).putExtra("CQueryNo", CQueryNo).putExtra("BQueryNo", BQueryNo));
                break;
            case R.id.quoteDetail://报价信息查看
                startActivity(new Intent(OrderDetailActivity.this, OrderQuoDetailActivity.class).putExtra("orderDetail", pInsurance));
                break;
            case R.id.reCommit:
                if("".equals(CityCode)){CityCode = "2";}
                // Chooses the key for the order number. For example, type "1" writes QpolicyId,
                // while the default "0" or a null type from a missing extra writes policyId.
                if("1".equals(type)){
                    dataHelper.put("QpolicyId", AppOrderNo);}else{
                    dataHelper.put("policyId", AppOrderNo);}
                dataHelper.put("IsNewCar", IsNewCar);
                dataHelper.put("CQueryNo", CQueryNo);
                dataHelper.put("BQueryNo", BQueryNo);
                dataHelper.put("reCommit","1");
                DataUtil.ReCommitSaveData(dataHelper, pInsurance);
                startActivity(new Intent(OrderDetailActivity.this, VehicleInformationActivity.class).putExtra("carNum", license)
                        .putExtra("CityCode", CityCode).putExtra("RegistrationDate", registerDate).putExtra("VIN", VIN).putExtra("AreaCode",""));
                break;
            case R.id.logistics_main:
                // Toggles the panel: the first tap shows logistics_linear and sets logistic to
                // true, and the next tap hides it again.
                if (logistic) {
                    logistics_linear.setVisibility(View.GONE);
                    logistic = false;
                } else {
                    logistics_linear.setVisibility(View.VISIBLE);
                    logistic = true;
                }
                break;
        }
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
        // The dialog shown here is dismissed in both onSuccess and onFail, so every reply path
        // closes it.
        showProgressDialog("加载中...");
        InsOrderDetailed insOrderDetailed = new InsOrderDetailed();
        insOrderDetailed.type = "GetinsOrderByPolicyID";
        insOrderDetailed.policyID = policyId;
        String orderdetailString = ScObjUtil.encode(insOrderDetailed, false);
        NetPost.PostData(UrlContant.MyUrl, orderdetailString, this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onSuccess(String result) {
        dissmissProgressDialog();
        L.e(result);
        // A null reply, or one that decodes to something other than an Insurance, only closes the
        // dialog and leaves pInsurance and the screen unchanged.
        if (result != null) {
            Object reqObj = ScObjUtil.decode(result, false);
            if (reqObj instanceof Insurance) {
                pInsurance = (Insurance) reqObj;
                setView(pInsurance);
            }

        }

    }

    @Override
    public void onFail(String error) {
        dissmissProgressDialog();
    }

    private void setView(Insurance order) {
        if (order != null) {
            // Each property item is tested against all nine names. A later item with the same name
            // overwrites an earlier one, names not listed are ignored, and a null list leaves
            // every field at its default.
            Property obj = order.insured.property;

            if ((obj.listOfPropertyItem) != null) {
                for (int i = 0; i < obj.listOfPropertyItem.size(); i++) {
                    if ("ConfirmNo".equals(((PropertyItem) obj.listOfPropertyItem.get(i)).name)) {
                        ConfirmNo = ((PropertyItem) obj.listOfPropertyItem.get(i)).value;
                    }
                    if ("BConfirmNo".equals(((PropertyItem) obj.listOfPropertyItem.get(i)).name)) {
                        BConfirmNo = ((PropertyItem) obj.listOfPropertyItem.get(i)).value;
                    }
                    if ("CConfirmNo".equals(((PropertyItem) obj.listOfPropertyItem.get(i)).name)) {
                        CConfirmNo = ((PropertyItem) obj.listOfPropertyItem.get(i)).value;
                    }
                    if ("CQueryNo".equals(((PropertyItem) obj.listOfPropertyItem.get(i)).name)) {
                        CQueryNo = ((PropertyItem) obj.listOfPropertyItem.get(i)).value;
                    }
                    if ("BQueryNo".equals(((PropertyItem) obj.listOfPropertyItem.get(i)).name)) {
                        BQueryNo = ((PropertyItem) obj.listOfPropertyItem.get(i)).value;
                    }
                    // The Chinese names match the frame number (VIN), the registration date, the
                    // insured city and the new/used-car flag.
                    if ("车架号".equals(((PropertyItem) obj.listOfPropertyItem.get(i)).name)) {
                        VIN = ((PropertyItem) obj.listOfPropertyItem.get(i)).value;
                    }
                    if ("注册日期".equals(((PropertyItem) obj.listOfPropertyItem.get(i)).name)) {
                        registerDate = ((PropertyItem) obj.listOfPropertyItem.get(i)).value;
                    }
                    if ("投保城市".equals(((PropertyItem) obj.listOfPropertyItem.get(i)).name)) {
                        CityCode = ((PropertyItem) obj.listOfPropertyItem.get(i)).value;
                    }
                    if ("新旧车".equals(((PropertyItem) obj.listOfPropertyItem.get(i)).name)) {
                        IsNewCar = ((PropertyItem) obj.listOfPropertyItem.get(i)).value;
                    }
                }
            }

            company.setText(order.insured.policy.name); //保险公司
            // pri keeps the raw Payment string, which is also shown as the amount due.
            pri = order.insured.policy.Payment;
            price.setText(order.insured.policy.Payment);//待支付金额

            // Maps policy status to label and button groups. Pending means manual underwriting,
            // FailCofir means underwriting failed with the reason shown, Confirmed means awaiting
            // payment and shows tabButton, Paid and NewPolicy mean awaiting issue, Completed means
            // done, Quoted is labelled quote succeeded and Quoting is labelled quote failed. Any
            // other status leaves these views as laid out.
            if ("Pending".equals(order.insured.policy.status)) {
                orderStatus.setText("人工核保中");//订单状态

                tabButton.setVisibility(View.GONE);
                orderNum.setText("投保确认号：" + ConfirmNo);

            } else if ("FailCofir".equals(order.insured.policy.status)) {
                orderStatus.setText("核保失败");
                tabButton.setVisibility(View.GONE);
                tabButton1.setVisibility(View.VISIBLE);
                orderNum.setText("投保确认号：" + ConfirmNo);
                errorMessage.setText("失败原因：" + order.insured.policy.description);
            } else if ("Confirmed".equals(order.insured.policy.status)) {//待支付
                orderStatus.setText("待支付");
                tabButton.setVisibility(View.VISIBLE);
                orderNum.setText("投保确认号：" + ConfirmNo);
            } else if ("Paid".equals(order.insured.policy.status)) {  //待出单
                orderStatus.setText("待出单");
                tabButton.setVisibility(View.GONE);
                orderNum.setVisibility(View.GONE);
                orderNum.setText("保单号：" + order.insured.policy.policyNumber);

            } else if ("NewPolicy".equals(order.insured.policy.status)) {  //待出单
                orderStatus.setText("待出单");
                tabButton.setVisibility(View.GONE);
                orderNum.setVisibility(View.GONE);

            }
            else if ("Completed".equals(order.insured.policy.status)) {
                orderStatus.setText("已完成");
                tabButton.setVisibility(View.GONE);
                orderNum.setText("保单号：" + order.insured.policy.policyNumber);
                orderNum.setVisibility(View.GONE);
            }else if ("Quoted".equals(order.insured.policy.status)) {
                tabButton2.setVisibility(View.VISIBLE);
                orderStatus.setText("报价成功");
                logisticsInfo.setVisibility(View.GONE);
                PurchaseInsurance_linear.setVisibility(View.GONE);

            }else if ("Quoting".equals(order.insured.policy.status)) {
                tabButton2.setVisibility(View.VISIBLE);
                orderStatus.setText("报价失败");
                PurchaseInsurance_linear.setVisibility(View.GONE);

            }

            // The plate number comes from the launching intent, not from the reply.
            carNum.setText(license);  //车牌号
            Name.setText(order.insured.name);//被保险人
            // If middleName equals the insured name, the label says the insured is the same as the
            // policyholder. The bracketed name falls back to insured.name when middleName is empty
            // or null; for example, name "A" with middleName "" shows the label "被保人" and "（A）".
            if(order.insured.name.equals(order.insured.middleName)){
                InsureNameL.setText("被保人同投保人");
            }else{
                InsureNameL.setText("被保人");
            }
            if(("".equals(order.insured.middleName))||(order.insured.middleName ==null)){
                InsureName.setText("（"+order.insured.name+"）");
            }else{
                InsureName.setText("（"+order.insured.middleName+"）");
            }
            // The car-owner label follows the same rule, using lastName in place of middleName.
            if(order.insured.name.equals(order.insured.lastName)){
                CarOwerNameL.setText("车主同投保人");
            }else{
                CarOwerNameL.setText("车主");
            }
            if(("".equals(order.insured.lastName))||(order.insured.lastName ==null)){
                CarOwerName.setText("（"+order.insured.name+"）");
            }else{
                CarOwerName.setText("（"+order.insured.lastName+"）");
            }
            phoneNum.setText(order.logistic.phone);

            // A delivery method of "配送" (delivery) checks rb_1 and styles it as selected. Any
            // other value, including null, checks rb_2.
            if ("配送".equals(order.logistic.method)) {
                rb_1.setChecked(true);
                setTabBackground(1);
            } else {
                rb_2.setChecked(true);
                setTabBackground(2);
            }

            area.setText(order.logistic.district);
            location.setText(order.logistic.address);

            // AppOrderNo is set after the property loop and is read later by pay, share, re-quote
            // and re-commit.
            AppOrderNo = order.insured.policy.ID;

            // For example, CConfirmNo "A", BConfirmNo "B", AppOrderNo "7" and a price label "100"
            // give "CConfirmNo=A&BConfirmNo=B&AppOrderNo=7&price=100".
            UrlParam = "CConfirmNo=" + CConfirmNo + "&BConfirmNo=" + BConfirmNo + "&AppOrderNo=" + AppOrderNo +
                    "&price=" + price.getText().toString();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setTabBackground(int rb) {
        if (rb == 1) {
            rb_1.setBackground(this.getResources().getDrawable(R.drawable.type1));
            rb_1.setTextColor(Color.WHITE);

            rb_2.setBackground(this.getResources().getDrawable(R.drawable.type4));
            rb_2.setTextColor(this.getResources().getColor(R.color.textTab));

        } else if (rb == 2) {
            rb_2.setBackground(this.getResources().getDrawable(R.drawable.type3));
            rb_2.setTextColor(Color.WHITE);
            rb_1.setBackground(this.getResources().getDrawable(R.drawable.type2));
            rb_1.setTextColor(this.getResources().getColor(R.color.textTab));

        }
    }

        /*分享*/
     private void initShareWindow() {
        // The share layout is inflated once and wrapped in a popup by PopPickerUtil. Its option
        // rows are wired below.
        contentView = getLayoutInflater().inflate(R.layout.share, null);
        sharePop = PopPickerUtil.createShareDialog(this, contentView);

        LinearLayout share_weichat = (LinearLayout) contentView.findViewById(R.id.share_weichat);
        LinearLayout share_QQ = (LinearLayout) contentView.findViewById(R.id.share_QQ);
        LinearLayout share_sina = (LinearLayout) contentView.findViewById(R.id.share_sina);
        LinearLayout share_QRcode = (LinearLayout) contentView.findViewById(R.id.share_QRcode);
        share_weichat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each share option builds the URL when tapped, so it reflects the fields as
                // filled by setView at that moment.
                Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                showShare(OrderDetailActivity.this, plat.getName(), true, AppUtil.getPayUrl(CConfirmNo, BConfirmNo, AppOrderNo, ""));
                L.e(UrlContant.OrderUrl+UrlParam);
                sharePop.dismiss();
            }
        });
        share_QQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform plat = ShareSDK.getPlatform(QQ.NAME);
                showShare(OrderDetailActivity.this, plat.getName(), true, AppUtil.getPayUrl(CConfirmNo, BConfirmNo, AppOrderNo, ""));
                sharePop.dismiss();
            }
        });
        share_sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                showShare(OrderDetailActivity.this, plat.getName(), true, AppUtil.getPayUrl(CConfirmNo, BConfirmNo, AppOrderNo, ""));
                sharePop.dismiss();
            }
        });
        share_QRcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR option passes the pay URL under the extra key "UrlParam", not the
                // UrlParam field itself.
                startActivity(new Intent(OrderDetailActivity.this, ShareQRImageActivity.class)
                        .putExtra("UrlParam", AppUtil.getPayUrl(CConfirmNo, BConfirmNo, AppOrderNo, "")));
                sharePop.dismiss();
            }
        });
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePop.dismiss();
            }
        });

    }
    /**
     * Static so a share can be started with any Context; it only forwards to ShareUtil.shareInfo.
     */
    public static void showShare(Context context, String platformToShare, boolean showContentEdit,String url) {
        ShareUtil.shareInfo(context, platformToShare, showContentEdit, url);
    }
}
