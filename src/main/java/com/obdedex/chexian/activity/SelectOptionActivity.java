/*
 * Lets the user choose compulsory (SALI) and commercial vehicle-insurance coverages, amounts,
 * start dates and discount factors, prefilled from earlier policy data, and hands the result to
 * OfferDetailsActivity. On start, initData loads the picker lists, fetches the repair-rate and
 * quote-rate tables, and posts an encoded renewal query packet. If that yields no renewal, a
 * signed GET to GET_REINFO follows, and its JSON answer arrives in this class's onSuccess or
 * onFail. Checkbox listeners keep coverages consistent and post messages to handler, which
 * re-derives the two group boxes. DataHelper is the shared store this screen reads vehicle data
 * from and writes rates, dates and policy numbers to.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.modal.AccutaneQuoteModel;
import com.obdedex.chexian.modal.CarInfo;
import com.obdedex.chexian.modal.OrderInfoUtil2_0;
import com.obdedex.chexian.modal.Pmap;
import com.obdedex.chexian.modal.QuateModel;
import com.obdedex.chexian.modal.RepaiRate;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.NetUtil;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.DataHelper;
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.GetSecCode;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.ShardPrefUtils;
import com.obdedex.chexian.util.TimeUtil;
import com.obdedex.chexian.view.AmountView;
import com.obdedex.chexian.view.CustomDatePicker;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import settings.AcPacket;
import settings.Body;
import settings.CoverageList;
import settings.Insurance;
import settings.Insured;
import settings.ListOfPolicy;
import settings.ScObjUtil;

/**
 * Implements NetPostCallBack so getDataFromService can pass this activity as the callback;
 * onSuccess and onFail below receive only the GET_REINFO result, while the renewal packet query
 * uses its own anonymous callback.
 */
public class SelectOptionActivity extends BasicActivity implements NetPostCallBack {

    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.city)
    TextView city;
    @Bind(R.id.companyName)
    TextView companyName;
    @Bind(R.id.SALI_data)
    TextView SALI_data;
    @Bind(R.id.feilv)
    TextView feilv;
    @Bind(R.id.BizStartDate)
    TextView BizStartDate;
    @Bind(R.id.image_jiantou)
    ImageView image_jiantou;
    @Bind(R.id.image_jiantou_sanzhe)
    ImageView image_jiantou_sanzhe;
    @Bind(R.id.choiceMoney)
    TextView choiceMoney;
    @Bind(R.id.SALI_choice)
    CheckBox SALI_choice;
    @Bind(R.id.commercial_choice)
    CheckBox commercial_choice;
    /**
     * Immediate-effect box for the compulsory start. Checking it stamps SALI_data with
     * TimeUtil.getzhengdianTime(), and while it is checked a tap on SALI_data opens the
     * time-of-day picker instead of the date-only picker.
     */
    @Bind(R.id.FImmeEffFlag)
    CheckBox FImmeEffFlag;
    /**
     * Same role as FImmeEffFlag, but for BizStartDate and customDatePicker2.
     */
    @Bind(R.id.BImmeEffFlag)
    CheckBox BImmeEffFlag;
    /**
     * SALI_selete and TravelTax_selete are the two items under SALI_choice; handler message 1
     * keeps SALI_choice checked while either of them is checked.
     */
    @Bind(R.id.SALI_selete)
    CheckBox SALI_selete;
    @Bind(R.id.TravelTax_selete)
    CheckBox TravelTax_selete;
    @Bind(R.id.carLoss)
    CheckBox carLoss;
    @Bind(R.id.carLoss_buji)
    CheckBox carLoss_buji;
    @Bind(R.id.chesun_baoE)
    TextView chesun_baoE;
    @Bind(R.id.Liability)
    CheckBox Liability;
    @Bind(R.id.Liability_buji)
    CheckBox Liability_buji;
    @Bind(R.id.sanzhe_fanbei)
    CheckBox sanzhe_fanbei;
    @Bind(R.id.sanzhe_fanbei_baoE)
    TextView sanzhe_fanbei_baoE;
    @Bind(R.id.driverRisks)
    CheckBox driverRisks;
    @Bind(R.id.driver_buji)
    CheckBox driver_buji;
    @Bind(R.id.passenger_buji)
    CheckBox passenger_buji;
    @Bind(R.id.theftProtection)
    CheckBox theftProtection;
    @Bind(R.id.theftProtection_baoE)
    EditText theftProtection_baoE;
    @Bind(R.id.theftProtection_buji)
    CheckBox theftProtection_buji;
    @Bind(R.id.glassRisk)
    CheckBox glassRisk;
    @Bind(R.id.scratchRisk)
    CheckBox scratchRisk;
    @Bind(R.id.selfCombustion)
    CheckBox selfCombustion;
    @Bind(R.id.selfCombustion_buji)
    CheckBox selfCombustion_buji;
    @Bind(R.id.selfCombustion_baoE)
    EditText selfCombustion_baoE;
    @Bind(R.id.wadeRisk)
    CheckBox wadeRisk;
    @Bind(R.id.wade_buji)
    CheckBox wade_buji;
    @Bind(R.id.wade_baoE)
    EditText wade_baoE;
    @Bind(R.id.specifyFactory)
    CheckBox specifyFactory;
    @Bind(R.id.notFoundDuty)
    CheckBox notFoundDuty;
    @Bind(R.id.notFoundDuty_baoE)
    TextView notFoundDuty_baoE;
    @Bind(R.id.driverchoiceMoney)
    TextView driverchoiceMoney;
    @Bind(R.id.passengerchoiceMoney)
    TextView passengerchoiceMoney;
    @Bind(R.id.glasschoiceMoney)
    TextView glasschoiceMoney;
    @Bind(R.id.scratchMoney)
    TextView scratchMoney;
    @Bind(R.id.chesunxian)
    LinearLayout chesunxian;
    @Bind(R.id.choiceCity)
    LinearLayout choiceCity;
    @Bind(R.id.passengerRisk)
    CheckBox passengerRisk;
    @Bind(R.id.scratch_buji)
    CheckBox scratch_buji;
    @Bind(R.id.chesunFujia)
    LinearLayout chesunFujia;
    @Bind(R.id.sanzheFujia)
    LinearLayout sanzheFujia;
    @Bind(R.id.sanzhexian)
    LinearLayout sanzhexian;
    @Bind(R.id.sure)
    Button sure;
    @Bind(R.id.amount_view1)
    AmountView amount_view1;
    @Bind(R.id.amount_view2)
    AmountView amount_view2;
    /**
     * Shows amount1*amount2/10000. It is rewritten whenever either AmountView changes or the
     * quote-rate table loads, and its text is stored as ExpectDiscount in DataHelper at submit.
     */
    @Bind(R.id.ExpectDiscount)
    EditText ExpectDiscount;
    /**
     * Negotiated vehicle value. Edits are mirrored into the five coverage amount fields by the
     * watcher attached in setChangedVehlValueView, and commitQuoteData bounds this value against
     * PurchasePrice and vehlValue when car loss is checked.
     */
    @Bind(R.id.ChangedVehlValue)
    EditText ChangedVehlValue;
    @Bind(R.id.driver_linear)
    LinearLayout  driver_linear;
    @Bind(R.id.passenger_linear)
    LinearLayout  passenger_linear;
    @Bind(R.id.IndustryReferenceValue)
    TextView IndustryReferenceValue;
    @Bind(R.id.companyNameLinear)
    LinearLayout companyNameLinear;
    @Bind(R.id.xishu1)
    LinearLayout xishu1;
    @Bind(R.id.xishu2)
    LinearLayout xishu2;
    /**
     * Time-of-day pickers used only while the matching immediate-effect box is checked; both are
     * built once by initDatePicker from initViews.
     */
    private CustomDatePicker customDatePicker1;
    private CustomDatePicker customDatePicker2;
    /**
     * Rebuilt on each submit. Every coverage contributes entries in a fixed order (name, selected
     * flag, value), so the next screen receives the same shape whether or not an item is chosen.
     */
    private ArrayList<AccutaneQuoteModel> accutaneQuoteList=new ArrayList<>();
    /**
     * Option lists for showDialog, filled from string-array resources by initListData;
     * passengerList is a copy of driverList.
     */
    private List<String> cityList=new ArrayList<>();
    private List<String> dutyList=new ArrayList<>();
    private List<String> driverList=new ArrayList<>();
    private List<String> passengerList=new ArrayList<>();
    private List<String> glassList=new ArrayList<>();
    private List<String> scratchList=new ArrayList<>();
    /**
     * Key/value parameters rebuilt by getCommitData and passed to OfferDetailsActivity as an extra
     * alongside accutaneQuoteList.
     */
    private ArrayList<Pmap> CommitDataList=new ArrayList<>();
    /**
     * Query parameters for the GET_REINFO request. getDataParamList clears and refills the list,
     * and the same list then yields both the query string and the SecCode input.
     */
    private List<Pmap> dataParamList=new ArrayList<>();
    private DataHelper dataHelper=DataHelper.getInstance();
    private MyApplication app=MyApplication.getInstance();
    private Insurance insurance = null;
    private String saveToServiceStr = "";
    /**
     * "1" or "0" mirrors of the two immediate-effect boxes, set by their listeners and copied into
     * DataHelper at submit.
     */
    private String FImmeEffFlagNum="0";
    private String BImmeEffFlagNum="0";
    /**
     * Current values of amount_view1 and amount_view2. The defaults 85 and 75 give an
     * ExpectDiscount of 6375/10000 = 0.6375 until the quote-rate table or the user changes them.
     */
    private int amount1=85;
    private int amount2=75;
    /**
     * 1 while the car-loss extras panel counts as expanded and 0 while collapsed; dection1 does
     * the same for the third-party panel. Starting at 1 means the first tap collapses the panel.
     */
    private int dection=1;
    private int dection1=1;
    /**
     * Inspection-photo dialog flags: 1 car loss, 2 glass, 3 theft, 4 scratch. When a box is
     * checked and its flag is "1" the dialog shows; otherwise the flag is set to "1" and the
     * dialog is skipped that once. Prefill code sets a flag to "0" just before checking a box, so
     * restoring earlier coverage stays silent. Car loss starts at "0", so the user's first
     * car-loss check shows no dialog.
     */
    private String isfirstCheck1="0";
    private String isfirstCheck2="1";
    private String isfirstCheck3="1";
    private String isfirstCheck4="1";
    private int ForceTax=1;//1含车船0不含车船2交强车船
    /**
     * Values from the last submit, one per coverage: the chosen amount or type when the box is
     * checked, "0" when not. getCommitData copies them into CommitDataList.
     */
    private String CheSun="0";
    private String SanZhe="0";
    private String SiJi="0";
    private String ChengKe="0";
    private String DaoQiang="0";
    private String BoLi="0";
    private String HuaHen="0";
    private String ZiRan="0";
    private String notFound="0";
    private String sanzheFanbei="0";
    private String SheShui="0";
    /**
     * Set to "0.1" at submit when specifyFactory is checked and "0" otherwise.
     */
    private String HcXiuLiChang="0";
    /**
     * Deductible flags, "1" when the matching deductible box was checked at submit and "0"
     * otherwise.
     */
    private String BuJiMianCheSun="0";
    private String BuJiMianDaoQiang="0";
    private String BuJiMianSanZhe="0";
    private String BuJiMianChengKe="0";
    private String BuJiMianSiJi="0";
    private String BuJiMianHuaHen="0";
    private String BuJiMianSheShui="0";
    private String BuJiMianZiRan="0";
    private String BuJiMianJingShenSunShi="0";
    /**
     * Reference value last computed by setChangedVehlValueView. An empty string or "0" disables
     * the 70%–130% bound in commitQuoteData.
     */
    private String vehlValue="0";

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_select_option);
    }

    @Override
    protected void getIntentData() {

    }

    /**
     * initDatePicker runs here, so both picker objects exist before any tap on the date labels
     * reaches onClick.
     */
    @Override
    protected void initViews() {
        title_center.setText(R.string.selectOption);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        initDatePicker();
    }

    /**
     * Wires the dependency rules between coverage boxes. A listener that changes another box fires
     * that box's listener in turn, and most listeners end by posting to handler. The group boxes
     * are therefore recomputed after the whole cascade finishes, not in the middle of it.
     */
    @Override
    protected void setListener() {

        // Sets both sub-items to the group state. Each sub-item then posts message 1, which finds
        // them agreeing with the group and leaves it as it is.
        SALI_choice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    SALI_selete.setChecked(true);
                    TravelTax_selete.setChecked(true);
                } else {
                    SALI_selete.setChecked(false);
                    TravelTax_selete.setChecked(false);
                }
            }
        });
        // Posting message 1 instead of setting SALI_choice here lets handler decide from both
        // sub-items. Unchecking one while the other stays checked keeps the group checked;
        // unchecking both clears it.
        SALI_selete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                handler.sendEmptyMessage(1);
            }
        });

        // Same rule as SALI_selete; either sub-item alone keeps SALI_choice checked.
        TravelTax_selete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                handler.sendEmptyMessage(1);
            }
        });

        // Checking the group turns on only third-party liability, the base the other commercial
        // coverages depend on. Unchecking it clears every commercial coverage, and each cleared
        // box's own listener hides its extra controls and posts message 2.
        commercial_choice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Liability.setChecked(true);
                } else {
                    carLoss.setChecked(false);
                    Liability.setChecked(false);
                    driverRisks.setChecked(false);
                    passengerRisk.setChecked(false);
                    theftProtection.setChecked(false);
                    glassRisk.setChecked(false);
                    scratchRisk.setChecked(false);
                    selfCombustion.setChecked(false);
                    wadeRisk.setChecked(false);
                    specifyFactory.setChecked(false);
                    notFoundDuty.setChecked(false);
                    sanzhe_fanbei.setChecked(false);
                }
            }
        });


        // On check, this forces Liability, shows the deductible box and amount, and shows the
        // photo dialog according to isfirstCheck1. On uncheck, it clears scratch, glass,
        // self-combustion, wading and specifyFactory, which each force car loss when checked.
        carLoss.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    carLoss_buji.setVisibility(View.VISIBLE);
                    Liability.setChecked(true);
                    if ("1".equals(isfirstCheck1)) {
                        PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "选择车损险需提供验车照！");
                    } else {
                        isfirstCheck1 = "1";
                    }
                    chesun_baoE.setVisibility(View.VISIBLE);
                } else {
                    scratchRisk.setChecked(false);
                    glassRisk.setChecked(false);
                    selfCombustion.setChecked(false);
                    wadeRisk.setChecked(false);
                    specifyFactory.setChecked(false);
                    carLoss_buji.setVisibility(View.GONE);
                    chesun_baoE.setVisibility(View.GONE);
                }
                handler.sendEmptyMessage(2);
            }
        });

        // Unchecking third-party liability unchecks commercial_choice, whose listener clears all
        // other commercial coverages, so dropping this base drops every commercial item. The
        // doubling cover is also cleared because it depends on this box.
        Liability.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    choiceMoney.setVisibility(View.VISIBLE);
                    Liability_buji.setVisibility(View.VISIBLE);
                } else {
                    commercial_choice.setChecked(false);
                    sanzhe_fanbei.setChecked(false);
                    choiceMoney.setVisibility(View.GONE);
                    Liability_buji.setVisibility(View.GONE);
                }
                handler.sendEmptyMessage(2);
            }
        });

        // The doubling cover forces Liability. Its amount label is kept equal to the third-party
        // amount by showDialog type 2 and by initBCoverage.
        sanzhe_fanbei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Liability.setChecked(true);
                    sanzhe_fanbei_baoE.setVisibility(View.VISIBLE);
                } else {
                    sanzhe_fanbei_baoE.setVisibility(View.GONE);
                }
                handler.sendEmptyMessage(2);
            }
        });


        // Driver seat cover forces Liability and shows its amount row and deductible box;
        // passenger cover below follows the same pattern.
        driverRisks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Liability.setChecked(true);
                    driver_linear.setVisibility(View.VISIBLE);
                    driver_buji.setVisibility(View.VISIBLE);
                } else {
                    driver_linear.setVisibility(View.GONE);
                    driver_buji.setVisibility(View.GONE);
                }
                handler.sendEmptyMessage(2);
            }
        });

        passengerRisk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Liability.setChecked(true);
                    passenger_linear.setVisibility(View.VISIBLE);
                    passenger_buji.setVisibility(View.VISIBLE);
                } else {
                    passenger_linear.setVisibility(View.GONE);
                    passenger_buji.setVisibility(View.GONE);
                }
                handler.sendEmptyMessage(2);
            }
        });


        // Theft forces Liability, not car loss, and shows its editable amount. The photo dialog
        // follows isfirstCheck3.
        theftProtection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    theftProtection_buji.setVisibility(View.VISIBLE);
                    Liability.setChecked(true);
                    if ("1".equals(isfirstCheck3)) {
                        PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "选择盗抢险需提供验车照！");
                    } else {
                        isfirstCheck3 = "1";
                    }
                    theftProtection_baoE.setVisibility(View.VISIBLE);
                } else {
                    theftProtection_buji.setVisibility(View.GONE);
                    theftProtection_baoE.setVisibility(View.GONE);
                }
                handler.sendEmptyMessage(2);
            }
        });

        // Glass forces car loss, and checking carLoss cascades into Liability. The photo dialog
        // follows isfirstCheck2.
        glassRisk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    carLoss.setChecked(true);
                    glasschoiceMoney.setVisibility(View.VISIBLE);
                    if ("1".equals(isfirstCheck2)) {
                        PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "选择玻璃破碎险需提供验车照！");
                    } else {
                        isfirstCheck2 = "1";
                    }
                } else {
                    glasschoiceMoney.setVisibility(View.GONE);
                }
                handler.sendEmptyMessage(2);
            }
        });
        // Scratch forces car loss and shows its amount picker and deductible box. The photo dialog
        // follows isfirstCheck4.
        scratchRisk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    carLoss.setChecked(true);
                    scratchMoney.setVisibility(View.VISIBLE);
                    scratch_buji.setVisibility(View.VISIBLE);
                    if ("1".equals(isfirstCheck4)) {
                        PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "选择划痕险需提供验车照！");
                    } else {
                        isfirstCheck4 = "1";
                    }
                } else {
                    scratchMoney.setVisibility(View.GONE);
                    scratch_buji.setVisibility(View.GONE);
                }
                handler.sendEmptyMessage(2);
            }
        });

        // Self-combustion forces car loss. Its editable amount is checked at submit to lie between
        // half of the car-loss amount and the full car-loss amount.
        selfCombustion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    carLoss.setChecked(true);
                    selfCombustion_buji.setVisibility(View.VISIBLE);
                    selfCombustion_baoE.setVisibility(View.VISIBLE);
                } else {
                    selfCombustion_buji.setVisibility(View.GONE);
                    selfCombustion_baoE.setVisibility(View.GONE);
                }
                handler.sendEmptyMessage(2);
            }
        });
        wadeRisk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    carLoss.setChecked(true);
                    wade_buji.setVisibility(View.VISIBLE);
                    wade_baoE.setVisibility(View.VISIBLE);
                } else {
                    wade_buji.setVisibility(View.GONE);
                    wade_baoE.setVisibility(View.GONE);
                }
                handler.sendEmptyMessage(2);
            }
        });

        // Checking stamps the compulsory start with TimeUtil.getzhengdianTime() and recomputes the
        // reference value for that time. Unchecking only resets the flag and leaves the date text
        // as it was.
        FImmeEffFlag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    FImmeEffFlagNum="1";
                    SALI_data.setText(TimeUtil.getzhengdianTime());
                    setChangedVehlValueView(TimeUtil.getzhengdianTime());
                } else {
                    FImmeEffFlagNum="0";
                }
            }
        });

        // Same as the compulsory flag, but it stamps BizStartDate; the reference value is
        // recomputed from whichever start was stamped last.
        BImmeEffFlag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    BImmeEffFlagNum="1";
                    BizStartDate.setText(TimeUtil.getzhengdianTime());
                    setChangedVehlValueView(TimeUtil.getzhengdianTime());
                } else {
                    BImmeEffFlagNum="0";
                }
            }
        });
        // Forces car loss and shows feilv, the repair-rate label that getReparRate fills.
        specifyFactory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    carLoss.setChecked(true);
                    feilv.setVisibility(View.VISIBLE);
                } else {
                    feilv.setVisibility(View.GONE);
                }
                handler.sendEmptyMessage(2);
            }
        });
        // Forces car loss. Its amount must be at least half of the car-loss amount at submit.
        notFoundDuty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    carLoss.setChecked(true);
                    notFoundDuty_baoE.setVisibility(View.VISIBLE);
                } else {
                    notFoundDuty_baoE.setVisibility(View.GONE);
                }
                handler.sendEmptyMessage(2);
            }
        });

        // Example: with amount2 at 75, moving amount1 to 90 shows 6750/10000 = 0.675 and stores
        // zizhuhebao as 90/10000 = 0.009. The product is computed as int before Double.valueOf and
        // the division.
        amount_view1.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                amount1=amount;
                ExpectDiscount.setText(Double.valueOf(amount1*amount2)/10000+"");
                dataHelper.put("zizhuhebao",Double.valueOf(amount1)/10000+"");
            }
        });


        // Mirror of the amount_view1 listener; it stores amount2/10000 as zhuzhuqudao.
        amount_view2.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                amount2=amount;
                ExpectDiscount.setText(Double.valueOf(amount1*amount2)/10000+"");
                dataHelper.put("zhuzhuqudao",Double.valueOf(amount2)/10000+"");
            }
        });

    }


    /**
     * Both pickers share one range, from TimeUtil.getCurrentDate2() to the getEndNextYear value
     * formatted as yyyy-MM-dd HH:mm, with time-of-day shown and no wraparound. The result handlers
     * append ":00", so the labels carry seconds like the yyyy-MM-dd HH:mm:ss text written
     * elsewhere.
     */
    private void initDatePicker() {

        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                SALI_data.setText(time +":00");
            }
        }, TimeUtil.getCurrentDate2(), TimeUtil.getDateToString(TimeUtil.getEndNextYear(TimeUtil.getCurrentDate2()), "yyyy-MM-dd HH:mm"));
        customDatePicker1.showSpecificTime(true);
        customDatePicker1.setIsLoop(false);

        customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                BizStartDate.setText(time +":00");
            }
        }, TimeUtil.getCurrentDate2(), TimeUtil.getDateToString(TimeUtil.getEndNextYear(TimeUtil.getCurrentDate2()), "yyyy-MM-dd HH:mm"));
        customDatePicker2.showSpecificTime(true);
        customDatePicker2.setIsLoop(false);

    }
    /**
     * The progress dialog is shown before the car-info lookup. It is dismissed by whichever path
     * ends that lookup: a renewal packet with data, or onSuccess/onFail of the fallback request.
     * The two rate requests run independently and never touch the dialog. Without a network
     * connection, only the lists are loaded and a dialog asks the user to check the connection.
     */
    @Override
    protected void initData() {
        initListData();
        if(NetUtil.isNetworkConnectionActive(this)) {
            getReparRate();
            showProgressDialog(getString(R.string.loading));
            getQuateRate();
            String l= (String) dataHelper.get("LicenseNo");
            getDataFromAnCheng((String) dataHelper.get("CarVin"),
                    (String) dataHelper.get("EngineNo"),
                    l);
        }else {
            PopPickerUtil.showSuccessDialog(this, "请检查您的网络链接");
        }

    }


    /**
     * Builds an InsuranceQuery packet with VIN, engine number, plate number and a new trade number
     * from OrderInfoUtil2_0, encodes it with ScObjUtil and posts it to MyUrl. The result is
     * applied through initViewData, with WhetherRenew set to "1", only for a decoded AcPacket
     * whose ErrorCode is "0000" and whose ResultFlag is not "0". Every other outcome stores "0"
     * and falls back to getDataFromService: null, another object type, another code, ResultFlag
     * "0", or failure.
     */
    private void getDataFromAnCheng(String VIN,String EngineNo,String PlateNo) {
        AcPacket acPacket=new AcPacket();
        acPacket.type= "InsuranceQuery";
        acPacket.Head= DataUtil.getAnHead(UrlContant.ECHANNEL_ID, UrlContant.RENEWAL_REQUEST_TYPE, OrderInfoUtil2_0.getOutTradeNo());
        Body body=new Body();
        body.VIN=VIN;
        body.EngineNo=EngineNo;
        body.PlateNo=PlateNo;
        acPacket.Body=body;
        // This local variable shadows the field of the same name, so the field keeps its previous
        // value.
        String saveToServiceStr  = ScObjUtil.encode(acPacket, false);
        L.e(saveToServiceStr);
        NetPost.PostData(UrlContant.MyUrl,saveToServiceStr,this,new NetPostCallBack() {
            @Override
            public void onSuccess( String result) {
                L.e(result);
                if (result != null) {
                    Object obj = ScObjUtil.decode(result, false);
                    if (obj instanceof AcPacket) {
                        AcPacket acp=(AcPacket)obj;
                        if ("0000".equals(acp.Head.ErrorCode)) {

                            if ("0".equals(acp.Body.ResultFlag)) {//0 获取不到续保
                                dataHelper.put("WhetherRenew","0");
                                getDataFromService();

                            } else {//1获取到续保
                                // The dialog is dismissed here because this path does not call
                                // getDataFromService, whose callbacks would otherwise dismiss it.
                                initViewData((AcPacket)obj);
                                dissmissProgressDialog();
                                dataHelper.put("WhetherRenew", "1");

                            }

                        } else {
                            dataHelper.put("WhetherRenew", "0");
                            getDataFromService();

                        }


                    } else {
                        dataHelper.put("WhetherRenew", "0");
                        getDataFromService();
                    }

                } else {
                    dataHelper.put("WhetherRenew", "0");
                    getDataFromService();
                }
            }
            @Override
            public void onFail(String error) {
                dataHelper.put("WhetherRenew", "0");
                getDataFromService();
            }
        });
    }

    /**
     * Applies prior policies from the renewal packet to the screen and DataHelper. Each start date
     * is the parsed ExpireDate plus 1000, reformatted as yyyy-MM-dd HH:mm:ss. If the parsed value
     * is in milliseconds, an expiry at 23:59:59 gives 00:00:00 of the next day. Any start that
     * does not contain 00:00:00 checks the matching immediate-effect box.
     */
    private void initViewData(AcPacket obj) {
        if (obj.Body != null&& obj.Body.Applicant != null) {
           // Shows the unsupported-vehicle dialog when the applicant's CertificateType is
           // non-empty and is neither "01" nor "02". Processing still continues afterward.
           if(!"".equals(obj.Body.Applicant.CertificateType)&& (!"01".equals(obj.Body.Applicant.CertificateType)&&!"02".equals(obj.Body.Applicant.CertificateType)) ){
               PopPickerUtil.showSuccessDialog(this, "App暂时只支持非营运个人私家车报价投保，该车不属于此类型！");
           }
        }
        // Cleared first so policy numbers from an earlier lookup do not survive when the packet
        // holds only one of the two products.
        dataHelper.put("LastBPolicyNo","");
        dataHelper.put("LastCPolicyNo","");
        ListOfPolicy listOfPolicy=obj.Body.listOfPolicy;
        if(listOfPolicy!=null &&listOfPolicy.size()>0) {
            // Both labels are set to fixed texts whenever the packet carries at least one policy.
            city.setText("重庆");
            companyName.setText("安诚保险");
            // With a single policy, both start dates receive the same computed value, and the
            // product number decides which group box is checked.
            if (listOfPolicy.size() == 1) {
                // When reCommit is "1", the DataUtil.renewalSaveData call with this policy's
                // Applicant, Insured and Owner is skipped.
                String rc = (String) dataHelper.get("reCommit");
                if (!"1".equals(rc)) {
                    DataUtil.renewalSaveData(dataHelper, listOfPolicy.get(0).Applicant, listOfPolicy.get(0).Insured, listOfPolicy.get(0).Owner);
                }
                dataHelper.put("ForceExpireDate", "" + listOfPolicy.get(0).Application.ExpireDate);
                dataHelper.put("BusinessExpireDate","");
                String startDate = TimeUtil.getDateToString(TimeUtil.getStringToDate(listOfPolicy.get(0).Application.ExpireDate, "yyyy-MM-dd HH:mm:ss") + 1000, "yyyy-MM-dd HH:mm:ss");
                dataHelper.put("ForceStartDate", "" + startDate);
                dataHelper.put("BusinessStartDate", "" + startDate);
                // ProdNo "0330" is handled on the SALI side and stores LastCPolicyNo. Any other
                // ProdNo is treated as the commercial policy: it stores LastBPolicyNo and restores
                // its coverages.
                if ("0330".equals(listOfPolicy.get(0).Application.ProdNo)) {
                    dataHelper.put("LastCPolicyNo", listOfPolicy.get(0).Application.LastPolicyNo);
                    SALI_choice.setChecked(true);
                    commercial_choice.setChecked(false);
                    if (!startDate.contains("00:00:00")) {
                        FImmeEffFlag.setChecked(true);
                    }
                    setChangedVehlValueView(listOfPolicy.get(0).Application.ExpireDate);
                } else {
                    // commercial_choice is checked before initBCoverage, so its listener has
                    // already turned on Liability. The third-party case in initBCoverage sets only
                    // amounts and relies on that.
                    commercial_choice.setChecked(true);
                    SALI_choice.setChecked(false);
                    dataHelper.put("LastBPolicyNo", listOfPolicy.get(0).Application.LastPolicyNo);
                    initBCoverage(listOfPolicy.get(0).CoverageList);
                    if (!startDate.contains("00:00:00")) {
                        BImmeEffFlag.setChecked(true);
                    }
                    setChangedVehlValueView(listOfPolicy.get(0).Application.ExpireDate);
                }
                SALI_data.setText(startDate);
                BizStartDate.setText(startDate);
                if ("1".equals(listOfPolicy.get(0).Application.PolicyFlag)) {
                    PopPickerUtil.showSuccessDialog(this, "此车存在续保但暂时不可出单，续保期未到");
                }

            }
            // With several policies, each is routed by ProdNo. If two policies fall on the same
            // side, the later one in the list overwrites the dates and the policy number.
            if (listOfPolicy.size() > 1) {

                for (int i = 0; i < listOfPolicy.size(); i++) {
                    if ("0330".equals(listOfPolicy.get(i).Application.ProdNo)) {
                        dataHelper.put("ForceExpireDate", "" + listOfPolicy.get(i).Application.ExpireDate);
                        String startDate = TimeUtil.getDateToString(TimeUtil.getStringToDate(listOfPolicy.get(i).Application.ExpireDate, "yyyy-MM-dd HH:mm:ss") + 1000, "yyyy-MM-dd HH:mm:ss");
                        SALI_choice.setChecked(true);
                        if (!startDate.contains("00:00:00")) {
                            FImmeEffFlag.setChecked(true);
                        }
                        SALI_data.setText(startDate);
                        dataHelper.put("ForceStartDate", "" + startDate);
                        dataHelper.put("LastCPolicyNo", listOfPolicy.get(i).Application.LastPolicyNo);
                        SALI_data.setText(startDate);
                    } else {
                        commercial_choice.setChecked(true);
                        if (!"1".equals(dataHelper.get("reCommit"))) {
                            DataUtil.renewalSaveData(dataHelper, listOfPolicy.get(i).Applicant, listOfPolicy.get(i).Insured, listOfPolicy.get(i).Owner);
                        }
                        dataHelper.put("BusinessExpireDate", "" + listOfPolicy.get(i).Application.ExpireDate);
                        String startDate = TimeUtil.getDateToString(TimeUtil.getStringToDate(listOfPolicy.get(i).Application.ExpireDate, "yyyy-MM-dd HH:mm:ss") + 1000, "yyyy-MM-dd HH:mm:ss");
                        dataHelper.put("BusinessStartDate", "" + startDate);
                        dataHelper.put("LastBPolicyNo", listOfPolicy.get(i).Application.LastPolicyNo);

                        if (!startDate.contains("00:00:00")) {
                            BImmeEffFlag.setChecked(true);
                        }
                        BizStartDate.setText(startDate);
                        initBCoverage(listOfPolicy.get(i).CoverageList);
                        setChangedVehlValueView(listOfPolicy.get(i).Application.ExpireDate);
                        if ("1".equals(listOfPolicy.get(i).Application.PolicyFlag)) {
                            PopPickerUtil.showSuccessDialog(this, "此车存在续保但暂时不可出单，续保期未到");
                        }

                    }
                }
            }
        }

    }

    /**
     * Maps each CoverageCode to its checkbox and amount labels. Setting an isfirstCheck flag to
     * "0" before setChecked makes that listener skip the photo dialog once. FreeFlag "1" checks
     * the deductible box and any other value unchecks it. Codes not listed, including the four
     * grouped before default, change nothing.
     */
    private void initBCoverage(CoverageList coverageList) {
        for(int i=0;i<coverageList.size();i++) {
            switch (coverageList.get(i).CoverageCode) {

                case "0101200":   //车损险
                    isfirstCheck1="0";
                    carLoss.setChecked(true);
                    carLoss_buji.setChecked(true);
                    // The car-loss sum is kept in DataHelper as CheSun; the editable amount fields
                    // are filled by setChangedVehlValueView instead.
                    dataHelper.put("CheSun",""+coverageList.get(i).SumLimit);
                    break;

                case "0101600":  //三者险
                    // Both the third-party and doubling labels take this SumLimit after
                    // AppUtil.getMoney, so they match even when no doubling entry exists.
                    choiceMoney.setText(AppUtil.getMoney(coverageList.get(i).SumLimit+""));
                    sanzhe_fanbei_baoE.setText(AppUtil.getMoney(coverageList.get(i).SumLimit+""));
                    break;

                case "0101004":  //三者节假日翻倍险
                    sanzhe_fanbei.setChecked(true);
                    sanzhe_fanbei_baoE.setVisibility(View.VISIBLE);
                    sanzhe_fanbei_baoE.setText(AppUtil.getMoney(coverageList.get(i).SumLimit+""));
                    break;
                case "0101231":  //玻璃破碎险
                    isfirstCheck2="0";
                    glassRisk.setChecked(true);
                    glasschoiceMoney.setVisibility(View.VISIBLE);

                    break;
                case "0101310": // 自燃险
                    selfCombustion.setChecked(true);
                    if("1".equals(coverageList.get(i).FreeFlag)) {
                        selfCombustion_buji.setChecked(true);
                    }else {
                        selfCombustion_buji.setChecked(false);
                    }
                    break;
                case "0101210": // 划痕险
                    isfirstCheck4="0";
                    scratchRisk.setChecked(true);
                    scratchMoney.setText(""+coverageList.get(i).SumLimit);
                    if("1".equals(coverageList.get(i).FreeFlag)) {
                        scratch_buji.setChecked(true);
                    }else {
                        scratch_buji.setChecked(false);
                    }

                    break;

                case "0101290": //涉水险
                    wadeRisk.setChecked(true);
                    if("1".equals(coverageList.get(i).FreeFlag)) {
                        wade_buji.setChecked(true);
                    }else {
                        wade_buji.setChecked(false);
                    }
                    break;

                case "0101250": //无法找到第三方特约险
                   notFoundDuty.setChecked(true);
                   notFoundDuty_baoE.setVisibility(View.VISIBLE);
                      break;
                 case "0101252": //修理厂因子险
                  specifyFactory.setChecked(true);
                     break;
                  case "0101701": //司机险
                   driverRisks.setChecked(true);
                   driverchoiceMoney.setText(""+coverageList.get(i).SumLimit);
                     if("1".equals(coverageList.get(i).FreeFlag)) {
                         driver_buji.setChecked(true);
                     }else {
                         driver_buji.setChecked(false);
                     }
                     break;
                case "0101702": //乘客险
                    passengerRisk.setChecked(true);
                    // The passenger amount is read from DayFee, while the driver amount above uses
                    // SumLimit.
                    passengerchoiceMoney.setText(""+coverageList.get(i).DayFee);
                    if("1".equals(coverageList.get(i).FreeFlag)) {
                        passenger_buji.setChecked(true);
                    }else {
                        passenger_buji.setChecked(false);
                    }
                    break;

                case "0101500": //盗抢险
                    isfirstCheck3="0";
                    theftProtection.setChecked(true);
                    if("1".equals(coverageList.get(i).FreeFlag)) {
                        theftProtection_buji.setChecked(true);
                    }else {
                        theftProtection_buji.setChecked(false);
                    }
                    break;
                case "0101260":
                case "0101230":
                case "0101800":
                case "0101610":
                default:
                    break;
            }
        }

    }

    /**
     * getDataParamList must run first because GetSecCode.getSec reads dataParamList. SecCode is
     * AppUtil.md5String of that same parameter string with DEBUG_KEY appended, and the response
     * goes to this class's onSuccess or onFail.
     */
    private void getDataFromService() {
            getDataParamList();

            String url= UrlContant.GET_REINFO+"?"+ GetSecCode.getSec(dataParamList)+"&SecCode="+ AppUtil.md5String(GetSecCode.getSec(dataParamList)+UrlContant.DEBUG_KEY);
            NetPost.GetData(url,this,this);

    }

    /**
     * Fetches the repair-rate table and stores one rate as DRSRate: ImportRate when IpmORLoc is
     * "IP", DomesticRate otherwise. For the five listed area codes, a row matches when its OrgCode
     * contains the first four characters of areaFlagCode; for any other code, it matches on the
     * first two characters plus "00". Example: 123456 is not listed, so rows whose OrgCode
     * contains 1200 match. When several rows match, the last one wins.
     */
    private void getReparRate() {

        final String IpmOR= (String) dataHelper.get("IpmORLoc");
        final String areflag= ShardPrefUtils.getString("areaFlagCode","");
        OkHttpUtils.get(UrlContant.S3_REPAR_RATE)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {

                        if (s != null) {

                            RepaiRate repaiRate= new Gson().fromJson(s,RepaiRate.class);
                            if(repaiRate!=null&&repaiRate.getRateList()!=null) {
                                // areaFlagCode needs at least four characters on this branch and
                                // two on the other for substring to succeed.
                                if(areflag.contains("2102")||areflag.contains("3302")||areflag.contains("3502")||areflag.contains("3702")||areflag.contains("4403")) {
                                    for(int i=0;i<repaiRate.getRateList().size();i++) {
                                        if (repaiRate.getRateList().get(i).getOrgCode().contains(areflag.substring(0,4))) {
                                            if ("IP".equals(IpmOR)) {
                                                dataHelper.put("DRSRate",repaiRate.getRateList().get(i).getImportRate());
                                            } else {
                                                dataHelper.put("DRSRate",repaiRate.getRateList().get(i).getDomesticRate());
                                            }
                                        }
                                    }
                                }else {
                                    for(int i=0;i<repaiRate.getRateList().size();i++){
                                        if(repaiRate.getRateList().get(i).getOrgCode().contains(areflag.substring(0,2)+"00")) {
                                            if ("IP".equals(IpmOR)) {
                                                dataHelper.put("DRSRate",repaiRate.getRateList().get(i).getImportRate());
                                            } else {
                                                dataHelper.put("DRSRate",repaiRate.getRateList().get(i).getDomesticRate());
                                            }
                                        }
                                    }
                                }
                                feilv.setText("费率："+ (String) dataHelper.get("DRSRate"));
                            }
                        }
                    }
                    // On failure the rate falls back to the fixed 0.15, so feilv still shows a
                    // value.
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showShortToast("获取失败");
                        dataHelper.put("DRSRate","0.15");
                        feilv.setText("费率："+ (String) dataHelper.get("DRSRate"));
                    }
                });
    }



    /**
     * Finds the row whose OrgCode equals the stored CityCodeC and uses its min/max pairs as the
     * bounds of the two AmountViews, starting each view at its minimum. amount1, amount2,
     * ExpectDiscount, zizhuhebao and zhuzhuqudao are reset to match, and projectCode is stored.
     * Example: UnderwriteMin 80 and ChannelMin 70 give ExpectDiscount 5600/10000 = 0.56. Text that
     * is not an integer makes parseInt throw NumberFormatException.
     */
    private void getQuateRate() {
        final String CityCode= ShardPrefUtils.getString("CityCodeC","");
        OkHttpUtils.get(UrlContant.S3_QUATE_RATE)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {

                        if (s != null) {

                            QuateModel quateRate= new Gson().fromJson(s,QuateModel.class);
                            if(quateRate!=null&&quateRate.getRateList()!=null) {
                                for(int i=0;i<quateRate.getRateList().size();i++){
                                    if(CityCode.equals(quateRate.getRateList().get(i).getOrgCode())) {
                                        amount_view1.setBottomNum(Integer.parseInt(quateRate.getRateList().get(i).getUnderwriteMin()));
                                        amount_view1.setTobNum(Integer.parseInt(quateRate.getRateList().get(i).getUnderwriteMax()));
                                        amount_view1.setTextCount(Integer.parseInt(quateRate.getRateList().get(i).getUnderwriteMin()));
                                        amount_view2.setTobNum(Integer.parseInt(quateRate.getRateList().get(i).getChannelMax()));
                                        amount_view2.setBottomNum(Integer.parseInt(quateRate.getRateList().get(i).getChannelMin()));
                                        amount_view2.setTextCount(Integer.parseInt(quateRate.getRateList().get(i).getChannelMin()));

                                        amount1=Integer.parseInt(quateRate.getRateList().get(i).getUnderwriteMin());
                                        amount2=Integer.parseInt(quateRate.getRateList().get(i).getChannelMin());
                                        ExpectDiscount.setText(Double.valueOf(amount1*amount2)/10000+"");
                                        dataHelper.put("zizhuhebao",Double.valueOf(amount1)/10000+"");
                                        dataHelper.put("zhuzhuqudao",Double.valueOf(amount2)/10000+"");
                                        dataHelper.put("projectCode",quateRate.getRateList().get(i).getProjectCode());
                                        L.e(amount1+"---"+amount2+"--"+Integer.parseInt(quateRate.getRateList().get(i).getUnderwriteMax())+"--"+Integer.parseInt(quateRate.getRateList().get(i).getChannelMax()));
                                    }
                                }
                            }else {

                                showShortToast("初始化数据失败");
                            }
                        } else {

                            showShortToast("初始化数据失败");
                        }
                    }
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showShortToast("初始化数据失败");
                    }
                });
    }


    /**
     * IsNewCar "2" identifies the car by LicenseNo, with "*" or an empty value sent as empty. Any
     * other IsNewCar value sends CarVin and EngineNo instead. The remaining entries are constant
     * flags plus the agent and customer keys.
     */
    private void getDataParamList() {
        this.dataParamList.clear();
        this.dataParamList.add(new Pmap("CityCode", (String) this.dataHelper.get("CityCode")));
        this.dataParamList.add(new Pmap("CanShowExhaustScale", "1"));
        if ("2".equals((String) this.dataHelper.get("IsNewCar"))) {
            String l= (String) this.dataHelper.get("LicenseNo");
            if("*".equals(l)||"".equals(l)) {
                l="";
            }
            this.dataParamList.add(new Pmap("LicenseNo",l));
        } else {
            this.dataParamList.add(new Pmap("CarVin", (String) this.dataHelper.get("CarVin")));
            this.dataParamList.add(new Pmap("EngineNo", (String) this.dataHelper.get("EngineNo")));
        }
        this.dataParamList.add(new Pmap("Agent", UrlContant.DEBUG_AGENT));
        this.dataParamList.add(new Pmap("Group", "1"));
        this.dataParamList.add(new Pmap("TimeFormat", "1"));
        this.dataParamList.add(new Pmap("CanShowNo", "1"));
        this.dataParamList.add(new Pmap("CustKey",  UrlContant.CUSTKEY));
        this.dataParamList.add(new Pmap("ShowXiuLiChangType", "1"));
        this.dataParamList.add(new Pmap("ShowAutoMoldCode", "1"));
    }

    /**
     * Appends to the lists without clearing them, so it runs once, from initData. Glass options
     * come from the From array when IpmORLoc is "IP" and from From1 otherwise.
     */
    private void initListData() {
        String[] citys=getResources().getStringArray(R.array.city);
        for (int i=0;i<citys.length;i++){
            cityList.add(citys[i]);
        }

        String[] baoE1=getResources().getStringArray(R.array.baoE1);
        for (int i=0;i<baoE1.length;i++){
            dutyList.add(baoE1[i]);
        }
        String[] baoE2=getResources().getStringArray(R.array.baoE2);
        for (int i=0;i<baoE2.length;i++){
            driverList.add(baoE2[i]);
        }
        passengerList.addAll(driverList);


        String IpmORLoc= (String) dataHelper.get("IpmORLoc");
        if("IP".equals(IpmORLoc)) {
            String[] From=getResources().getStringArray(R.array.From);
            for (int i=0;i<From.length;i++){
                glassList.add(From[i]);
            }

        }else {
            String[] From=getResources().getStringArray(R.array.From1);
            for (int i=0;i<From.length;i++){
                glassList.add(From[i]);
            }

        }


        String[] baoE3=getResources().getStringArray(R.array.baoE3);
        for (int i=0;i<baoE3.length;i++){
            scratchList.add(baoE3[i]);
        }

    }


    /**
     * Routes clicks to pickers and panel toggles. showDialog types 1 to 6 select, in order, the
     * city, third-party amount, driver amount, passenger amount, glass type and scratch amount.
     */
    @OnClick({R.id.sure, R.id.choiceCity, R.id.SALI_data, R.id.BizStartDate, R.id.chesunxian, R.id.glasschoiceMoney, R.id.scratchMoney, R.id.sanzhexian, R.id.choiceMoney, R.id.driverchoiceMoney, R.id.passengerchoiceMoney,R.id.title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure:
                commitQuoteData();
                break;
            case R.id.choiceCity:
                showDialog(1,cityList);
                break;
            case R.id.SALI_data:
                // With immediate effect, the time picker opens at the current label text.
                // Otherwise a date-only picker fixes the time at 00:00:00 and also copies the date
                // to BizStartDate, so choosing the compulsory date moves the commercial date too,
                // but not the other way round.
                if(FImmeEffFlag.isChecked()) {
                    customDatePicker1.show(SALI_data.getText().toString());
                }else {
                    DatePickerPopWin pickerPopWin= PopPickerUtil.createDatePicker(this, new DatePickerPopWin.OnDatePickedListener() {
                        @Override
                        public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                           SALI_data.setText(dateDesc+" "+"00:00:00");
                           BizStartDate.setText(dateDesc+" "+"00:00:00");
                            setChangedVehlValueView(dateDesc+" "+"00:00:00");

                        }
                    },datePart(SALI_data.getText().toString()));
                    pickerPopWin.showPopWin(this);
                }
                break;

            // Commercial start picker; unlike the compulsory one, it updates only its own label
            // before recomputing the reference value.
            case R.id.BizStartDate:
                if(BImmeEffFlag.isChecked()) {
                    customDatePicker2.show(BizStartDate.getText().toString());
                }else {
                    DatePickerPopWin pickerPopWin1= PopPickerUtil.createDatePicker(this, new DatePickerPopWin.OnDatePickedListener() {
                        @Override
                        public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                            BizStartDate.setText(dateDesc+" "+"00:00:00");
                            setChangedVehlValueView(dateDesc+" "+"00:00:00");
                        }
                    },datePart(BizStartDate.getText().toString()));
                    pickerPopWin1.showPopWin(this);
                }
                break;

            // Toggles between collapsed (dection 0, right arrow) and expanded (dection 1, down
            // arrow).
            case R.id.chesunxian:
                if (dection==1) {
                    chesunFujia.setVisibility(View.GONE);
                    dection=0;
                    image_jiantou.setImageDrawable(getResources().getDrawable(R.drawable.common_list_arrow_right));
                }else {
                    chesunFujia.setVisibility(View.VISIBLE);
                    dection=1;
                    image_jiantou.setImageDrawable(getResources().getDrawable(R.drawable.down));
                }
                break;

            case R.id.glasschoiceMoney:
                showDialog(5,glassList);

                break;

            case R.id.scratchMoney:
                showDialog(6,scratchList);
                break;
            // Same toggle for the third-party extras panel, using dection1.
            case R.id.sanzhexian:
                if (dection1==1) {
                    sanzheFujia.setVisibility(View.GONE);
                    dection1=0;
                    image_jiantou_sanzhe.setImageDrawable(getResources().getDrawable(R.drawable.common_list_arrow_right));
                }else {
                    sanzheFujia.setVisibility(View.VISIBLE);
                    dection1=1;
                    image_jiantou_sanzhe.setImageDrawable(getResources().getDrawable(R.drawable.down));
                }
                break;
            case R.id.choiceMoney:
                showDialog(2,dutyList);
                break;

            case R.id.driverchoiceMoney:

                showDialog(3,driverList);
                break;

            case R.id.passengerchoiceMoney:

                showDialog(4,passengerList);
                break;

            case R.id.title_left:
                onBackPressed();
                break;
        }
    }


    /**
     * Returns the text before the first space; for example "D 00:00:00" gives "D". Text without a
     * space, such as the "请选择" placeholder, falls back to TimeUtil.getCurrentDate().
     */
    private String datePart(String text) {
        int i = text.indexOf(" ");
        return i < 0 ? TimeUtil.getCurrentDate() : text.substring(0, i);
    }

    /**
     * Blank text counts as 0, so an empty amount passes the upper-bound checks and fails only a
     * lower bound against a positive car-loss amount. Other non-numeric text makes parseDouble
     * throw NumberFormatException.
     */
    private double parseAmount(TextView view) {
        String s = view.getText().toString().trim();
        return TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s);
    }

    /**
     * Validates in two stages and builds the quote list only if every check passes. Stage one
     * applies when car loss is checked: the negotiated value must be present, at least 20% of
     * PurchasePrice, and within 70% to 130% of vehlValue. Example: PurchasePrice 200000 sets a
     * floor of 40000, and a vehlValue of 100000 allows 70000 to 130000. Stage two is an else-if
     * chain, so only the first failing amount rule is reported.
     */
    private void commitQuoteData() {

        // Submission is blocked only when both start dates still show the placeholder; one chosen
        // date is enough to continue.
        if("请选择".equals(SALI_data.getText().toString())&&"请选择".equals(BizStartDate.getText().toString())){
            showShortToast("请选择起保时间");
            return;
        }
        if (carLoss.isChecked()) {
            if(TextUtils.isEmpty(ChangedVehlValue.getText().toString())){
                PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "协商价值不能为空");
                return;
            }
            String puPrice= (String) dataHelper.get("PurchasePrice");
            double d=0;
            // A missing or empty PurchasePrice leaves d at 0, so the 20% floor becomes 0.
            if(puPrice!=null&&!"".equals(puPrice)){
                d=Double.valueOf(puPrice);
            }
            double m=d*0.2;
            if(Double.valueOf(Double.parseDouble(ChangedVehlValue.getText().toString()))<m){
                PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "协商价值不能低于新车购置价的20%");
                return;
            }
            if(!"".equals(vehlValue) && !"0".equals(vehlValue)){
                double v=  Double.valueOf(vehlValue);
                if(Double.valueOf(Double.parseDouble(ChangedVehlValue.getText().toString()))<v*0.7){
                    PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "协商价值不能低于折旧价格的70%");
                    return;
                }
                if(Double.valueOf(Double.parseDouble(ChangedVehlValue.getText().toString()))>v*1.3){
                    PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "协商价值不能高于折旧价格的130%");
                    return;
                }
            }
        }
            // Example: a car-loss amount of 100000 requires self-combustion, wading and theft
            // amounts between 50000 and 100000, and a no-third-party amount of at least 50000. A
            // car-loss amount above 1500000 sends the user offline.
            if (carLoss.isChecked() && parseAmount(chesun_baoE) > 1500000) {
                PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "该车车损险保额数超过150万，请线下处理!");
            } else if (selfCombustion.isChecked() && parseAmount(selfCombustion_baoE) > parseAmount(chesun_baoE)) {
                PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "自燃险保额超过车损保额，请重新设置");
            } else if (selfCombustion.isChecked() && parseAmount(selfCombustion_baoE) < parseAmount(chesun_baoE) / 2) {
                PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "自燃险保额低于车损保额的50%，请重新设置");
            } else if (wadeRisk.isChecked() && parseAmount(wade_baoE) > parseAmount(chesun_baoE)) {
                PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "发动机涉水损失险保额超过车损保额，请重新设置");
            } else if (wadeRisk.isChecked() && parseAmount(wade_baoE) < parseAmount(chesun_baoE) / 2) {
                PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "发动机涉水损失险保额低于车损保额的50%，请重新设置");
            } else if (notFoundDuty.isChecked() && parseAmount(notFoundDuty_baoE) < parseAmount(chesun_baoE) / 2) {
                PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "无法找到第三方特约险保额低于车损保额的50%，请重新设置");
            } else if (theftProtection.isChecked() && parseAmount(theftProtection_baoE) > parseAmount(chesun_baoE)) {
                PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "盗抢险保额超过车损保额，请重新设置");
            } else if (theftProtection.isChecked() && parseAmount(theftProtection_baoE) < parseAmount(chesun_baoE) / 2) {
                PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "盗抢险保额低于车损保额的50%，请重新设置");

            } else if (theftProtection.isChecked() && parseAmount(theftProtection_baoE) > 1500000 ) {
                PopPickerUtil.showSuccessDialog(SelectOptionActivity.this, "该车盗抢险保额数超过150万，请线下处理!");
            } else {
                // ForceTax records the group choice: 1 when both groups are selected, 2 for SALI
                // only, 0 for commercial only. With neither selected the submit stops. The two
                // compulsory entries are flagged "1" whenever SALI_choice is checked.
                accutaneQuoteList.clear();
                if(SALI_choice.isChecked()&&commercial_choice.isChecked()){
                    ForceTax=1;
                    accutaneQuoteList.add(new AccutaneQuoteModel("交强险","1","1"));
                    accutaneQuoteList.add(new AccutaneQuoteModel("车船税","1","1"));
                }else if(SALI_choice.isChecked()&&!commercial_choice.isChecked()){
                    ForceTax=2;
                    accutaneQuoteList.add(new AccutaneQuoteModel("交强险","1","1"));
                    accutaneQuoteList.add(new AccutaneQuoteModel("车船税","1","1"));
                }else if(!SALI_choice.isChecked()&&commercial_choice.isChecked()){
                    ForceTax=0;
                    accutaneQuoteList.add(new AccutaneQuoteModel("交强险","0","0"));
                    accutaneQuoteList.add(new AccutaneQuoteModel("车船税","0","0"));
                }else {
                    showShortToast("请选择至少一种保险报价");
                    return;
                }

                // Each coverage adds its main entry and, where it has one, a deductible entry.
                // Unchecked coverages add both entries as "0","0", so every entry keeps its
                // position in the list.
                if (carLoss.isChecked()){
                    CheSun=chesun_baoE.getText().toString();
                    accutaneQuoteList.add(new AccutaneQuoteModel("车辆损失险","1",CheSun));
                    if (carLoss_buji.isChecked()) {
                        BuJiMianCheSun="1";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔车损","1",BuJiMianCheSun));
                    }else {
                        BuJiMianCheSun="0";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔车损","0","0"));
                    }
                }else {
                    CheSun="0";
                    accutaneQuoteList.add(new AccutaneQuoteModel("车辆损失险","0","0"));
                    accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔车损","0","0"));
                }
                // The third-party and doubling labels pass through AppUtil.getMoney before being
                // stored and listed, while the other amounts are taken as their raw text.
                if (Liability.isChecked()){
                    SanZhe=AppUtil.getMoney(choiceMoney.getText().toString());
                    accutaneQuoteList.add(new AccutaneQuoteModel("第三者责任险","1",SanZhe));
                    if (Liability_buji.isChecked()) {
                        BuJiMianSanZhe="1";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔三者","1",BuJiMianSanZhe));
                    }else {
                        BuJiMianSanZhe="0";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔三者","0",BuJiMianSanZhe));
                    }
                }else {
                    SanZhe="0";
                    accutaneQuoteList.add(new AccutaneQuoteModel("第三者责任险","0","0"));
                    accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔三者","0","0"));
                }

                if (sanzhe_fanbei.isChecked()){
                    sanzheFanbei=AppUtil.getMoney(sanzhe_fanbei_baoE.getText().toString());
                    accutaneQuoteList.add(new AccutaneQuoteModel("第三者节假日翻倍险","1",sanzheFanbei));

                }else {
                    sanzheFanbei="0";
                    accutaneQuoteList.add(new AccutaneQuoteModel("第三者节假日翻倍险","0","0"));
                }



                if (driverRisks.isChecked()){
                    SiJi=driverchoiceMoney.getText().toString();
                    accutaneQuoteList.add(new AccutaneQuoteModel("司机座位险","1",SiJi));
                    if (driver_buji.isChecked()) {
                        BuJiMianSiJi="1";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔司机","1",BuJiMianSiJi));
                    }else {
                        BuJiMianSiJi="0";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔司机","0",BuJiMianSiJi));
                    }
                }else {
                    SiJi="0";
                    accutaneQuoteList.add(new AccutaneQuoteModel("司机座位险","0","0"));
                    accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔司机","0","0"));
                }
                if (passengerRisk.isChecked()){
                    ChengKe=passengerchoiceMoney.getText().toString();
                    accutaneQuoteList.add(new AccutaneQuoteModel("乘客座位险","1",ChengKe));
                    if (passenger_buji.isChecked()) {
                        BuJiMianChengKe="1";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔乘客","1",BuJiMianChengKe));
                    }else {
                        BuJiMianChengKe="0";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔乘客","0",BuJiMianChengKe));
                    }
                }else {
                    ChengKe="0";
                    accutaneQuoteList.add(new AccutaneQuoteModel("乘客座位险","0","0"));
                    accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔乘客","0","0"));
                }

                if (theftProtection.isChecked()){
                    DaoQiang=theftProtection_baoE.getText().toString();
                    accutaneQuoteList.add(new AccutaneQuoteModel("盗抢险","1",DaoQiang));
                    if (theftProtection_buji.isChecked()) {
                        BuJiMianDaoQiang="1";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔盗抢","1",BuJiMianDaoQiang));
                    }else {
                        BuJiMianDaoQiang="0";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔盗抢","0","0"));
                    }

                }else {
                    DaoQiang="0";
                    accutaneQuoteList.add(new AccutaneQuoteModel("盗抢险","0","0"));
                    accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔盗抢","0","0"));
                }

                if (scratchRisk.isChecked()){
                    HuaHen=scratchMoney.getText().toString();
                    accutaneQuoteList.add(new AccutaneQuoteModel("划痕险","1",HuaHen));
                    if (scratch_buji.isChecked()) {
                        BuJiMianHuaHen="1";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔划痕","1","1"));
                    }else {
                        BuJiMianHuaHen="0";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔划痕","0","0"));
                    }


                }else {
                    HuaHen="0";
                    accutaneQuoteList.add(new AccutaneQuoteModel("划痕险","0","0"));
                    accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔划痕","0","0"));
                }

                if (selfCombustion.isChecked()){
                    ZiRan=selfCombustion_baoE.getText().toString();
                    accutaneQuoteList.add(new AccutaneQuoteModel("自燃险","1",ZiRan));
                    if (selfCombustion_buji.isChecked()) {
                        BuJiMianZiRan="1";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔自燃","1","1"));
                    }else {
                        BuJiMianZiRan="0";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔自燃","0","0"));
                    }

                }else {
                    ZiRan="0";
                    accutaneQuoteList.add(new AccutaneQuoteModel("自燃险","0","0"));
                    accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔自燃","0","0"));
                }

                if (wadeRisk.isChecked()){
                    SheShui=wade_baoE.getText().toString();
                    accutaneQuoteList.add(new AccutaneQuoteModel("涉水险","1",SheShui));
                    if (wade_buji.isChecked()) {
                        BuJiMianSheShui="1";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔涉水","1","1"));
                    }else {

                        BuJiMianSheShui="0";
                        accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔涉水","0","0"));
                    }

                }else {
                    SheShui="0";

                    accutaneQuoteList.add(new AccutaneQuoteModel("涉水险","0","0"));
                    accutaneQuoteList.add(new AccutaneQuoteModel("不计免赔涉水","0","0"));
                }


                if (notFoundDuty.isChecked()) {  // 无法找到三方特约险
                    notFound = notFoundDuty_baoE.getText().toString();
                    accutaneQuoteList.add(new AccutaneQuoteModel("无法找到第三方特约险", "1", notFound));
                } else {
                    notFound = "0";
                    accutaneQuoteList.add(new AccutaneQuoteModel("无法找到第三方特约险", "0", "0"));
                }

                // specifyFactory adds no list entry; it only sets HcXiuLiChang for the parameter
                // list.
                if (specifyFactory.isChecked()) { //指定因子
                    HcXiuLiChang = "0.1";
                } else {
                    HcXiuLiChang = "0";
                }

                // Glass type text maps to a code: 非进口 gives 0, 进口 gives 1, 非进口特殊材质 gives 2, and
                // anything else gives 3. When glass is unchecked, BoLi is "-1" in the parameter
                // list but the quote entry is "0".
                if (glassRisk.isChecked()) { //玻璃破碎险类型

                    if ("非进口".equals(glasschoiceMoney.getText().toString())) {
                        BoLi = "0";
                    } else if ("进口".equals(glasschoiceMoney.getText().toString())) {
                        BoLi = "1";
                    } else if ("非进口特殊材质".equals(glasschoiceMoney.getText().toString())) {
                        BoLi = "2";
                    } else {
                        BoLi = "3";
                    }
                    accutaneQuoteList.add(new AccutaneQuoteModel("玻璃破碎险", "1", BoLi));
                } else {
                    BoLi = "-1";
                    accutaneQuoteList.add(new AccutaneQuoteModel("玻璃破碎险", "0", "0"));
                }
                // Written before getCommitData and the activity start, so these DataHelper values
                // are current when the next screen opens.
                dataHelper.put("FImmeEffFlag",FImmeEffFlagNum);
                dataHelper.put("BImmeEffFlag",BImmeEffFlagNum);
                dataHelper.put("ForceStartDate",SALI_data.getText().toString());
                dataHelper.put("BusinessStartDate",BizStartDate.getText().toString());
                dataHelper.put("ExpectDiscount",ExpectDiscount.getText().toString());
                dataHelper.put("ChangedValue",ChangedVehlValue.getText().toString());
                getCommitData();
                // Both lists go to the next screen as extras, and ForceTax goes as a string.
                startActivity(new Intent(this, OfferDetailsActivity.class)
                        .putExtra("accutaneQuoteList",accutaneQuoteList)
                        .putExtra("anChengNeed", CommitDataList)
                        .putExtra("ForceTax",""+ForceTax));

            }


    }

    /**
     * Rebuilds the parameter list from DataHelper and from the coverage fields set by
     * commitQuoteData, so it must run after them. For IsNewCar "1", the VIN is sent under
     * LicenseNo and the model code, purchase price, exhaust and seat count are added; otherwise
     * the stored LicenseNo is sent. Email is included only when it is non-empty and contains "@".
     */
    private void getCommitData() {
        CommitDataList.clear();
        if ("1".equals((String) dataHelper.get("IsNewCar"))) {
            CommitDataList.add(new Pmap("LicenseNo", (String) dataHelper.get("CarVin")));
            CommitDataList.add(new Pmap("AutoMoldCode", (String) dataHelper.get("VehicleNo")));
            CommitDataList.add(new Pmap("PurchasePrice", (String) dataHelper.get("PurchasePrice")));
            CommitDataList.add(new Pmap("ExhaustScale", (String) dataHelper.get("VehicleExhaust")));
            CommitDataList.add(new Pmap("SeatCount", (String) dataHelper.get("SeatCount")));
        } else {
            CommitDataList.add(new Pmap("LicenseNo", (String) dataHelper.get("LicenseNo")));
        }
        CommitDataList.add(new Pmap("CarType","1"));
        CommitDataList.add(new Pmap("IsNewCar", (String) dataHelper.get("IsNewCar")));
        if((String) dataHelper.get("Email")!=null &&!"".equals((String) dataHelper.get("Email"))&&((String) dataHelper.get("Email")).contains("@")){
            CommitDataList.add(new Pmap("Email", (String) dataHelper.get("Email")));
        }
        CommitDataList.add(new Pmap("CarUsedType", "1"));
        CommitDataList.add(new Pmap("CityCode", (String) dataHelper.get("CityCode")));
        CommitDataList.add(new Pmap("EngineNo",(String)dataHelper.get("EngineNo")));
        CommitDataList.add(new Pmap("CarVin", (String) dataHelper.get("CarVin")));
        CommitDataList.add(new Pmap("RegisterDate",(String)dataHelper.get("RegisterDate")));
        CommitDataList.add(new Pmap("MoldName",(String)dataHelper.get("MoldName")));
        CommitDataList.add(new Pmap("ForceTax",""+ForceTax));
        CommitDataList.add(new Pmap("ForceStartDate",SALI_data.getText().toString()));
        CommitDataList.add(new Pmap("BizStartDate",BizStartDate.getText().toString()));
        CommitDataList.add(new Pmap("CheSun",CheSun));
        CommitDataList.add(new Pmap("SanZhe",SanZhe));
        CommitDataList.add(new Pmap("sanzheFanbei",sanzheFanbei));
        CommitDataList.add(new Pmap("SiJi",SiJi));
        CommitDataList.add(new Pmap("ChengKe",ChengKe));
        CommitDataList.add(new Pmap("DaoQiang",DaoQiang));
        CommitDataList.add(new Pmap("BoLi",BoLi));
        CommitDataList.add(new Pmap("HuaHen",HuaHen));
        CommitDataList.add(new Pmap("ZiRan",ZiRan));

        CommitDataList.add(new Pmap("SheShui",SheShui));
        CommitDataList.add(new Pmap("notFound",notFound));
        CommitDataList.add(new Pmap("HcXiuLiChang",HcXiuLiChang));
        CommitDataList.add(new Pmap("BuJiMianCheSun",BuJiMianCheSun));
        CommitDataList.add(new Pmap("BuJiMianDaoQiang",BuJiMianDaoQiang));
        CommitDataList.add(new Pmap("BuJiMianSanZhe",BuJiMianSanZhe));
        CommitDataList.add(new Pmap("BuJiMianChengKe",BuJiMianChengKe));
        CommitDataList.add(new Pmap("BuJiMianSiJi",BuJiMianSiJi));
        CommitDataList.add(new Pmap("BuJiMianHuaHen",BuJiMianHuaHen));
        CommitDataList.add(new Pmap("BuJiMianSheShui",BuJiMianSheShui));
        CommitDataList.add(new Pmap("BuJiMianZiRan",BuJiMianZiRan));
        CommitDataList.add(new Pmap("BuJiMianJingShenSunShi",BuJiMianJingShenSunShi));
        CommitDataList.add(new Pmap("Agent",UrlContant.DEBUG_AGENT));
        CommitDataList.add(new Pmap("CustKey", UrlContant.CUSTKEY));
        dataHelper.put("ChangedVehlValue", ""+SanZhe);

        insurance = new Insurance();
        insurance.type = "AddInsuredPropertyPolicy";
        new Insured();

        saveToServiceStr  = ScObjUtil.encode(insurance, false);
    }

    /**
     * Shows dataList on a non-looping wheel inside a dialog. The target label updates on every
     * wheel selection, not on confirm, and the sure button only dismisses the dialog. A type value
     * outside 1 to 8 changes nothing.
     */
    private void showDialog(final int type, final List<String> dataList) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_view, null);
        dialogBuilder.setView(dialogView);
        final LoopView loopView = (LoopView) dialogView.findViewById(R.id.loopView);
        loopView.setNotLoop();
        TextView sure= (TextView) dialogView.findViewById(R.id.sure);
        final AlertDialog alertDialog = dialogBuilder.create();

        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            switch (type) {
                case 1:
                    city.setText(dataList.get(index));
                    break;
                case 2:
                    // Type 2 writes both the third-party and doubling amounts, so the two stay
                    // equal.
                    choiceMoney.setText(dataList.get(index));
                    sanzhe_fanbei_baoE.setText(dataList.get(index));
                    break;
                case 3:
                    driverchoiceMoney.setText(dataList.get(index));
                    break;
                case 4:
                    passengerchoiceMoney.setText(dataList.get(index));
                    break;
                case 5:
                    glasschoiceMoney.setText(dataList.get(index));
                    break;
                case 6:
                    scratchMoney.setText(dataList.get(index));
                    break;
                // Types 7 and 8 prefix the chosen entry with today's date from
                // TimeUtil.getCurrentDate().
                case 7:
                    SALI_data.setText(TimeUtil.getCurrentDate()+" "+dataList.get(index));
                    break;
                case 8:
                    BizStartDate.setText(TimeUtil.getCurrentDate()+" "+dataList.get(index));
                    break;
            }

            }
        });
        sure.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        loopView.setItems(dataList);
        alertDialog.show();
    }

    /**
     * Handles the GET_REINFO response. A null result, or text containing any of the listed server
     * error phrases, is not parsed. It falls to the last branch, which defaults both dates to
     * TimeUtil.getNextDay() and shows the raw text. A parsed CarInfo checks each group box by
     * whether ForceNo or BizNo is present, and restores each coverage whose saved amount is
     * non-zero.
     */
    @Override
    public void onSuccess( String result) {
        dissmissProgressDialog();
        if (result != null && !result.contains("您对同一辆车的请求过于频繁")&&!result.contains("您的请求过于频繁")&& !result.contains("参数校验错误，请检查您的校验码")&&!result.contains("天不早了")&&!result.contains("输入参数错误")) {
            CarInfo carInfo = new Gson().fromJson(result, CarInfo.class);
            if (carInfo != null) {
                companyName.setText(AppUtil.getInsuranceName(carInfo.getSaveQuote().getSource()+""));
                if (!AppUtil.IfNull(carInfo.getUserInfo().getForceNo())){
                    SALI_choice.setChecked(true);
                }else {
                    SALI_choice.setChecked(false);
                }
                if (!AppUtil.IfNull(carInfo.getUserInfo().getBizNo())){
                    commercial_choice.setChecked(true);
                }else {
                    commercial_choice.setChecked(false);
                }

                // A start date that does not contain 00:00:00 checks the immediate-effect box. An
                // empty date falls back to the next day.
                if (!AppUtil.IfNull(carInfo.getUserInfo().getNextForceStartDate())){
                    SALI_data.setText(carInfo.getUserInfo().getNextForceStartDate());
                    if (!carInfo.getUserInfo().getNextForceStartDate().contains("00:00:00")){
                        FImmeEffFlag.setChecked(true);
                    }
                }else {
                    SALI_data.setText(TimeUtil.getNextDay());
                }
                if (!AppUtil.IfNull(carInfo.getUserInfo().getNextBusinessStartDate())){
                    BizStartDate.setText(carInfo.getUserInfo().getNextBusinessStartDate());
                    if (!carInfo.getUserInfo().getNextBusinessStartDate().contains("00:00:00")){
                        BImmeEffFlag.setChecked(true);
                    }
                }else {
                    BizStartDate.setText(TimeUtil.getNextDay());
                }
                if (carInfo.getSaveQuote().getSanZhe()!=0){
                    choiceMoney.setText(AppUtil.getMoney(carInfo.getSaveQuote().getSanZhe()+""));
                }
                // isfirstCheck1 is set to "0" before checking, so the photo dialog stays hidden.
                // When car loss was not held before, the flag becomes "1", so a later manual check
                // shows the dialog.
                if (carInfo.getSaveQuote().getCheSun()!=0){
                    isfirstCheck1="0";
                    carLoss.setChecked(true);
                    carLoss_buji.setChecked(true);
                }else {
                    isfirstCheck1="1";
                    carLoss.setChecked(false);
                    carLoss_buji.setChecked(false);
                }
                dataHelper.put("CheSun",""+carInfo.getSaveQuote().getCheSun());
                if (carInfo.getSaveQuote().getSiJi()!=0){
                    driverRisks.setChecked(true);
                    driverchoiceMoney.setText(carInfo.getSaveQuote().getSiJi()+"");
                    if (carInfo.getSaveQuote().getBuJiMianSiJi()!=0){
                        driver_buji.setChecked(true);
                    }
                }
                if (carInfo.getSaveQuote().getChengKe()!=0){
                    passengerRisk.setChecked(true);
                    passengerchoiceMoney.setText(carInfo.getSaveQuote().getChengKe()+"");
                    if (carInfo.getSaveQuote().getBuJiMianChengKe()!=0){
                        passenger_buji.setChecked(true);
                    }
                }
                if (carInfo.getSaveQuote().getDaoQiang()!=0){
                    isfirstCheck3="0";
                    theftProtection.setChecked(true);
                    if (carInfo.getSaveQuote().getBuJiMianDaoQiang()!=0){
                        theftProtection_buji.setChecked(true);
                    }
                }
                if (carInfo.getSaveQuote().getBoLi()!=0){
                    isfirstCheck2="0";
                    glassRisk.setChecked(true);
                    glasschoiceMoney.setVisibility(View.VISIBLE);
                }

                if (carInfo.getSaveQuote().getHuaHen()!=0){
                    isfirstCheck4="0";
                    scratchRisk.setChecked(true);
                    scratchMoney.setText(""+carInfo.getSaveQuote().getHuaHen());

                    if (carInfo.getSaveQuote().getBuJiMianHuaHen()!=0){
                        scratch_buji.setChecked(true);
                    }
                }
                if (carInfo.getSaveQuote().getZiRan()!=0){
                    selfCombustion.setChecked(true);
                    if (carInfo.getSaveQuote().getBuJiMianZiRan()!=0){
                        selfCombustion_buji.setChecked(true);
                    }
                }

                if (carInfo.getSaveQuote().getSheShui()!=0){
                    wadeRisk.setChecked(true);
                    if (carInfo.getSaveQuote().getBuJiMianSheShui()!=0){
                          wade_buji.setChecked(true);
                    }
                }

                if (carInfo.getSaveQuote().getHcSanFangTeYue()!=0){
                    notFoundDuty.setChecked(true);
                }
                // Any HcXiuLiChangType other than "-1" restores specifyFactory.
                if (!"-1".equals(carInfo.getSaveQuote().getHcXiuLiChangType())){
                    specifyFactory.setChecked(true);
                }

                if (carInfo.getSaveQuote().getHcSanFangTeYue()!=0){
                    notFoundDuty.setChecked(true);
                }

                // When reCommit is "1", the DataUtil.reinsuranceSaveData call with this CarInfo is
                // skipped.
                String rc= (String) dataHelper.get("reCommit");
                if (!"1".equals(rc)) {
                    DataUtil.reinsuranceSaveData(dataHelper, carInfo);
                }
                // Shows the unsupported-vehicle dialog unless AppUtil.getIDCardType maps IdType to
                // "01".
                if(!"01".equals(AppUtil.getIDCardType(""+carInfo.getUserInfo().getIdType()))){
                    PopPickerUtil.showSuccessDialog(this, "App暂时只支持非营运个人私家车报价投保，该车不属于此类型！");
                }
                    dataHelper.put("LastBPolicyNo", carInfo.getUserInfo().getBizNo());
                    dataHelper.put("LastCPolicyNo", carInfo.getUserInfo().getForceNo());
                    dataHelper.put("ForceExpireDate", "" + carInfo.getUserInfo().getForceExpireDate());
                    dataHelper.put("BusinessExpireDate", "" + carInfo.getUserInfo().getBusinessExpireDate());
                    // The reference vehicle value is recomputed for the next business start date
                    // from the response.
                    setChangedVehlValueView(carInfo.getUserInfo().getNextBusinessStartDate());
                // A status message asking for registration details means the prior-year data was
                // incomplete, so the user is told to pick coverages and dates by hand.
                if(carInfo.getStatusMessage().contains("需要完善行驶证信息")){
                    PopPickerUtil.showSuccessDialog(this, "此车辆信息APP无法查询其上年承保信息，请手动选择险种和投保日期!");
                }

            } else {
                // A response that parses to null gets the same next-day defaults as an error
                // response, plus the manual-selection dialog.
                SALI_data.setText(TimeUtil.getNextDay());
                BizStartDate.setText(TimeUtil.getNextDay());
                setChangedVehlValueView(TimeUtil.getNextDay());
                PopPickerUtil.showSuccessDialog(this, "此车辆信息APP无法查询其上年承保信息，请手动选择险种和投保日期!");
            }

        } else {
            SALI_data.setText(TimeUtil.getNextDay());
            BizStartDate.setText(TimeUtil.getNextDay());
            setChangedVehlValueView(TimeUtil.getNextDay());
            showShortToast(result);
        }
    }


    /**
     * Same fallback as an unusable response: next-day dates, the reference value for that day, a
     * dismissed progress dialog and the error text shown.
     */
    @Override
    public void onFail(String error) {
        SALI_data.setText(TimeUtil.getNextDay());
        BizStartDate.setText(TimeUtil.getNextDay());
        setChangedVehlValueView(TimeUtil.getNextDay());
        dissmissProgressDialog();
        showShortToast(error);
    }



    /**
     * Created on the activity's thread and uses its looper, so posted messages run after the
     * setChecked cascade that posted them. Message 1 derives SALI_choice from its two sub-items.
     * Message 2 checks commercial_choice when any of the eleven listed coverages is checked and
     * unchecks it otherwise. sanzhe_fanbei is not listed, but checking it forces Liability, which
     * is listed.
     */
    private Handler handler = new Handler() {
        //定义处理消息的方法
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (SALI_selete.isChecked() || TravelTax_selete.isChecked()) {
                        SALI_choice.setChecked(true);
                    } else {
                        SALI_choice.setChecked(false);
                    }
                    break;
                case 2:
                    if (carLoss.isChecked()
                            || Liability.isChecked()
                            || driverRisks.isChecked()
                            || passengerRisk.isChecked()
                            || theftProtection.isChecked()
                            || glassRisk.isChecked()
                            || scratchRisk.isChecked()
                            || selfCombustion.isChecked()
                            || wadeRisk.isChecked()
                            || specifyFactory.isChecked()
                            || notFoundDuty.isChecked()) {
                        // Checking commercial_choice fires its listener, which re-checks
                        // Liability. Unchecking it runs the clear-all branch, which finds every
                        // listed box already unchecked.
                        commercial_choice.setChecked(true);
                    } else {
                        commercial_choice.setChecked(false);
                    }
                    break;
            }
        }
    };

    /**
     * Recomputes the reference vehicle value for date through AppUtil.getLocalChangedVehlValue. It
     * writes the value to the negotiated field (cursor at the end), the reference label, vehlValue
     * and DataHelper's IndustryReferenceValue. It then attaches a watcher that copies each edit of
     * the negotiated value into the car-loss, self-combustion, wading, no-third-party and theft
     * amount fields.
     */
    private void setChangedVehlValueView(String date) {
        ChangedVehlValue.setText(AppUtil.getLocalChangedVehlValue(dataHelper, date));
        ChangedVehlValue.setSelection(ChangedVehlValue.getText().length());

        IndustryReferenceValue.setText(AppUtil.getLocalChangedVehlValue(dataHelper, date));
        vehlValue=AppUtil.getLocalChangedVehlValue(dataHelper, date);
        dataHelper.put("IndustryReferenceValue",vehlValue);

        ChangedVehlValue.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                chesun_baoE.setText(s.toString());
                selfCombustion_baoE.setText(s.toString());
                wade_baoE.setText(s.toString());
                notFoundDuty_baoE.setText(s.toString());
                theftProtection_baoE.setText(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The watcher is attached after the initial setText on the negotiated value, so these five
        // fields are filled directly here with the same computed value.
        chesun_baoE.setText(AppUtil.getLocalChangedVehlValue(dataHelper, date));
        selfCombustion_baoE.setText(AppUtil.getLocalChangedVehlValue(dataHelper, date));
        wade_baoE.setText(AppUtil.getLocalChangedVehlValue(dataHelper, date));
        notFoundDuty_baoE.setText(AppUtil.getLocalChangedVehlValue(dataHelper, date));
        theftProtection_baoE.setText(AppUtil.getLocalChangedVehlValue(dataHelper, date));
    }

}
