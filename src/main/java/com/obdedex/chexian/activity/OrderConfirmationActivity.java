/*
 * Drives the last step of buying a car-insurance policy: it shows the quoted insurer and price and
 * collects applicant, insured, owner and delivery details. On submit it runs a chain of server
 * calls. It first posts an updated quote built from the form. If the reply asks verification
 * questions, a dialog collects answers and onCheckBack posts them. Then commitData posts the
 * underwriting request, whose reply arrives in onSuccess, is mapped to a status, and is saved by
 * commitToService before the result screen opens. Fields shared across these callbacks carry the
 * state: the request and reply packets, the query numbers, and the same-as-applicant flags toggled
 * by checkboxes.
 */
package com.obdedex.chexian.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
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

import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.CheckCodeCallBack;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.modal.OrderInfoUtil2_0;
import com.obdedex.chexian.modal.PostPropertyData;
import com.obdedex.chexian.modal.QuotePriceModel;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.DataHelper;
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.IDCardValidate;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.PhoneFormatCheckUtils;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.ShardPrefUtils;
import com.obdedex.chexian.util.SpecialContactUtil;
import com.obdedex.chexian.util.TimeUtil;
import com.obdedex.chexian.view.CityPicker;

import java.util.ArrayList;
import java.util.List;

import settings.AcInsured;
import settings.AcPacket;
import settings.Applicant;
import settings.ApplicationList;
import settings.Insurance;
import settings.Insured;
import settings.Logistic;
import settings.Owner;
import settings.Policy;
import settings.PolicyOwner;
import settings.PolicySeller;
import settings.Property;
import settings.ScObjUtil;
import settings.SpecifiedDriver;
import settings.Vehicle;

/**
 * Acts as its own listener for the delivery radio group, as the callback for the final
 * underwriting post, and as the receiver of answers from the verification-code dialog.
 */
public class OrderConfirmationActivity extends BasicActivity implements RadioGroup.OnCheckedChangeListener, NetPostCallBack,
        CheckCodeCallBack {

    /**
     * The bound fields are package-visible rather than private, because the generated binder in
     * the same package assigns them directly.
     */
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
    RadioGroup choiceDeliveryMethod;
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
    TextView originalPrice;
    @Bind(R.id.Name)
    EditText Name;
    @Bind(R.id.userName)
    EditText userName;
    @Bind(R.id.phoneNum)
    EditText phoneNum;
    @Bind(R.id.location)
    EditText location;
    @Bind(R.id.phoNum)
    EditText phoNum;
    @Bind(R.id.ID_Number)
    EditText ID_Number;
    @Bind(R.id.owerInfo_address)
    EditText owerInfo_address;
    @Bind(R.id.owerEmail)
    EditText owerEmail;
    @Bind(R.id.owerAge)
    EditText owerAge;
    @Bind(R.id.ID_type)
    TextView ID_type;
    @Bind(R.id.Gender)
    TextView Gender;
    @Bind(R.id.owerGender)
    TextView owerGender;
    @Bind(R.id.insureGender)
    TextView insureGender;
    @Bind(R.id.owerOrganizationType)
    TextView owerOrganizationType;
    @Bind(R.id.userInfo_linear)
    LinearLayout userInfo_linear;
    @Bind(R.id.carOwerInfo_linear)
    LinearLayout carOwerInfo_linear;
    @Bind(R.id.insureInfo_linear)
    LinearLayout insureInfo_linear;
    @Bind(R.id.applicantInfo_linear)
    LinearLayout applicantInfo_linear;
    @Bind(R.id.carAndUserInfo)
    LinearLayout carAndUserInfo;
    @Bind(R.id.info_jt)
    ImageView info_jt;
    @Bind(R.id.PurchaseInsurance_linear)
    LinearLayout PurchaseInsurance_linear;
    @Bind(R.id.beizhu)
    EditText beizhu;
    @Bind(R.id.favorable_dixiao)
    TextView favorable_dixiao;
    @Bind(R.id.favorable)
    CheckBox favorable;
    @Bind(R.id.TakedOwner)
    CheckBox TakedOwner;
    @Bind(R.id.TakenOwner)
    CheckBox TakenOwner;
    @Bind(R.id.agree)
    CheckBox agree;
    @Bind(R.id.logisticsCheck)
    CheckBox logisticsCheck;
    /**
     * Row shown only while the discount checkbox is ticked, alongside the discounted price.
     */
    @Bind(R.id.oldlinear)
    LinearLayout oldlinear;
    @Bind(R.id.insureUserName)
    EditText insureUserName;
    @Bind(R.id.insureID_Number)
    EditText insureID_Number;
    @Bind(R.id.insureContact)
    EditText insureContact;
    @Bind(R.id.insurePhoNum)
    EditText insurePhoNum;
    @Bind(R.id.insureAddress)
    EditText insureAddress;
    @Bind(R.id.insureEmail)
    EditText insureEmail;
    @Bind(R.id.insureID_type)
    TextView insureID_type;
    @Bind(R.id.insureAge)
    TextView insureAge;
    @Bind(R.id.insureOrganizationType)
    TextView insureOrganizationType;
    @Bind(R.id.insureVchlOwnership)
    TextView insureVchlOwnership;
    @Bind(R.id.applicantUserName)
    EditText applicantUserName;
    @Bind(R.id.applicantID_Number)
    EditText applicantID_Number;
    @Bind(R.id.applicantContact)
    EditText applicantContact;
    @Bind(R.id.applicantPhoNum)
    EditText applicantPhoNum;
    @Bind(R.id.applicantAddress)
    EditText applicantAddress;
    @Bind(R.id.applicantEmail)
    EditText applicantEmail;
    @Bind(R.id.applicantAge)
    EditText applicantAge;
    @Bind(R.id.applicantID_type)
    TextView applicantID_type;
    @Bind(R.id.ziliao)
    TextView ziliao;
    @Bind(R.id.shengming)
    TextView shengming;
    @Bind(R.id.teyue)
    TextView teyue;
    @Bind(R.id.tiaokuan)
    TextView tiaokuan;
    @Bind(R.id.applicantOrganizationType)
    TextView applicantOrganizationType;
    @Bind(R.id.applicantVchlOwnership)
    TextView applicantVchlOwnership;
    /**
     * Strings passed in by the starting screen: insurer name, regular price and discounted price.
     * Any of them is null if its extra was not supplied.
     */
    private String comp;
    private String pri;
    private String newPri;
    /**
     * QuoteData feeds the policy item list in commitToService. acPacket starts as the quote reply
     * and supplies the file list and query numbers; it is replaced by each later successful reply.
     * ParamAcPacket is the request packet, reused and changed for both the re-quote and the
     * commit. packet is set to that same object in commitData and later passed to the result
     * screen.
     */
    private QuotePriceModel QuoteData;
    private AcPacket acPacket = null;
    private AcPacket ParamAcPacket = null;
    private AcPacket packet = null;
    /**
     * Delivery method text, kept in step with the checked radio button. It starts as the delivery
     * option, so verifyLogistic checks the address fields until self pickup is chosen.
     */
    private String method = "配送";
    /**
     * True while the logistics checkbox is ticked. Delivery then uses the applicant's own name,
     * phone and address instead of the separate logistics fields.
     */
    private boolean logistic = true;
    /**
     * Tracks whether the applicant section is expanded. It starts true, so the first header tap
     * collapses the section.
     */
    private boolean userInfo = true;
    private DataHelper dataHelper = DataHelper.getInstance();
    /**
     * When true, getInsuredInfo and getOwerInfo build their result from the applicant fields
     * instead of their own sections. The two checkboxes flip these flags and hide or show the
     * matching sections.
     */
    private boolean InsuredIsSameToApplicant = true;
    private boolean OwerIsSameToApplicant = true;
    private Insurance insurance = null;
    /**
     * Option lists for the selection dialogs. They are filled once from string-array resources in
     * initData.
     */
    private List<String> CertificateTypeList = new ArrayList<>();
    private List<String> OrganizationTypeList = new ArrayList<>();
    private List<String> VchlOwnershipList = new ArrayList<>();
    private List<String> genderList = new ArrayList<>();
    /**
     * Stays "0" until the reminder about required files has been shown once, so a non-renewal
     * needs a second tap on submit. A renewal sets it to "1" before the check.
     */
    private String isNotify = "0";
    /**
     * Comma-terminated list of required file descriptions, built in initViews, shown in the form
     * and repeated in the reminder dialog.
     */
    private String needFile = "";
    /**
     * Last query numbers copied into the application list. commitToService stores them with the
     * saved order.
     */
    private String CQueryNo = "";
    private String BQueryNo = "";
    private SpecialContactUtil specialContactUtil = SpecialContactUtil.getInstance();


    /**
     * Created without a looper argument, so it runs on the thread that builds the activity, the
     * main thread. Message 1 switches both price views to the discounted price and shows the
     * old-price row; message 2 restores the regular price and hides that row; any other value is
     * ignored.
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
    protected void bindXml() {
        setContentView(R.layout.activity_order_confirmation);
    }

    /**
     * Reads the six extras. A missing extra leaves its field null, and initViews reads acPacket's
     * body, so callers must supply AcPacket.
     */
    @Override
    protected void getIntentData() {
        comp = getIntent().getStringExtra("company");
        pri = getIntent().getStringExtra("price");
        newPri = getIntent().getStringExtra("newPrice");
        QuoteData = (QuotePriceModel) getIntent().getSerializableExtra("QuoteData");
        acPacket = (AcPacket) getIntent().getSerializableExtra("AcPacket");
        ParamAcPacket = (AcPacket) getIntent().getSerializableExtra("ParamAcPacket");
    }

    /**
     * Runs after binding, since it writes to the bound fields. It fills the header, prices and
     * prefilled forms, then lists the required files.
     */
    @Override
    protected void initViews() {
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        title_center.setText("立即核保");

        company.setText(comp);
        price.setText(pri);
        all_price.setText(pri);
        originalPrice.setText(pri);
        intViewData();

        initSpecialContact();

        // Each description is followed by a comma, so descriptions "A" and "B" give "A,B,", and
        // the label shows that inside full-width brackets. With a null or empty file list,
        // needFile stays empty and the label keeps its layout text.
        if (acPacket.Body.MFileList != null && acPacket.Body.MFileList.size() > 0) {
            for (int i = 0; i < acPacket.Body.MFileList.size(); i++) {
                needFile = needFile + acPacket.Body.MFileList.get(i).FileDesc + ",";
            }
            ziliao.setText("（" + needFile + "）");
        }
    }

    /**
     * The utility is a shared singleton. Clearing it first stops notices from an earlier visit
     * piling up before the two notices are added.
     */
    private void initSpecialContact() {
        specialContactUtil.clear();
        specialContactUtil.put("温馨提示：尊敬的客户，投保次日起，您可通过本网站、客服电话、营业网点核实保单及理赔等信息。若对查询结果有异议，请联系本公司。联系方式：网址：http://www.insurer.example   电话：400-000-0000。");
        specialContactUtil.put("本公司偿付能力数据请参见公司官方网站www.insurer.example中“公开信息披露”栏 。");
        String s = (String) dataHelper.get("NCD");
    }


    /**
     * Prefills the three party sections from values held in the shared DataHelper, casting each to
     * String. The organisation-type fields are set to the individual option.
     */
    private void intViewData() {
        applicantUserName.setText((String) dataHelper.get("PostedName"));
        applicantContact.setText((String) dataHelper.get("PostedName"));
        applicantID_Number.setText((String) dataHelper.get("PostedIdCard"));
        applicantPhoNum.setText((String) dataHelper.get("HolderMobile"));
        applicantOrganizationType.setText("个人");
        applicantAddress.setText((String) dataHelper.get("HolderAdress"));


        insureUserName.setText((String) dataHelper.get("InsuredName"));
        insurePhoNum.setText((String) dataHelper.get("InsuredMobile"));
        insureContact.setText((String) dataHelper.get("InsuredName"));
        insureID_Number.setText((String) dataHelper.get("InsuredIdCard"));
        insureOrganizationType.setText("个人");
        insureAddress.setText((String) dataHelper.get("InsuredAdress"));


        // Name and phoneNum are the logistics receiver fields, prefilled with the applicant's name
        // and phone. userName, ID_Number and phoNum belong to the owner section.
        Name.setText((String) dataHelper.get("PostedName"));
        userName.setText((String) dataHelper.get("LicenseOwner"));
        ID_Number.setText((String) dataHelper.get("OwerIdCard"));
        owerOrganizationType.setText("个人");
        phoneNum.setText((String) dataHelper.get("HolderMobile"));
        phoNum.setText((String) dataHelper.get("OwerMobile"));

        carNum.setText((String) dataHelper.get("LicenseNo"));
    }


    /**
     * Listeners are added here, after binding. They react only to later changes, so the flags'
     * starting values above are not taken from the checkboxes' initial states.
     */
    @Override
    protected void setListener() {
        choiceDeliveryMethod.setOnCheckedChangeListener(this);
        favorable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Routed through the handler rather than editing the views directly. Message 1
                // means the discount applies and message 2 means it does not.
                if (b) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        });

        TakedOwner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ticked means the insured is the applicant: the insured section is hidden and
                // getInsuredInfo copies applicant data. Unticked shows the section, and its own
                // fields are used.
                if (b) {
                    insureInfo_linear.setVisibility(View.GONE);
                    InsuredIsSameToApplicant = true;
                } else {
                    insureInfo_linear.setVisibility(View.VISIBLE);
                    InsuredIsSameToApplicant = false;
                }
            }
        });

        TakenOwner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same pattern for the car owner section and getOwerInfo.
                if (b) {
                    carOwerInfo_linear.setVisibility(View.GONE);
                    OwerIsSameToApplicant = true;
                } else {
                    carOwerInfo_linear.setVisibility(View.VISIBLE);
                    OwerIsSameToApplicant = false;
                }
            }
        });

        logisticsCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                      @Override
                                                      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                          // Ticked hides the separate logistics fields and
                                                          // skips their checks in verifyLogistic;
                                                          // getLogisticInfo then uses applicant data.
                                                          if (b) {
                                                              logistics_linear.setVisibility(View.GONE);
                                                              logistic = true;
                                                          } else {
                                                              logistics_linear.setVisibility(View.VISIBLE);
                                                              logistic = false;
                                                          }
                                                      }
                                                  }

        );

        agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Submitting is possible only while the agreement box is ticked. The button is
                // recoloured to show its state.
                if (isChecked) {
                    commitOrder.setBackgroundColor(getResources().getColor(R.color.textTab));
                    commitOrder.setEnabled(true);
                } else {
                    commitOrder.setBackgroundColor(getResources().getColor(R.color.grey));
                    commitOrder.setEnabled(false);
                }
            }
        });
    }

    /**
     * Copies each string array into its list in resource order, so a dialog index equals the
     * position in the array.
     */
    @Override
    protected void initData() {
        String[] CertificateTypes = getResources().getStringArray(R.array.anchengIdCardType);
        for (int i = 0; i < CertificateTypes.length; i++) {
            CertificateTypeList.add(CertificateTypes[i]);
        }

        String[] OrganizationTypes = getResources().getStringArray(R.array.unitProperties);
        for (int i = 0; i < OrganizationTypes.length; i++) {
            OrganizationTypeList.add(OrganizationTypes[i]);
        }

        String[] VchlOwnerships = getResources().getStringArray(R.array.VchlOwnership);
        for (int i = 0; i < VchlOwnerships.length; i++) {
            VchlOwnershipList.add(VchlOwnerships[i]);
        }

        String[] genders = getResources().getStringArray(R.array.genderArray);
        for (int i = 0; i < genders.length; i++) {
            genderList.add(genders[i]);
        }
    }

    @OnClick({R.id.detail, R.id.area, R.id.title_left, R.id.Gender, R.id.owerGender, R.id.ID_type, R.id.owerOrganizationType, R.id.userInfo_linear, R.id.applicantID_type, R.id.applicantOrganizationType, R.id.applicantVchlOwnership, R.id.insureID_type, R.id.insureGender, R.id.insureOrganizationType, R.id.insureVchlOwnership, R.id.carAndUserInfo, R.id.PurchaseInsurance_linear, R.id.shengming, R.id.teyue, R.id.tiaokuan, R.id.commitOrder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detail:
                onBackPressed();
                break;
            case R.id.carAndUserInfo:
                Bundle bundle = DataUtil.getPutBundle();
                startActivity(new Intent(OrderConfirmationActivity.this, CarAndUserInfoActivity.class).putExtras(bundle));
                break;
            case R.id.PurchaseInsurance_linear:
                startActivity(new Intent(OrderConfirmationActivity.this, PurchaseInsInfoActivity.class).putExtra("ParamAcPacket", acPacket).putExtra("type", "2"));
                break;
            case R.id.shengming:
                startActivity(new Intent(OrderConfirmationActivity.this, DeclarationActivity.class));
                break;
            case R.id.teyue:
                startActivity(new Intent(OrderConfirmationActivity.this, SpecialArrangementActivity.class));
                break;
            case R.id.tiaokuan:
                startActivity(new Intent(OrderConfirmationActivity.this, ClauseActivity.class));
                break;
            case R.id.commitOrder:
                // Submit is two-step. On a non-renewal, the first tap only shows a reminder
                // listing needFile and sets isNotify; every later tap runs verifyLogistic. A
                // renewal ("1") goes straight to validation.
                String isXubao = (String) dataHelper.get("WhetherRenew");
                if ("1".equals(isXubao)) {
                    isNotify = "1";
                }

                if ("0".equals(isNotify)) {
                    PopPickerUtil.showSuccessDialog(OrderConfirmationActivity.this, "提交核保前请确认已上传转保或新车所需资料!（" + needFile + "）");
                    isNotify = "1";
                } else {
                    verifyLogistic();
                }

                break;
            case R.id.ID_type://车主证件类型
                // The first argument tells showDialog which field to fill. 0 is owner ID type, 1
                // owner organisation type; 2 to 4 are the insured's ID type, organisation type and
                // ownership; 5 to 7 are the same three for the applicant; 8, 9 and 10 are Gender,
                // owerGender and insureGender.
                showDialog(0, CertificateTypeList);
                break;
            case R.id.owerGender:
                showDialog(9, genderList);
                break;
            case R.id.owerOrganizationType://车主单位性质
                showDialog(1, OrganizationTypeList);
                break;
            case R.id.userInfo_linear:
                // Toggles the applicant section and swaps the arrow icon to match.
                if (userInfo) {
                    applicantInfo_linear.setVisibility(View.GONE);
                    info_jt.setImageResource(R.drawable.down);
                    userInfo = false;
                } else {
                    applicantInfo_linear.setVisibility(View.VISIBLE);
                    info_jt.setImageResource(R.drawable.up);
                    userInfo = true;
                }
                break;
            case R.id.applicantID_type://投保人证件类型
                showDialog(5, CertificateTypeList);
                break;
            case R.id.Gender:
                showDialog(8, genderList);
                break;
            case R.id.applicantOrganizationType://投保人单位性质
                showDialog(6, OrganizationTypeList);
                break;
            case R.id.applicantVchlOwnership:
                showDialog(7, VchlOwnershipList);
                break;
            case R.id.insureID_type:
                showDialog(2, CertificateTypeList);
                break;
            case R.id.insureGender:
                showDialog(10, genderList);
                break;
            case R.id.insureOrganizationType:
                showDialog(3, OrganizationTypeList);
                break;
            case R.id.insureVchlOwnership:
                showDialog(4, VchlOwnershipList);
                break;
            case R.id.area:
                // The picker returns its selection as varargs, and the first three entries are
                // joined with no separator, so "A", "B", "C" becomes "ABC". Cancelling leaves the
                // field unchanged and shows a toast.
                final CityPicker cityPicker = PopPickerUtil.createCityPicker(OrderConfirmationActivity.this);
                cityPicker.show();
                cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
                    @Override
                    public void onSelected(String... citySelected) {
                        area.setText(citySelected[0] + citySelected[1] + citySelected[2]);
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(OrderConfirmationActivity.this, "已取消", Toast.LENGTH_LONG).show();
                    }
                });
                break;
            case R.id.title_left:
                onBackPressed();
                break;
        }
    }


    /**
     * Builds a fresh wheel dialog on each call. The chosen row is written to the target field
     * whenever the wheel reports a selection. The sure button only closes the dialog, so closing
     * it any other way still keeps the last selection.
     */
    private void showDialog(final int type, final List<String> dataList) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_view, null);
        dialogBuilder.setView(dialogView);
        LoopView loopView = (LoopView) dialogView.findViewById(R.id.loopView);
        TextView sure = (TextView) dialogView.findViewById(R.id.sure);
        final AlertDialog alertDialog = dialogBuilder.create();
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Type values outside 0 to 10 match no case, so the wheel changes no field.
                switch (type) {
                    case 0:
                        ID_type.setText(dataList.get(index));
                        break;
                    case 1:
                        owerOrganizationType.setText(dataList.get(index));
                        break;
                    case 2:
                        insureID_type.setText(dataList.get(index));
                        break;
                    case 3:
                        insureOrganizationType.setText(dataList.get(index));
                        break;
                    case 4:
                        insureVchlOwnership.setText(dataList.get(index));
                        break;
                    case 5:
                        applicantID_type.setText(dataList.get(index));
                        break;
                    case 6:
                        applicantOrganizationType.setText(dataList.get(index));
                        break;
                    case 7:
                        applicantVchlOwnership.setText(dataList.get(index));
                        break;
                    case 8:
                        Gender.setText(dataList.get(index));
                        break;
                    case 9:
                        owerGender.setText(dataList.get(index));
                        break;
                    case 10:
                        insureGender.setText(dataList.get(index));
                        break;
                }
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Items are set after the listener is in place, and they come from the shared option list
        // in resource order.
        loopView.setItems(dataList);
        alertDialog.show();
    }

    /**
     * Keeps the two radio buttons' styling and the method text in step. Each case styles the
     * checked button as selected and the other as unselected.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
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


    /**
     * rb picks the button (1 or 2; other values do nothing). change picks between one drawable
     * with white text for the selected look and another drawable with the tab colour.
     */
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


    /**
     * Builds the final underwriting request. It copies the query numbers from the latest reply
     * into the stored request, stamps a commit header, replaces the vehicle and driver parts, and
     * posts it with this activity as callback, so the reply lands in onSuccess.
     */
    private void commitData(AcPacket Packet) {
        packet = null;
        // packet is the same object as ParamAcPacket, so every change below also changes
        // ParamAcPacket.
        packet = ParamAcPacket;
        if (packet != null && Packet != null) {
            ApplicationList applications = packet.Body.ApplicationList;
            for (int i = 0; i < applications.size(); i++) {
                // An application with ProdNo "0330" takes the reply's CI query number, and one
                // with "0333" takes the BI query number. Other products keep theirs.
                if ("0330".equals(applications.get(i).ProdNo)) {
                    applications.get(i).QueryNo = Packet.Body.CI.CQueryNo;
                    CQueryNo = Packet.Body.CI.CQueryNo;
                }
                if ("0333".equals(applications.get(i).ProdNo)) {
                    applications.get(i).QueryNo = Packet.Body.BI.BQueryNo;
                    BQueryNo = Packet.Body.BI.BQueryNo;
                }

            }

            packet.Body.ApplicationList = applications;
        }

        // Each request gets a new trade number from OrderInfoUtil2_0 and the commit request type.
        packet.Head = DataUtil.getAnHead(UrlContant.ECHANNEL_ID, UrlContant.COMMIT_REQUEST_TYPE, OrderInfoUtil2_0.getOutTradeNo());

        // Order matters here: the check item is derived from the vehicle still in the packet, and
        // only then is the vehicle replaced by an empty one.
        packet.Body.checkItem = DataUtil.VehicleToCheckItem(packet.Body.Vehicle);

        packet.Body.Vehicle = new Vehicle();

        packet.Body.SpecifiedDriver = new SpecifiedDriver();

        // ScObjUtil turns the packet into the string the server expects, and the string is logged
        // before posting.
        String OrderToServiceStr = ScObjUtil.encode(packet, false);
        L.e(OrderToServiceStr);
        NetPost.PostData(UrlContant.MyUrl, OrderToServiceStr, OrderConfirmationActivity.this, OrderConfirmationActivity.this);
    }

    /**
     * Re-quotes with the edited form. It shows a progress dialog, puts the quote's query numbers
     * on the matching applications, fills applicant, owner, insured, vehicle and tax payer from
     * the form, and posts the packet. The reply either opens the verification dialog or goes
     * straight to commitData. The progress dialog closes on a server error or a network failure,
     * or later in onSuccess.
     */
    private void UpdateQuoteInfo() {
        showProgressDialog("提核中...");

        if (ParamAcPacket != null && acPacket != null) {
            ApplicationList applications = ParamAcPacket.Body.ApplicationList;
            for (int i = 0; i < applications.size(); i++) {
                if ("0330".equals(applications.get(i).ProdNo)) {
                    applications.get(i).QueryNo = acPacket.Body.CI.CQueryNo;
                    CQueryNo = acPacket.Body.CI.CQueryNo;
                    // The special contact text is cleared on both products for this request.
                    applications.get(i).SpecialContact = "";
                }
                if ("0333".equals(applications.get(i).ProdNo)) {
                    applications.get(i).QueryNo = acPacket.Body.BI.BQueryNo;
                    BQueryNo = acPacket.Body.BI.BQueryNo;
                    applications.get(i).SpecialContact = "";
                }
            }

            ParamAcPacket.Body.ApplicationList = applications;
        }

        // Same packet as the later commit, but stamped with the price request type.
        ParamAcPacket.Head = DataUtil.getAnHead(UrlContant.ECHANNEL_ID, UrlContant.PRICE_REQUEST_TYPE, OrderInfoUtil2_0.getOutTradeNo());
        ParamAcPacket.Body.Applicant = getApplicantInfo();
        ParamAcPacket.Body.Owner = getOwerInfo(OwerIsSameToApplicant);
        ParamAcPacket.Body.Insured = getInsuredInfo(InsuredIsSameToApplicant);
        ParamAcPacket.Body.Vehicle = DataUtil.getVehicle(dataHelper);
        // The tax payer is whoever getInsuredInfo returns, which is the applicant while the
        // insured checkbox is ticked. The method runs twice, each time building a new object from
        // the same fields.
        ParamAcPacket.Body.Taxation.TaxPayerIdentificationCode = getInsuredInfo(InsuredIsSameToApplicant).CertificateNo;
        ParamAcPacket.Body.Taxation.TaxPayerName = getInsuredInfo(InsuredIsSameToApplicant).Name;

        String OrderToServiceStr = ScObjUtil.encode(ParamAcPacket, false);
        L.e(OrderToServiceStr);
        NetPost.PostData(UrlContant.MyUrl, OrderToServiceStr, OrderConfirmationActivity.this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    Object reqObj = ScObjUtil.decode(result, false);
                    if (reqObj instanceof AcPacket) {
                        AcPacket obj = (AcPacket) reqObj;
                        if ("0000".equals(obj.Head.ErrorCode)) {
                            // Picks the dialog by which parts carry a non-empty question: both, CI
                            // only, or BI only. The side without a question gets empty strings for
                            // its query number and question. Answers return through onCheckBack.
                            if (obj.Body.CI != null && obj.Body.CI.Question != null && !"".equals(obj.Body.CI.Question)
                                    && obj.Body.BI != null && obj.Body.BI.Question != null && !"".equals(obj.Body.BI.Question)) { //交强险&商业险都有验证码
                                PopPickerUtil.showCheckCodeDialog(OrderConfirmationActivity.this, obj.Body.CI.CQueryNo, obj.Body.BI.BQueryNo,
                                        obj.Body.CI.Question, obj.Body.BI.Question, OrderConfirmationActivity.this);
                            } else if (obj.Body.CI != null && obj.Body.CI.Question != null && !"".equals(obj.Body.CI.Question)) { //交强险验证码
                                PopPickerUtil.showCheckCodeDialog(OrderConfirmationActivity.this, obj.Body.CI.CQueryNo, "",
                                        obj.Body.CI.Question, "", OrderConfirmationActivity.this);
                            } else if (obj.Body.BI != null && obj.Body.BI.Question != null && !"".equals(obj.Body.BI.Question)) { //商业险验证码
                                PopPickerUtil.showCheckCodeDialog(OrderConfirmationActivity.this, "", obj.Body.BI.BQueryNo,
                                        "", obj.Body.BI.Question, OrderConfirmationActivity.this);
                            } else {
                                // No question was asked, so this reply becomes the latest acPacket
                                // and its query numbers go into the commit.
                                acPacket = obj;
                                commitData(obj);
                            }
                        } else {
                            // A server error code dismisses the progress dialog and shows the
                            // server's own message.
                            dissmissProgressDialog();
                            showShortToast(obj.Head.ErrorMessage);
                        }
                    }
                }
            }

            @Override
            public void onFail(String error) {
                dissmissProgressDialog();
                showShortToast("修改信息失败" + error);
            }
        });
    }

    /**
     * Receives the dialog's answers plus the query numbers it was opened with, which are empty for
     * a side that had no question. It posts them as a verification request, and on code "0000"
     * moves on to commitData with that reply.
     */
    @Override
    public void onCheckBack(String CQueryNo, String BQueryNo, String ciAnswer, String biAnswer) {
        AcPacket aPacket = new AcPacket();
        aPacket.type = "InsuranceQuery";
        aPacket.Head = DataUtil.getAnHead(UrlContant.ECHANNEL_ID, UrlContant.VERIFY_REQUEST_TYPE, OrderInfoUtil2_0.getOutTradeNo());
        aPacket.Body = DataUtil.getCheckCodeBody(CQueryNo, BQueryNo, ciAnswer, biAnswer);

        String saveToServiceStr = ScObjUtil.encode(aPacket, false);
        L.e(saveToServiceStr);
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, OrderConfirmationActivity.this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                L.e(result);
                if (result != null) {
                    Object reqObj = ScObjUtil.decode(result, false);
                    if (reqObj instanceof AcPacket) {
                        AcPacket obj = (AcPacket) reqObj;
                        if ("0000".equals(obj.Head.ErrorCode)) {
                            acPacket = obj;
                            commitData(obj);
                        } else {
                            dissmissProgressDialog();
                            showShortToast("验证码校验错误，提核失败!");
                        }
                    }
                }
            }

            @Override
            public void onFail(String error) {
                dissmissProgressDialog();
                showShortToast("网络请求失败，提核失败!");
            }
        });

    }

    /**
     * Saves the underwriting outcome as an order record. It builds an Insurance object with seller
     * and owner logins from preferences, delivery info, the insured party with vehicle properties,
     * and the policy with prices and status, then posts it. A reply whose status is "0" opens the
     * result screen.
     */
    private void commitToService(String ConfirmNo, String BConfirmNo, String CConfirmNo, String Price, String Payment, String status, final AcPacket acP, String des) {
        insurance = new Insurance();
        PolicyOwner policyOwner = new PolicyOwner();
        policyOwner.logonID = ShardPrefUtils.getString("acctNum", "");
        PolicySeller seller = new PolicySeller();
        seller.logonID = ShardPrefUtils.getString("acctNum", "");
        insurance.policySeller = seller;
        insurance.logistic = getLogisticInfo(logistic);

        insurance.policyOwner = policyOwner;

        Insured insured = new Insured();

        // The name fields come from different parties: first name and name from the applicant,
        // last name from the owner, middle name from the insured, and SSN from the applicant's
        // certificate number.
        String name = applicantUserName.getText().toString();

        insured.firstName = name;
        insured.lastName = getOwerInfo(OwerIsSameToApplicant).OwnerName;
        insured.name = name;
        insured.middleName = getInsuredInfo(InsuredIsSameToApplicant).Name;
        insured.SSN = getApplicantInfo().CertificateNo;


        Property property = new Property();
        property.propertyName = (String) dataHelper.get("CarName");
        property.propertyType = (String) dataHelper.get("Model");

        List<PostPropertyData> propertylist = DataUtil.getPropertyDataList(dataHelper);
        // Confirmation and query numbers are appended after the vehicle properties from DataUtil,
        // as named entries with an empty third argument.
        PostPropertyData ApropertyItem = new PostPropertyData("ConfirmNo", ConfirmNo, "");
        PostPropertyData BpropertyItem = new PostPropertyData("BConfirmNo", BConfirmNo, "");
        PostPropertyData CpropertyItem = new PostPropertyData("CConfirmNo", CConfirmNo, "");
        PostPropertyData CQpropertyItem = new PostPropertyData("CQueryNo", CQueryNo, "");
        PostPropertyData BQpropertyItem = new PostPropertyData("BQueryNo", BQueryNo, "");

        propertylist.add(ApropertyItem);
        propertylist.add(BpropertyItem);
        propertylist.add(CpropertyItem);
        propertylist.add(CQpropertyItem);
        propertylist.add(BQpropertyItem);

        property.listOfPropertyItem = DataUtil.getListOfPropertyItem(propertylist);

        insured.property = property;

        Policy policy = new Policy();

        // An empty stored policy id creates a new order. Any other value updates that policy and
        // puts the id on it.
        String poId = (String) dataHelper.get("policyId");
        String ty;
        if ("".equals(poId)) {
            ty = "order";
        } else {
            ty = "updatePolicyByPolicyID";
            policy.ID = poId;
        }
        insurance.type = ty;

        policy.description = des;
        policy.name = comp;
        policy.number = "1";
        policy.Price = Price;
        policy.Payment = Payment;
        // Discount is the text of Price minus Payment: with Price "5000" and Payment "4500.5" it
        // is "499.5". A non-numeric value makes Double.valueOf throw NumberFormatException.
        policy.Discount = (Double.valueOf(Price) - Double.valueOf(Payment)) + "";
        policy.OrderDate = TimeUtil.getCurrentDate();

        policy.status = status;


        List<PostPropertyData> policylist = new ArrayList<>();

        policylist.add(new PostPropertyData("投保城市", (String) dataHelper.get("CityCode"), "1"));
        // Only a "Pending" status is recorded as needing manual underwriting; Confirmed and
        // FailCofir record no.
        if ("Pending".equals(status)) {
            policylist.add(new PostPropertyData("是否人工核保", "是", "1"));
        } else {
            policylist.add(new PostPropertyData("是否人工核保", "否", "1"));
        }

        policylist.addAll(DataUtil.getProperyDataList(QuoteData));
        policy.listOfPolicyItem = DataUtil.getListOfPolicyItem(policylist);
        insured.policy = policy;

        insurance.insured = insured;

        insurance.insurer = "安诚保险";

        String saveToServiceStr = ScObjUtil.encode(insurance, false);
        L.e(saveToServiceStr);
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                L.e(result);
                if (result != null) {
                    Object reqObj = ScObjUtil.decode(result, false);
                    if (reqObj instanceof Insurance) {
                        Insurance insurance = (Insurance) reqObj;

                        // Navigation happens only when the save reply decodes to an Insurance with
                        // status "0". The underwriting reply, packet and acPacket are passed
                        // along.
                        if ("0".equals(insurance.status)) {
                            startActivity(new Intent(OrderConfirmationActivity.this, CommitQuoteOrOrderActivity.class).putExtra("result", acP)
                                    .putExtra("ParamAcPacket", packet).putExtra("FileAcPacket", acPacket));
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
        });
    }

    /**
     * Validates before submitting and stops at the first empty or invalid field with a toast. The
     * separate receiver fields are checked only when delivery to the applicant is off, and the
     * address fields only for delivery. Then it checks the applicant's name, phone and phone
     * format, address, and ID number and its validity.
     */
    private void verifyLogistic() {
        if (!logistic) {
            if (TextUtils.isEmpty(Name.getText().toString())) {
                showShortToast(getString(R.string.please_enter_single_name));
                return;
            }

            if (TextUtils.isEmpty(phoneNum.getText().toString())) {
                showShortToast(getString(R.string.please_enter_single_mobile_phone_number));
                return;
            }

            if ("配送".equals(method)) {
                if (TextUtils.isEmpty(area.getText().toString())) {
                    showShortToast(getString(R.string.please_enter_single_address));
                    return;
                }

                if (TextUtils.isEmpty(location.getText().toString())) {
                    showShortToast(getString(R.string.please_enter_single_detailed_address));
                    return;
                }
            }
        }

        if (TextUtils.isEmpty(applicantUserName.getText().toString())) {
            showShortToast("请输入投保人姓名");
            return;
        }

        if (TextUtils.isEmpty(applicantPhoNum.getText().toString())) {
            showShortToast("请输入投保人手机号码");
            return;
        }

        // Runs after the empty check, so an empty phone gets the enter-number message rather than
        // the invalid-number one.
        if (!PhoneFormatCheckUtils.isPhoneLegal(applicantPhoNum.getText().toString())) {
            showShortToast("请输入正确的投保人手机号码");
            return;
        }


        if (TextUtils.isEmpty(applicantAddress.getText().toString())) {
            showShortToast("请输入投保人通讯地址");
            return;
        }


        if (TextUtils.isEmpty(applicantID_Number.getText().toString())) {
            showShortToast("请输入投保人证件号码");
            return;
        }

        // The ID check applies whatever certificate type the applicant picked.
        if (!IDCardValidate.validate_effective(applicantID_Number.getText().toString())) {
            showShortToast("请输入正确的身份证号码");
            return;
        }

        UpdateQuoteInfo();
    }

    /**
     * With the flag true, the insured is derived from a fresh applicant read from the form.
     * Otherwise it comes from the insured section, with gender blank and age "0" whatever is
     * shown. The displayed ID type, organisation type and ownership are converted to codes by
     * AppUtil.
     */
    private AcInsured getInsuredInfo(boolean ifSaveToOwer) {
        AcInsured insured = new AcInsured();

        if (ifSaveToOwer) {
            insured = DataUtil.getAcInsuredInfoFromOwer(getApplicantInfo());
        } else {
            insured.Gender = "";
            insured.Age = "0";
            insured.Email = insureEmail.getText().toString();
            insured.Name = insureUserName.getText().toString();
            insured.Address = insureAddress.getText().toString();
            insured.CertificateType = AppUtil.getCertificateTypeCode(insureID_type.getText().toString());
            insured.CertificateNo = insureID_Number.getText().toString();
            insured.Contact = insureContact.getText().toString();
            insured.OrganizationType = AppUtil.getOrganizationTypeCode(insureOrganizationType.getText().toString());
            insured.Phone = insurePhoNum.getText().toString();
            insured.VchlOwnership = AppUtil.getVchlOwnershipCode(insureVchlOwnership.getText().toString());
        }

        return insured;
    }

    /**
     * Reads the applicant section as it is at call time, returning a new object to each caller.
     * Gender and age are sent as "" and "0".
     */
    private Applicant getApplicantInfo() {
        Applicant applicant = new Applicant();

        applicant.Gender = "";
        applicant.Age = "0";
        applicant.Email = applicantEmail.getText().toString();
        applicant.Name = applicantUserName.getText().toString();
        applicant.Address = applicantAddress.getText().toString();
        applicant.CertificateType = AppUtil.getCertificateTypeCode(applicantID_type.getText().toString());
        applicant.CertificateNo = applicantID_Number.getText().toString();
        applicant.Contact = applicantContact.getText().toString();
        applicant.OrganizationType = AppUtil.getOrganizationTypeCode(applicantOrganizationType.getText().toString());
        applicant.Phone = applicantPhoNum.getText().toString();
        applicant.VchlOwnership = AppUtil.getVchlOwnershipCode(applicantVchlOwnership.getText().toString());

        return applicant;
    }

    /**
     * Mirrors getInsuredInfo for the car owner. When the owner's own fields are used, the contact
     * is the owner name and no ownership code is set.
     */
    private Owner getOwerInfo(boolean ifSaveToApplicant) {
        Owner owner = new Owner();

        if (ifSaveToApplicant) {
            owner = DataUtil.getOwerInfoFromOwerApplicant(getApplicantInfo());
        } else {
            owner.Gender = "";
            owner.Age = "0";
            owner.Email = owerEmail.getText().toString();
            owner.OwnerName = userName.getText().toString();
            owner.Address = owerInfo_address.getText().toString();
            owner.CertificateType = AppUtil.getCertificateTypeCode(ID_type.getText().toString());
            owner.CertificateNo = ID_Number.getText().toString();
            owner.Contact = userName.getText().toString();
            owner.OrganizationType = AppUtil.getOrganizationTypeCode(owerOrganizationType.getText().toString());
            owner.Phone = phoNum.getText().toString();
        }
        return owner;
    }

    /**
     * The parameter is the logistic flag. When true, both district and address get the applicant
     * address; otherwise they come from the area and location fields. The delivery method is set
     * either way.
     */
    private Logistic getLogisticInfo(boolean ifSaveToApplicant) {
        Logistic logistic = new Logistic();
        if (ifSaveToApplicant) {
            logistic.receiverName = applicantUserName.getText().toString();
            logistic.method = method;
            logistic.phone = applicantPhoNum.getText().toString();
            logistic.district = applicantAddress.getText().toString();
            logistic.address = applicantAddress.getText().toString();
        } else {
            logistic.receiverName = Name.getText().toString();
            logistic.method = method;
            logistic.phone = phoneNum.getText().toString();
            logistic.district = area.getText().toString();
            logistic.address = location.getText().toString();
        }

        return logistic;
    }

    /**
     * Handles the reply to the commit from commitData. It dismisses the progress dialog and
     * decodes the packet. Depending on the BI and CI underwriting flags, it either saves the order
     * through commitToService with a status and description, or for flag "3" opens the result
     * screen directly.
     */
    @Override
    public void onSuccess(String result) {
        L.e(result);
        dissmissProgressDialog();
        if (result != null) {
            Object reqObj = ScObjUtil.decode(result, false);
            if (reqObj instanceof AcPacket) {
                AcPacket obj = (AcPacket) reqObj;

                String status;
                if (obj.Body.BI != null) { // 商业险存在
                    double tax = 0.00;
                    String CConfirmN = "";
                    // The payment passed on is TotalPrem plus CI tax: TotalPrem "3000" and tax
                    // "950" give 3950.0, passed as "3950.0". TotalSumlimit is passed as the price.
                    double pric = Double.valueOf(obj.Body.TotalPrem);
                    if (obj.Body.CI != null) {
                        tax = Double.valueOf(obj.Body.CI.Tax);
                        CConfirmN = obj.Body.CI.CConfirmNo;
                    }

                    // BI flag "1" gives Pending with an empty description. A CI flag of "0" or "4"
                    // turns it into FailCofir; CI flags "1" to "3" keep Pending.
                    switch (obj.Body.BI.UWFlag) {
                        case "1":
                            status = "Pending";
                            if (obj.Body.CI != null) {
                                switch (obj.Body.CI.UWFlag) {
                                    case "0":
                                        status = "FailCofir";
                                        break;
                                    case "1":

                                        break;
                                    case "2":

                                        break;
                                    case "3":

                                        break;
                                    case "4":
                                        status = "FailCofir";
                                        break;
                                }
                            }

                            commitToService(obj.Body.ConfirmNo, obj.Body.BI.BConfirmNo, CConfirmN, obj.Body.TotalSumlimit, (tax + pric) + "", status, obj, "");
                            break;
                        // BI flag "2" gives Confirmed with the self-check-passed description. A CI
                        // flag of "1" lowers it to Pending, and "0" or "4" to FailCofir.
                        case "2"://商业险自核通过
                            status = "Confirmed";
                            if (obj.Body.CI != null) {
                                switch (obj.Body.CI.UWFlag) {
                                    case "0":
                                        status = "FailCofir";
                                        break;
                                    case "1":
                                        status = "Pending";
                                        break;
                                    case "2":

                                        break;
                                    case "3":

                                        break;
                                    case "4":
                                        status = "FailCofir";
                                        break;
                                }
                            }
                            commitToService(obj.Body.ConfirmNo, obj.Body.BI.BConfirmNo, CConfirmN, obj.Body.TotalSumlimit, (tax + pric) + "", status, obj, "自核通过");
                            break;
                        // BI flag "0" (like "4" below) fails whatever CI says and uses the
                        // server's error message as the description.
                        case "0":

                            status = "FailCofir";
                            commitToService(obj.Body.ConfirmNo, obj.Body.BI.BConfirmNo, CConfirmN, obj.Body.TotalSumlimit, (tax + pric) + "", status, obj, obj.Head.ErrorMessage);

                            break;
                        // Flag "3" skips the save and goes straight to the result screen with
                        // ParamAcPacket and the latest acPacket.
                        case "3":
                            startActivity(new Intent(OrderConfirmationActivity.this, CommitQuoteOrOrderActivity.class).putExtra("result", obj).putExtra("ParamAcPacket", ParamAcPacket).putExtra("FileAcPacket", acPacket));
                            break;

                        case "4":

                            status = "FailCofir";
                            commitToService(obj.Body.ConfirmNo, obj.Body.BI.BConfirmNo, CConfirmN, obj.Body.TotalSumlimit, (tax + pric) + "", status, obj, obj.Head.ErrorMessage);

                            break;
                    }
                } else {//单交强
                    double tax = 0.00;
                    double pric = Double.valueOf(obj.Body.TotalPrem);
                    if (obj.Body.CI != null) {
                        tax = Double.valueOf(obj.Body.CI.Tax);
                    }

                    if (obj.Body.CI != null) {
                        switch (obj.Body.CI.UWFlag) {
                            case "1":
                                status = "Pending";
                                commitToService(obj.Body.ConfirmNo, "", obj.Body.CI.CConfirmNo, obj.Body.TotalSumlimit, (tax + pric) + "", status, obj, "");

                                break;
                            case "2"://交强险自核通过
                                status = "Confirmed";
                                commitToService(obj.Body.ConfirmNo, "", obj.Body.CI.CConfirmNo, obj.Body.TotalSumlimit, (tax + pric) + "", status, obj, "");

                                break;
                            case "0":
                                status = "FailCofir";
                                commitToService(obj.Body.ConfirmNo, "", obj.Body.CI.CConfirmNo, obj.Body.TotalSumlimit, (tax + pric) + "", status, obj, obj.Head.ErrorMessage);
                                break;

                            case "3":
                                startActivity(new Intent(OrderConfirmationActivity.this, CommitQuoteOrOrderActivity.class).putExtra("result", obj).putExtra("ParamAcPacket", ParamAcPacket).putExtra("FileAcPacket", acPacket));
                                break;

                            case "4":
                                status = "FailCofir";
                                commitToService(obj.Body.ConfirmNo, "", obj.Body.CI.CConfirmNo, obj.Body.TotalSumlimit, (tax + pric) + "", status, obj, obj.Head.ErrorMessage);
                                break;
                        }
                    }

                }
            }
        } else {
            showShortToast("提交核保失败!");
        }

    }

    /**
     * Network failure of the commit request: only the progress dialog is closed and a toast is
     * shown.
     */
    @Override
    public void onFail(String error) {
        dissmissProgressDialog();
        showShortToast("提交核保失败!");
    }
}
