/*
 * Shows an insurance quote passed in by intent, collects the policy recipient's delivery details
 * and submits the order. getIntentData reads the Insurance and plate number, initViews fills the
 * summary from them, and setListener wires the delivery-method group and the discount checkbox. A
 * tap on commitOrder runs verifyLogistic, which stops at the first empty field with a toast and
 * otherwise calls commitData. commitData copies the form into the Insurance, encodes it and posts
 * it, and the reply comes back through onSuccess or onFail. pri and newPri carry the two prices
 * shared by initViews, the handler and commitData.
 */
package com.obdedex.chexian.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.TimeUtil;
import com.obdedex.chexian.view.CityPicker;

import settings.Insurance;
import settings.Insured;
import settings.Logistic;
import settings.Policy;
import settings.ScObjUtil;

/**
 * 报价/订单确认
 */

public class QuoteOrderConfirmActivity extends BasicActivity implements RadioGroup.OnCheckedChangeListener, NetPostCallBack {

    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.company)
    TextView company;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.detail)
    TextView detail;
    @Bind(R.id.carNum)
    TextView carNum;

    @Bind(R.id.area)
    EditText area;
    @Bind(R.id.commitOrder)
    Button commitOrder;
    @Bind(R.id.choiceDeliveryMethod)
    RadioGroup choiceDeliveryMethod;//邮寄方式
    @Bind(R.id.rb_1)
    RadioButton rb_1;
    @Bind(R.id.rb_2)
    RadioButton rb_2;
    @Bind(R.id.logistics_main)
    LinearLayout logistics_main;
    @Bind(R.id.logistics_linear)
    LinearLayout logistics_linear;
    @Bind(R.id.all_price)
    TextView all_price;
    @Bind(R.id.originalPrice)
    TextView originalPrice;//原价

    @Bind(R.id.Name)
    EditText Name;
    @Bind(R.id.userName)
    TextView userName;
    @Bind(R.id.phoneNum)
    EditText phoneNum;
    @Bind(R.id.location)
    EditText location;
    @Bind(R.id.phoNum)
    TextView phoNum;
    @Bind(R.id.ID_Number)
    TextView ID_Number;
    @Bind(R.id.ID_type)
    TextView ID_type;
    @Bind(R.id.userInfo_linear)//保单收件人信息
    LinearLayout userInfo_linear;
    @Bind(R.id.carOwerInfo_linear)//保单收件人信息
    LinearLayout carOwerInfo_linear;
    @Bind(R.id.carAndUserInfo)//车辆 信息
    LinearLayout carAndUserInfo;
    @Bind(R.id.info_jt)
    ImageView info_jt;
    @Bind(R.id.PurchaseInsurance_linear)//机动车辆保险
    LinearLayout PurchaseInsurance_linear;
    @Bind(R.id.beizhu)
    EditText beizhu;
    @Bind(R.id.favorable_dixiao)
    TextView favorable_dixiao;
    @Bind(R.id.favorable)
    CheckBox favorable;//优惠
    @Bind(R.id.TakedOwner)
    CheckBox TakedOwner;
    @Bind(R.id.TakenOwner)
    CheckBox TakenOwner;
    @Bind(R.id.oldlinear)
    LinearLayout oldlinear;

    /**
     * Mirrors whether logistics_linear is shown. It starts true because initViews makes that panel
     * visible, and onClick flips the flag and the visibility together.
     */
    private  boolean logistic = true;
    /**
     * Tracks whether carOwerInfo_linear is expanded; each tap on userInfo_linear inverts it along
     * with the arrow icon.
     */
    private boolean userInfo = false;
    private String policyId="" ;


    private Insurance insurance = null;
    private String LicenseNo = "";
    /**
     * This value is sent as Logistic.method. It starts as rb_1's value, so if the radio group is
     * never touched, the first option is what gets sent.
     */
    private String method = "配送";
    /**
     * pri holds the policy's Price (original) and newPri its Payment, both as strings; commitData
     * later parses both as numbers.
     */
    private String pri,newPri;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_quote_order_confirm);
    }

    @Override
    protected void getIntentData() {
        // insurance is null when the extra is absent. initViews and two click cases skip their
        // work in that case, and commitData refuses to submit.
        insurance = (Insurance) getIntent().getSerializableExtra("Insurance");
        LicenseNo = getIntent().getStringExtra("LicenseNo");
    }

    @Override
    protected void initViews() {
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        title_center.setText("订单确认");
        // Without an Insurance, the summary texts keep whatever the layout gives them; only
        // ID_type and the logistics visibility are set below.
        if(insurance!=null) {
            company.setText(insurance.insured.policy.name);
            pri = insurance.insured.policy.Price;
            newPri = insurance.insured.policy.Payment;
            // The Payment value is shown at first, the same values the handler shows for message
            // 1.
            price.setText(newPri);
            all_price.setText(newPri);
            originalPrice.setText(pri);
            Name.setText(insurance.insured.name);
            userName.setText(insurance.insured.name);
            ID_Number.setText(insurance.insured.SSN);
            phoneNum.setText("");
            phoNum.setText("");
            ID_type.setText("身份证");
            carNum.setText(LicenseNo);
        }
        ID_type.setText("身份证");
        // Showing the panel here keeps it in step with logistic, which starts as true.
        logistics_linear.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {
        choiceDeliveryMethod.setOnCheckedChangeListener(this);
        // Price changes go through the handler instead of being set directly, so they happen on a
        // later pass of the handler's looper. Checked posts 1 (Payment shown, original-price row
        // visible), and unchecked posts 2 (Price shown, row hidden).
        favorable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    handler.sendEmptyMessage(1);
                }else {
                    handler.sendEmptyMessage(2);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.detail,R.id.carAndUserInfo,R.id.PurchaseInsurance_linear, R.id.commitOrder, R.id.title_left,
            R.id.logistics_main,R.id.userInfo_linear,R.id.area})
    public void onClick(View view) {
        // This one handler serves all eight views the binder wires up, and it branches on the
        // tapped view's id.
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.detail:
                // Both this screen and the car info screen get the same Insurance under the key
                // orderDetail; with no Insurance, the tap does nothing.
                if(insurance!=null) {
                    startActivity(new Intent(this, OrderQuoDetailActivity.class).putExtra("orderDetail", insurance));
                }
                break;
            case R.id.carAndUserInfo:
                if(insurance!=null) {
                    // type is sent as the string 0, together with the plate number read from the
                    // intent.
                    startActivity(new Intent(this, CarAndUserInfoActivity.class).putExtra("orderDetail", insurance).putExtra("type", "0").putExtra("LicenseNo", LicenseNo));
                }
                break;
            case R.id.PurchaseInsurance_linear:
                startActivity(new Intent(this,PurchaseInsInfoActivity.class));
                break;
            case R.id.commitOrder:
                verifyLogistic();
                break;
            case R.id.userInfo_linear:
                if (userInfo) {
                    carOwerInfo_linear.setVisibility(View.GONE);
                    info_jt.setImageResource(R.drawable.down);
                    userInfo = false;
                } else {
                    carOwerInfo_linear.setVisibility(View.VISIBLE);
                    info_jt.setImageResource(R.drawable.up);
                    userInfo = true;
                }
                break;
            case R.id.logistics_main:
                if (logistic) {
                    logistics_linear.setVisibility(View.GONE);
                    logistic = false;
                } else {
                    logistics_linear.setVisibility(View.VISIBLE);
                    logistic = true;
                }
                break;
            case R.id.area:
                CityPicker cityPicker;
                // A new picker is built on every tap of area.
                cityPicker = PopPickerUtil.createCityPicker(this);
                cityPicker.show();
                cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
                    @Override
                    public void onSelected(String... citySelected) {
                        // onSelected needs at least four strings. The first three are joined with
                        // nothing between them, then the postcode is appended; for example, P1,
                        // P2, P3, Z gives P1P2P3-邮编：Z.
                        area.setText(citySelected[0] + "" + citySelected[1] + "" + citySelected[2] + "-邮编：" + citySelected[3]);
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(QuoteOrderConfirmActivity.this, "已取消", Toast.LENGTH_LONG).show();
                    }
                });
                break;
        }
    }
    /**
     * Checks name, phone, district and detailed address in that order and shows a toast only for
     * the first empty one. commitData runs only when all four are non-empty, and text made only of
     * spaces counts as filled.
     */
    private void verifyLogistic() {
        if (Name.getText().toString() != null && !"".equals(Name.getText().toString())) {
        } else {
            showShortToast(getString(R.string.please_enter_single_name));
            return;
        }
        if (phoneNum.getText().toString() != null && !"".equals(phoneNum.getText().toString())) {
        } else {
            showShortToast(getString(R.string.please_enter_single_mobile_phone_number));
            return;
        }
        if (area.getText().toString() != null && !"".equals(area.getText().toString())) {
        } else {
            showShortToast(getString(R.string.please_enter_single_address));
            return;
        }
        if (location.getText().toString() != null && !"".equals(location.getText().toString())) {
        } else {
            showShortToast(getString(R.string.please_enter_single_detailed_address));
            return;
        }
        commitData();
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it runs
     * messages on that thread's Looper. Codes other than 1 and 2 are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    price.setText(newPri);
                    all_price.setText(newPri);
                    oldlinear.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    price.setText(pri);
                    all_price.setText(pri);
                    oldlinear.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Restyles both buttons and sets method. Any id other than rb_1 or rb_2, such as -1 when
        // the check is cleared, changes nothing.
        switch (checkedId) {
            case R.id.rb_1:
                setTabBackground(1, true);
                setTabBackground(2, false);
                method = "配送";
                break;
            case R.id.rb_2:
                setTabBackground(2, true);
                setTabBackground(1, false);
                method = "自提";
                break;
        }
    }
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setTabBackground(int rb, boolean change) {
        if (rb == 1) {
            if (change) {
                rb_1.setBackground(getResources().getDrawable(R.drawable.type1));
                rb_1.setTextColor(Color.WHITE);
            } else {
                rb_1.setBackground(getResources().getDrawable(R.drawable.type2));
                rb_1.setTextColor(getResources().getColor(R.color.textTab));
            }
        } else if (rb == 2) {
            if (change) {
                rb_2.setBackground(getResources().getDrawable(R.drawable.type3));
                rb_2.setTextColor(Color.WHITE);
            } else {
                rb_2.setBackground(getResources().getDrawable(R.drawable.type4));
                rb_2.setTextColor(getResources().getColor(R.color.textTab));
            }
        }
    }

    @Override
    public void onSuccess(String result) {
        if (result != null) {
            // The reply is decoded. Only an Insurance whose status is the string 0 opens
            // CommitQuoteOrOrderActivity with type 1. A non-null reply that decodes to something
            // else, or carries another status, shows nothing, and only a null reply shows the
            // failure toast.
            Object reqObj = ScObjUtil.decode(result, false);
            if (reqObj instanceof Insurance) {
                if ("0".equals(((Insurance) reqObj).status)) {
                    startActivity(new Intent(this, CommitQuoteOrOrderActivity.class).putExtra("type", "1"));
                }
            }
        } else {
            showShortToast(getString(R.string.submit_orders_failure));
        }
    }

    @Override
    public void onFail(String error) {
        showShortToast(getString(R.string.submit_orders_failure));
    }

    /**
     * The received Insurance object is reused: its logistic, type and policy fields are
     * overwritten, and then it is sent as an updatePolicyByPolicyID request.
     */
    private void commitData() {
        if (insurance == null) {
            showShortToast(getString(R.string.submit_orders_failure));
            return;
        }
        Logistic logistic = new Logistic();
        logistic.receiverName = Name.getText().toString();
        logistic.method = method;
        logistic.phone = phoneNum.getText().toString();
        logistic.district = area.getText().toString();
        logistic.address = location.getText().toString();
        insurance.logistic = logistic;
        Insured insureds = insurance.insured;
        Policy policy = insurance.insured.policy;
        insurance.type = "updatePolicyByPolicyID";
        policy.description = beizhu.getText().toString();
        policy.number = "1";
        policy.Price = pri;
        policy.Payment = newPri;
        // The Discount is Price minus Payment as a decimal string; for example, pri 1000 and
        // newPri 850 give 150.0. Both must parse as doubles, or Double.valueOf throws before
        // anything is sent.
        policy.Discount = Double.valueOf(pri) - Double.valueOf(newPri) + "";
        // The order date comes from TimeUtil, and the status is set to Pending before encoding.
        policy.OrderDate = TimeUtil.getCurrentDate();
        policy.status = "Pending";
        insureds.policy = policy;
        insurance.insured = insureds;

        String saveToServiceStr = ScObjUtil.encode(insurance, false);
        // This activity is passed in both argument positions, since it is the Activity and also
        // the NetPostCallBack whose onSuccess and onFail handle the reply.
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, this, this);
    }
}
