/*
 * Collects, fills in and checks one vehicle's details before a quote, then copies them into the
 * DataHelper store and starts SelectOptionActivity. Launch extras seed initData, which either
 * queries the model-library service by VIN or sends a signed GET by plate. The replies arrive on
 * anonymous callbacks or on this activity's own onSuccess, write to the form, and can open pickers
 * whose answers return through onChoiceItem, onInputBack and onCheckBack. setChangedVehlPrice
 * turns the purchase price into a reference value and a permitted band held in two fields. The
 * next button enforces that band after verifyImput and before saveParameter copies the form.
 * Fields such as VIN, RegistrationDate and startData are shared between these callbacks, so later
 * replies read values that earlier ones stored.
 */
package com.obdedex.chexian.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.IdRes;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.google.gson.Gson;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.CheckTrafficCodeCallBack;
import com.obdedex.chexian.interf.ChoiceCarTypeInterface;
import com.obdedex.chexian.interf.ChoiceVehicleInfoInterface;
import com.obdedex.chexian.interf.InputVehicleNameCallBack;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.modal.CarInfo;
import com.obdedex.chexian.modal.GetContinuedPeriods;
import com.obdedex.chexian.modal.NewCarInfo;
import com.obdedex.chexian.modal.OrderInfoUtil2_0;
import com.obdedex.chexian.modal.Pmap;
import com.obdedex.chexian.modal.PostPropertyData;
import com.obdedex.chexian.net.NetPost;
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

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.ArrayList;
import java.util.List;

import settings.AcPacket;
import settings.Body;
import settings.Insurance;
import settings.Insured;
import settings.ListOfPolicyItem;
import settings.Logistic;
import settings.Page;
import settings.Policy;
import settings.PolicyItem;
import settings.PolicyOwner;
import settings.PolicySeller;
import settings.Property;
import settings.ScObjUtil;
import settings.Vehicle;
import settings.VehicleList;
import settings.VehicleModel;
import settings.VehicleModelList;

public class VehicleInformationActivity extends BasicActivity implements RadioGroup.OnCheckedChangeListener, NetPostCallBack, ChoiceCarTypeInterface, InputVehicleNameCallBack, CheckTrafficCodeCallBack, ChoiceVehicleInfoInterface {

    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.choiceType)
    RadioGroup choiceType;
    @Bind(R.id.rb_1)
    RadioButton rb_1;
    @Bind(R.id.rb_2)
    RadioButton rb_2;
    @Bind(R.id.IDCard_linear)
    LinearLayout IDCard_linear;
    @Bind(R.id.IDCard)
    EditText IDCard;
    @Bind(R.id.Card_type)
    EditText Card_type;
    @Bind(R.id.CardNum)
    EditText CardNum;
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.CarName)
    EditText CarName;
    @Bind(R.id.BrandName)
    EditText BrandName;
    @Bind(R.id.FamilyName)
    EditText FamilyName;
    @Bind(R.id.engineNum)
    EditText engineNum;
    @Bind(R.id.frameNumber)
    EditText frameNumber;
    @Bind(R.id.carUserType)
    EditText carUserType;
    @Bind(R.id.Model)
    EditText Model;
    @Bind(R.id.ReplacementValue)
    EditText ReplacementValue;
    @Bind(R.id.CSeat)
    EditText CSeat;
    @Bind(R.id.IpmORLoc)
    TextView IpmORLoc;
    @Bind(R.id.LoanVehicleFlag)
    TextView LoanVehicleFlag;
    @Bind(R.id.IndustryReferenceValue)
    TextView IndustryReferenceValue;
    @Bind(R.id.ChangedVehlValue)
    EditText ChangedVehlValue;
    @Bind(R.id.DisplaceMent)
    EditText DisplaceMent;
    @Bind(R.id.Power)
    EditText Power;
    @Bind(R.id.Whole_Weight)
    EditText Whole_Weight;
    @Bind(R.id.EngineModel)
    EditText EngineModel;
    @Bind(R.id.RatedPassengerCapacity)
    EditText RatedPassengerCapacity;
    @Bind(R.id.FuelType)
    TextView FuelType;
    @Bind(R.id.HfCode)
    TextView HfCode;
    @Bind(R.id.chequanshui)
    TextView chequanshui;
    @Bind(R.id.Card_type_linear)
    LinearLayout Card_type_linear;
    @Bind(R.id.CardNum_linear)
    LinearLayout CardNum_linear;
    @Bind(R.id.chequanshui_linear)
    LinearLayout chequanshui_linear;
    @Bind(R.id.call)
    LinearLayout call;
    @Bind(R.id.online)
    LinearLayout online;
    @Bind(R.id.transfer_linear)
    LinearLayout transfer_linear;
    @Bind(R.id.transfer_date)
    TextView transfer_date;
    @Bind(R.id.record_date)
    EditText record_date;
    @Bind(R.id.LicensePlateNo)
    EditText LicensePlateNo;
    @Bind(R.id.transfer_choice)
    CheckBox transfer_choice;
    @Bind(R.id.electronic_insurance)
    CheckBox electronic_insurance;
    @Bind(R.id.EcdemicVehicleFlagchoice)
    CheckBox EcdemicVehicleFlagchoice;
    @Bind(R.id.email_linear)
    LinearLayout email_linear;
    @Bind(R.id.email)
    EditText email;
    @Bind(R.id.next_vehicle)
    Button next_vehicle;
    /**
     * Launch state, overwritten in getIntentData. getStringExtra returns null for an absent extra,
     * so these may end up null rather than the "" default. In initData and several callbacks, "*"
     * is checked alongside "" as a plate or VIN to skip.
     */
    private String LicenseNo = "";
    private String CityCode = "";
    private String IsNewCar = "";
    private String RegistrationDate = "";
    private String VIN = "";
    private String AreaCode = "";
    private String VehicleName = "";

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_vehicle_information);
    }

    @Override
    protected void getIntentData() {
        // The keys such as "carNum" must match what the launching screen puts in the intent.
        // AreaCode alone is read from stored preferences under "CityCodeC" instead of from the
        // intent.
        LicenseNo = getIntent().getStringExtra("carNum");
        CityCode = getIntent().getStringExtra("CityCode");
        RegistrationDate = getIntent().getStringExtra("RegistrationDate");
        VIN = getIntent().getStringExtra("VIN");
        AreaCode = ShardPrefUtils.getString("CityCodeC", "");
        VehicleName = getIntent().getStringExtra("VehicleName");
    }

    @Override
    protected void initViews() {
        title_center.setText(R.string.vehicle_information);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        // Shows the launch plate at once, even if it is "*"; later lookup replies may rewrite this
        // field.
        LicensePlateNo.setText(LicenseNo);
    }

    @Override
    protected void setListener() {
        // The activity handles choiceType changes itself. Each of the two check boxes gets a
        // listener that only toggles the visibility of the row it controls, so unchecking hides
        // the transfer-date or email row but leaves its text in place.
        choiceType.setOnCheckedChangeListener(this);
        transfer_choice.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    transfer_linear.setVisibility(View.VISIBLE);
                } else {
                    transfer_linear.setVisibility(View.GONE);
                }
            }
        });
        electronic_insurance.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    email_linear.setVisibility(View.VISIBLE);
                } else {
                    email_linear.setVisibility(View.GONE);
                }
            }
        });
        // All three watcher bodies are empty, so edits to the adjusted value are not checked while
        // typing; the min/max band is enforced only when next_vehicle is tapped.
        ChangedVehlValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Picker item lists filled from string arrays in initData; showDialog indexes into them with
     * the position that LoopView reports.
     */
    private List<String> IdType = new ArrayList<>();
    private List<String> IpmORLocList = new ArrayList<>();
    private List<String> LoanVehicleFlagList = new ArrayList<>();
    private List<String> chequanshuiTypeList = new ArrayList<>();
    /**
     * DataHelper.getInstance is the store this screen reads flags from (such as "IsNewCar") and
     * writes its results into (such as "hasOrder" and everything in saveParameter).
     */
    private DataHelper dataHelper = DataHelper.getInstance();
    /**
     * Parameter list for the plate lookup. getDataParamList appends to it, and the same list feeds
     * both the query string and its signature in getDataFromBiHu.
     */
    private List<Pmap> dataParamList = new ArrayList<>();
    /**
     * Holds the last CarInfo parsed in onSuccess.
     */
    private CarInfo mCarInfo = null;
    private MyApplication app = MyApplication.getInstance();
    /**
     * Bounds for the adjusted vehicle value, set by setChangedVehlPrice. Zero means no bound,
     * because onClick skips any limit whose value is 0.
     */
    private double minChangedVehlValue = 0, maxChangedVehlValue = 0;
    /**
     * The date that depreciation is counted to. It stays empty until onSuccess stores the next
     * business start date, and while it is empty setChangedVehlPrice uses today.
     */
    private String startData = "";

    @Override
    protected void initData() {
        // Empties both expiry dates in the shared store so no earlier values remain under these
        // keys.
        dataHelper.put("ForceExpireDate", "");
        dataHelper.put("BusinessExpireDate", "");
        // Copies each resource array into its list; if initData ran again it would append the same
        // items a second time.
        String[] idType = getResources().getStringArray(R.array.IdType);
        int i = 0;
        for (i = 0; i < idType.length; i++) {
            IdType.add(idType[i]);
        }
        String[] IpmORLocL = getResources().getStringArray(R.array.IpmORLocL);
        for (i = 0; i < IpmORLocL.length; i++) {
            IpmORLocList.add(IpmORLocL[i]);
        }

        String[] LoanVehicleFlag = getResources().getStringArray(R.array.LoanVehicleFlag);
        for (i = 0; i < LoanVehicleFlag.length; i++) {
            LoanVehicleFlagList.add(LoanVehicleFlag[i]);
        }

        String[] chequanshuiType = getResources().getStringArray(R.array.chequanshuiFlag);
        for (i = 0; i < chequanshuiType.length; i++) {
            chequanshuiTypeList.add(chequanshuiType[i]);
        }
        // The first two characters of areaFlagCode select both the expected plate prefix and
        // whether the vehicle-tax row is shown. It must therefore have at least two characters
        // wherever it is used below.
        String areaFlagCode = ShardPrefUtils.getString("areaFlagCode", "");
        // Without a stored CountryCode, the screen shows only a prompt to set the issuing location
        // and starts no lookup, so the form stays empty.
        if ("".equals(ShardPrefUtils.getString("CountryCode", ""))) {
            PopPickerUtil.showSuccessDialog(this, "请先设置出单归属地！");
        } else {
            // Ticks the out-of-area box when the plate's first character differs from the prefix
            // that AppUtil.getLicensePlateFirstNumber gives for the area code. A "*" or empty
            // plate leaves the box unchanged.
            if (!"*".equals(LicenseNo) && !"".equals(LicenseNo)) {
                if (!AppUtil.getLicensePlateFirstNumber(areaFlagCode.substring(0, 2)).equals(LicenseNo.substring(0, 1))) {
                    EcdemicVehicleFlagchoice.setChecked(true);
                } else {
                    EcdemicVehicleFlagchoice.setChecked(false);
                }
            }
            // The progress dialog opens before the branch and is dismissed inside the request
            // callbacks. A real VIN goes straight to getCarInfoFromAncheng. Otherwise a real plate
            // goes to getDataFromBiHu, whose reply may call getCarInfoFromAncheng later. With
            // neither, getCarInfoFromAncheng still runs with the empty or "*" values, and its
            // callbacks fall back to the vehicle-name prompt when no model comes back.
            showProgressDialog(getString(R.string.loading));
//        获取车辆信息，参数
            if (VIN != null && !"".equals(VIN) && !"*".equals(VIN)) {
                getCarInfoFromAncheng(LicenseNo, VIN, RegistrationDate, AreaCode, VehicleName, "");
            } else if (LicenseNo != null && !"".equals(LicenseNo) && !"*".equals(LicenseNo)) {
                getDataFromBiHu();
            } else {
                getCarInfoFromAncheng(LicenseNo, VIN, RegistrationDate, AreaCode, VehicleName, "");
            }
        }
        // Runs even when the CountryCode prompt was shown. The vehicle-tax row is visible only for
        // area codes beginning "53", and an empty code keeps the layout's own visibility.
        if (!"".equals(areaFlagCode)) {
            if ("53".equals(areaFlagCode.substring(0, 2))) {
                chequanshui_linear.setVisibility(View.VISIBLE);
            } else {
                chequanshui_linear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * First model lookup: an "InsuranceQuery" packet with plate, VIN, first-register date and area
     * code, serialized by ScObjUtil.encode and posted to UrlContant.MyUrl. On success it fills in
     * engine data and applies a model, either directly or through a chooser. On a non-"0000" code,
     * an empty body or a network failure, it falls back to a name search when VehicleName is
     * known. Otherwise it dismisses the dialog and asks for a name, which arrives in onInputBack.
     */
    private void getCarInfoFromAncheng(final String LicenseNum, final String VIN, final String registerData, final String AreaCode, final String VehicleName, String ModelCode) {
        AcPacket acPacket = new AcPacket();
        acPacket.type = "InsuranceQuery";
        // Each request's head gets a fresh trade number from OrderInfoUtil2_0.getOutTradeNo, and
        // each method here passes its own request-type constant.
        acPacket.Head = DataUtil.getAnHead(UrlContant.ECHANNEL_ID, UrlContant.CARINFO_REQUEST_TYPE, OrderInfoUtil2_0.getOutTradeNo());
        Body body = new Body();
        body.LicensePlateNo = LicenseNum;
        body.VIN = VIN;
        body.FirstRegisterDate = registerData;
        body.AreaCode = AreaCode;
        acPacket.Body = body;
        String saveToServiceStr = ScObjUtil.encode(acPacket, false);
        L.e(saveToServiceStr);
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                L.e("getCarInfoFromAncheng" + result);
                if (result != null) {
                    Object reqObj = ScObjUtil.decode(result, false);
                    if (reqObj instanceof AcPacket) {
                        AcPacket obj = (AcPacket) reqObj;
                        if (obj != null) {
                            // Inside this callback, VIN is the method's parameter while
                            // RegistrationDate is the activity field. On the path from onSuccess
                            // both hold the same values, because onSuccess stores the fields
                            // before calling here.
                            if(!("*").equals(LicenseNum)) {
                                LicensePlateNo.setText(LicenseNum);
                            }
                            record_date.setText(RegistrationDate);
                            frameNumber.setText(VIN);
                            // "0000" is the only success code checked. The dialog is dismissed
                            // here when a body arrives, and left open when the fallback search
                            // will dismiss it in its own callback.
                            if ("0000".equals(obj.Head.ErrorCode)) {
                                if (obj.Body != null) {
                                    dissmissProgressDialog();
                                    // Keeps any engine number already on screen when the reply has
                                    // none.
                                    if (obj.Body.EngineNo != null && !"".equals(obj.Body.EngineNo)) {
                                        engineNum.setText(obj.Body.EngineNo);
                                    }
                                    // EngineModel must be set before setVehicleModelView runs,
                                    // because an imported ("IP") model appends this text to the
                                    // engine number.
                                    EngineModel.setText(obj.Body.EngineModel);
                                    VehicleModelList vehicleModels = obj.Body.vehicleModelList;
                                    if (vehicleModels != null) {
                                        // More than one model opens a chooser whose pick comes
                                        // back through onChoiceItem(VehicleModel); otherwise the
                                        // first entry is applied directly.
                                        if (vehicleModels.size() > 1) {
                                            showChoiceCarTypePop(vehicleModels);
                                        } else {
                                            setVehicleModelView(vehicleModels.get(0));
                                        }
                                    }
                                } else {
                                    if (VehicleName != null && !"".equals(VehicleName)) {
                                        getModelLibraryFromAncheng(AreaCode, VehicleName, "");
                                    } else {
                                        dissmissProgressDialog();
                                        PopPickerUtil.showVehicleNameInput(VehicleInformationActivity.this, VehicleInformationActivity.this);
                                    }
                                }
                            } else {
                                if (VehicleName != null && !"".equals(VehicleName)) {
                                    getModelLibraryFromAncheng(AreaCode, VehicleName, "");
                                } else {
                                    dissmissProgressDialog();
                                    PopPickerUtil.showVehicleNameInput(VehicleInformationActivity.this, VehicleInformationActivity.this);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(String error) {
                if (VehicleName != null && !"".equals(VehicleName)) {
                    getModelLibraryFromAncheng(AreaCode, VehicleName, "");
                } else {
                    dissmissProgressDialog();
                    PopPickerUtil.showVehicleNameInput(VehicleInformationActivity.this, VehicleInformationActivity.this);
                }
            }
        });
    }


    /**
     * Searches the model library by vehicle name, brand and area code, asking for the first page
     * (First "1", Begin "0", End empty). It serves as the fallback from getCarInfoFromAncheng and
     * also handles the name and brand returned by the prompt. The callback dismisses the progress
     * dialog first, then applies models the same way as the VIN lookup or shows the server's
     * ErrorMessage.
     */
    private void getModelLibraryFromAncheng(String AreaCode, String VehicleName, String BrandName) {
        AcPacket acPacket = new AcPacket();
        acPacket.type = "InsuranceQuery";
        acPacket.Head = DataUtil.getAnHead(UrlContant.ECHANNEL_ID, UrlContant.MODELLIBRARY_REQUEST_TYPE, OrderInfoUtil2_0.getOutTradeNo());
        Body body = new Body();
        body.VehicleName = VehicleName;
        body.ModelCode = "";
        body.AreaCode = AreaCode;
        body.BrandName = BrandName;
        body.FamilyName = "";
        body.Year = "";
        body.IpmORLoc = "";
        Page page = new Page();
        page.First = "1";
        page.Begin = "0";
        page.End = "";
        body.Page = page;
        acPacket.Body = body;
        String saveToServiceStr = ScObjUtil.encode(acPacket, false);
        L.e(saveToServiceStr);
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                dissmissProgressDialog();
                L.e("getCarInfoFromAncheng" + result);
                if (result != null) {
                    Object reqObj = ScObjUtil.decode(result, false);
                    if (reqObj instanceof AcPacket) {
                        AcPacket obj = (AcPacket) reqObj;
                        if (obj != null) {
                            // Unlike the VIN lookup, this writes the activity fields LicenseNo,
                            // RegistrationDate and VIN, so a "*" plate appears in the field as it
                            // is.
                            LicensePlateNo.setText(LicenseNo);
                            record_date.setText(RegistrationDate);
                            frameNumber.setText(VIN);
                            if ("0000".equals(obj.Head.ErrorCode)) {
                                if (obj.Body != null) {
                                    VehicleModelList vehicleModels = obj.Body.vehicleModelList;
                                    if (vehicleModels != null) {
                                        if (vehicleModels.size() > 1) {
                                            showChoiceCarTypePop(vehicleModels);
                                        } else {
                                            setVehicleModelView(vehicleModels.get(0));
                                        }
                                    }
                                } else {
                                    PopPickerUtil.showSuccessDialog(VehicleInformationActivity.this, obj.Head.ErrorMessage);
                                }
                            } else {
                                PopPickerUtil.showSuccessDialog(VehicleInformationActivity.this, obj.Head.ErrorMessage);
                            }
                        } else {
                            PopPickerUtil.showSuccessDialog(VehicleInformationActivity.this, "您录的信息在车型库中查询不到，请线下处理");
                        }
                    }

                }
            }

            @Override
            public void onFail(String error) {
                dissmissProgressDialog();
                PopPickerUtil.showSuccessDialog(VehicleInformationActivity.this, "抱歉，未能查询到车型数据！");
            }
        });
    }

    /**
     * Step one of the traffic-control check, started only from setVehicleModelView for area code
     * "32". The server returns CHECK_NO and CHECK_CODE, which a dialog shows. The dialog reports
     * back through onCheckBack, which leads to getTrafficConfirm. A reply without a body only
     * closes the progress dialog.
     */
    private void getTrafficCheck(String VIN, String CarNum, String areaCode) {
        showProgressDialog("加载中...");
        AcPacket acPacket = new AcPacket();
        acPacket.type = "InsuranceQuery";
        acPacket.Head = DataUtil.getAnHead(UrlContant.ECHANNEL_ID, UrlContant.TRAFFIC_CONTROL_VEHICLE_QUERY_CHECK, OrderInfoUtil2_0.getOutTradeNo());
        Body body = new Body();
        body.AREA_CODE = areaCode;
        body.RACK_NO = VIN;
        body.CAR_MARK = CarNum;
        acPacket.Body = body;
        String saveToServiceStr = ScObjUtil.encode(acPacket, false);
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                dissmissProgressDialog();
                L.e("getCarInfoFromAncheng" + result);
                if (result != null) {
                    Object reqObj = ScObjUtil.decode(result, false);
                    if (reqObj instanceof AcPacket) {
                        AcPacket obj = (AcPacket) reqObj;
                        if (obj != null) {
                            if (obj.Body != null) {
                                PopPickerUtil.showTrafficCheckDialog(VehicleInformationActivity.this, obj.Body.CHECK_NO, obj.Body.CHECK_CODE, VehicleInformationActivity.this);
                            }
                        }
                    }

                }
            }

            @Override
            public void onFail(String error) {
                dissmissProgressDialog();
                PopPickerUtil.showSuccessDialog(VehicleInformationActivity.this, "抱歉，获取交管车辆查询校验失败！");
            }
        });
    }

    /**
     * Step two uses the activity's AreaCode rather than a value carried over from step one.
     */
    @Override
    public void onCheckBack(String check_no, String check_code) {
        getTrafficConfirm(check_no, check_code, AreaCode);
    }

    /**
     * Confirms the check and receives the matching vehicles. More than one opens a chooser that
     * returns through onChoiceItem(Vehicle), and exactly one is applied directly. An empty list or
     * a non-"0000" code changes nothing except closing the dialog.
     */
    private void getTrafficConfirm(String check_no, String check_code, String areaCode) {
        showProgressDialog("加载中...");
        AcPacket acPacket = new AcPacket();
        acPacket.type = "InsuranceQuery";
        acPacket.Head = DataUtil.getAnHead(UrlContant.ECHANNEL_ID, UrlContant.TRAFFIC_CONTROL_VEHICLE_QUERY_CONFIRMATION, OrderInfoUtil2_0.getOutTradeNo());
        Body body = new Body();
        body.AREA_CODE = areaCode;
        body.CHECK_NO = check_no;
        body.CHECK_CODE = check_code;
        acPacket.Body = body;
        String saveToServiceStr = ScObjUtil.encode(acPacket, false);
        L.e(saveToServiceStr);
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                dissmissProgressDialog();
                L.e(result);
                if (result != null) {
                    Object reqObj = ScObjUtil.decode(result, false);
                    if (reqObj instanceof AcPacket) {
                        AcPacket obj = (AcPacket) reqObj;
                        if (obj != null) {
                            if ("0000".equals(obj.Head.ErrorCode)) {
                                if (obj.Body != null) {
                                    VehicleList vehicles = obj.Body.vehicleList;
                                    if (vehicles != null) {
                                        if (vehicles.size() > 1) {
                                            showChoiceVehicleInfoPop(vehicles);
                                        } else if (vehicles.size() == 1) {
                                            updateVehicleInfo(vehicles.get(0));
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }

            @Override
            public void onFail(String error) {
                dissmissProgressDialog();
                PopPickerUtil.showSuccessDialog(VehicleInformationActivity.this, "抱歉，获取交管车辆查询确认失败！");
            }
        });
    }

    /**
     * Overlays traffic-control data on the form and the store. DISPLACEMENT and WHOLE_WEIGHT are
     * divided by 1000. For example, "1598" becomes "1.598", which is longer than 4 characters, so
     * AppUtil.get3Scale reformats it; "1500" becomes "1.5" and is kept. A weight of "1450" shows
     * as "1.45". The raw weight, the vehicle style and, when present, the owner under three name
     * keys go into DataHelper.
     */
    private void updateVehicleInfo(Vehicle vehicle) {
        String DisplaceMen = vehicle.DISPLACEMENT;
        if (!AppUtil.IfNull(DisplaceMen)) {
            String disp = (Double.valueOf(vehicle.DISPLACEMENT) / 1000) + "";
            if (disp.length() > 4) {
                disp = AppUtil.get3Scale(disp);
            }
            DisplaceMent.setText(disp);
        }
        String Whole_Wei = vehicle.WHOLE_WEIGHT;
        if (!AppUtil.IfNull(Whole_Wei)) {
            Whole_Weight.setText("" + (Double.valueOf(vehicle.WHOLE_WEIGHT) / 1000));
        }
        // Engine number and seat count are replaced unconditionally, so a null from the service
        // empties what the model lookup wrote.
        engineNum.setText(vehicle.ENGINE_NO);
        CSeat.setText(vehicle.LIMIT_LOAD_PERSON);
        dataHelper.put("Whole_Weight", vehicle.WHOLE_WEIGHT);
        dataHelper.put("vehicle_style", vehicle.VEHICLE_STYLE);

        if (vehicle.OWNER != null && !"".equals(vehicle.OWNER)) {
            dataHelper.put("LicenseOwner", "" + vehicle.OWNER);
            dataHelper.put("InsuredName", "" + vehicle.OWNER);
            dataHelper.put("PostedName", "" + vehicle.OWNER);
        }
        showShortToast("车管车辆校验成功");
    }

    /**
     * Overload fed by the traffic-control vehicle chooser; the VehicleModel overload below serves
     * the model chooser.
     */
    @Override
    public void onChoiceItem(Vehicle vehicle) {
        updateVehicleInfo(vehicle);
    }


    private void showChoiceCarTypePop(VehicleModelList vehicleModels) {
        PopPickerUtil.showCarInfoChoiceDialog(this, vehicleModels, this);
    }

    private void showChoiceVehicleInfoPop(VehicleList vehicles) {
        PopPickerUtil.showVehicleChoiceDialog(this, vehicles, this);
    }

    @Override
    public void onChoiceItem(VehicleModel vehicleModel) {
        setVehicleModelView(vehicleModel);
    }

    /**
     * Writes one chosen model into the form, then recomputes the value band and may start the
     * traffic check. It stores the raw codes for weight, fuel, HfCode and IpmORLoc in DataHelper,
     * while the screen shows the translated text.
     */
    private void setVehicleModelView(VehicleModel vehicleModel) {
        Model.setText(vehicleModel.Model);
        CarName.setText(vehicleModel.CarName);
        BrandName.setText(vehicleModel.BrandName);
        FamilyName.setText(vehicleModel.FamilyName);


        String DisplaceMen = vehicleModel.DisplaceMent;
        // Displacement values under 10 are taken as already scaled ("1.6" stays "1.6"). Larger
        // ones are divided by 1000 as in updateVehicleInfo ("1998" gives "1.998"), and a missing
        // value shows "0".
        if (!AppUtil.IfNull(DisplaceMen)) {
            if (Double.parseDouble(DisplaceMen) < 10) {
                DisplaceMent.setText(DisplaceMen);
            } else {
                String disp = (Double.valueOf(vehicleModel.DisplaceMent) / 1000) + "";
                if (disp.length() > 4) {
                    disp = AppUtil.get3Scale(disp);
                }
                DisplaceMent.setText(disp);
            }
        } else {
            DisplaceMent.setText("0");
        }
        Power.setText(vehicleModel.Power);

        String Whole_Wei = vehicleModel.Whole_Weight;
        if (!AppUtil.IfNull(Whole_Wei)) {
            Whole_Weight.setText("" + (Double.valueOf(vehicleModel.Whole_Weight) / 1000));
        } else {
            Whole_Weight.setText("0");
        }


        RatedPassengerCapacity.setText(vehicleModel.RatedPassengerCapacity);
        CSeat.setText(vehicleModel.CSeat);
        ReplacementValue.setText(vehicleModel.ReplacementValue);
        IpmORLoc.setText(AppUtil.getIpmORLoc(vehicleModel.IpmORLoc));
        // For an "IP" model, the engine model text is appended directly after the engine number
        // with no separator.
        if ("IP".equals(vehicleModel.IpmORLoc)) {
            engineNum.setText(engineNum.getText().toString() + EngineModel.getText().toString());
        }
        FuelType.setText(AppUtil.getFuelTypeByCode(vehicleModel.FuelType));
        HfCode.setText(AppUtil.getHfCode(vehicleModel.HfCode));
        // Recomputes the reference value and band from this model's purchase price, replacing any
        // band set for an earlier model.
        setChangedVehlPrice(vehicleModel.ReplacementValue);
        L.e(minChangedVehlValue + "-" + maxChangedVehlValue);

        // Only area code "32" runs the traffic check, and a "*" plate is sent as an empty
        // CAR_MARK.
        if ("32".equals(AreaCode)) {
            String l = LicenseNo;
            if ("*".equals(LicenseNo)) {
                l = "";
            }
            getTrafficCheck(VIN, l, AreaCode);
        }
        dataHelper.put("Whole_Weight", vehicleModel.Whole_Weight);
        dataHelper.put("FuelType", vehicleModel.FuelType);
        dataHelper.put("HfCode", vehicleModel.HfCode);
        dataHelper.put("IpmORLoc", vehicleModel.IpmORLoc);

    }

    /**
     * Depreciation lowers the value by 0.6% per month from RegistrationDate to startData (or
     * today), with a floor of 20% of the purchase price. With a price of 100000 and 24 months,
     * 100000 × (1 − 0.144) = 85600, and the band is 59920 to 111280. At 200 months the formula
     * gives −20000, so the value becomes the 20000 floor; the lower bound of 14000 is raised to
     * 20000 and the upper bound is 26000. An empty price leaves the display and the previous band
     * untouched.
     */
    private void setChangedVehlPrice(String replacementValue) {
        if (replacementValue != null && !"".equals(replacementValue)) {
            String puPrice = replacementValue;
            double d = 0;
            if (puPrice != null && !"".equals(puPrice)) {
                d = Double.valueOf(puPrice);
            }
            String dd;
            if (startData != null && !"".equals(startData)) {
                dd = startData;
            } else {
                dd = TimeUtil.getCurrentDate();
            }
            String ChangedlValue = "" + (1.0 - TimeUtil.getMonthNum(RegistrationDate, dd) * 0.006) * d;
            double m = d * 0.2;
            // The floor is applied before rounding, so the shown reference value, the band and the
            // editable field all start from the floored number.
            if (Double.valueOf(ChangedlValue) < m) {
                ChangedlValue = "" + m;
            }
            //            行业参考值
            IndustryReferenceValue.setText(AppUtil.get2Scale(ChangedlValue));
            //            70%的结果
            minChangedVehlValue = Double.valueOf(ChangedlValue) * 0.7;
            // The lower bound is also kept at or above 20% of the price; the upper bound has no
            // such limit.
            if (minChangedVehlValue < m) {
                minChangedVehlValue = m;
            }
            //            130%的结果
            maxChangedVehlValue = Double.valueOf(ChangedlValue) * 1.3;
            //            车型库价值
            ChangedVehlValue.setText(AppUtil.get2Scale(ChangedlValue));
        }
    }

    /**
     * Plate lookup: it stores "hasOrder" as "0", builds and signs the parameters, and sends the
     * reply to this activity's own onSuccess and onFail.
     */
    private void getDataFromBiHu() {
//		获取车辆信息，参数
        dataHelper.put("hasOrder", "0");
        getDataParamList();
        // SecCode is the MD5 (via AppUtil.md5String) of the exact query string from
        // GetSecCode.getSec followed by UrlContant.DEBUG_KEY. The appended string and the signed
        // string must therefore come from the same list contents.
        String url = UrlContant.GET_REINFO + "?" + GetSecCode.getSec(dataParamList) + "&SecCode=" + AppUtil.md5String(GetSecCode.getSec(dataParamList) + UrlContant.DEBUG_KEY);
        NetPost.GetData(url, this, this);
    }

    /**
     * Appends to dataParamList rather than replacing it; LicenseNo is included only when
     * DataHelper holds "2" under "IsNewCar".
     */
    private void getDataParamList() {
        dataParamList.add(new Pmap("CityCode", CityCode));
        dataParamList.add(new Pmap("CanShowExhaustScale", "1"));


        if ("2".equals(dataHelper.get("IsNewCar"))) {
            dataParamList.add(new Pmap("LicenseNo", LicenseNo));
        }
        dataParamList.add(new Pmap("Agent", UrlContant.DEBUG_AGENT));
        dataParamList.add(new Pmap("Group", "1"));
        dataParamList.add(new Pmap("TimeFormat", "1"));
        dataParamList.add(new Pmap("CanShowNo", "1"));
        dataParamList.add(new Pmap("CustKey", UrlContant.CUSTKEY));
        dataParamList.add(new Pmap("ShowXiuLiChangType", "1"));
        dataParamList.add(new Pmap("ShowAutoMoldCode", "1"));
    }

    @OnClick({R.id.Card_type, R.id.LoanVehicleFlag, R.id.record_date, R.id.transfer_date, R.id.next_vehicle, R.id.call, R.id.online, R.id.title_left, R.id.IpmORLoc, R.id.chequanshui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.Card_type:
                // The first showDialog argument chooses which view receives the picked item: 0 for
                // Card_type, 2 for LoanVehicleFlag, 3 for chequanshui.
                showDialog(0, IdType);
                break;
            case R.id.LoanVehicleFlag:
                showDialog(2, LoanVehicleFlagList);
                break;
            case R.id.chequanshui:
                showDialog(3, chequanshuiTypeList);
                break;
            case R.id.record_date:
                // Both date pickers open at today's date and write the picker's date description
                // straight into their field.
                DatePickerPopWin recordDatePopWin = PopPickerUtil.createDatePicker(this, new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        record_date.setText(dateDesc);
                    }
                }, TimeUtil.getCurrentDate());
                recordDatePopWin.showPopWin(this);
                break;
            case R.id.transfer_date:
                DatePickerPopWin transferDatePopWin = PopPickerUtil.createDatePicker(this, new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        transfer_date.setText(dateDesc);
                    }
                }, TimeUtil.getCurrentDate());
                transferDatePopWin.showPopWin(this);
                break;
            case R.id.next_vehicle:
                // Validation runs first, then the adjusted value must lie inside the band from
                // setChangedVehlPrice, with each bound applying only when it is non-zero. With a
                // band of 59920–111280, entering 50000 shows the regulatory warning and stays on
                // this screen, while 90000 saves and moves on.
                if (verifyImput()) {
                    if ((minChangedVehlValue != 0 && Double.valueOf(ChangedVehlValue.getText().toString()) < minChangedVehlValue) || (maxChangedVehlValue != 0 && Double.valueOf(ChangedVehlValue.getText().toString()) > maxChangedVehlValue)) {
                        PopPickerUtil.showSuccessDialog(this, "根据监管要求，协商价值允许在行业参考价值基础 上、下调整30%，但对于折旧率达到80%的车辆不允许调整‘协商价值’，且最终‘协商价值’不能低于‘新车购置价’的20%！");
                    } else {
                        saveParameter();

                        // Transfer status is stored as "是" with the chosen date, or as "否" with an
                        // empty date when the box is unchecked.
                        if (transfer_choice.isChecked()) {
                            dataHelper.put("isTrasfer", "是");
                            dataHelper.put("isTrasferData", transfer_date.getText().toString());
                        } else {
                            dataHelper.put("isTrasfer", "否");
                            dataHelper.put("isTrasferData", "");
                        }
                        String s1 = (String) dataHelper.get("ForceExpireDate");
                        String s2 = (String) dataHelper.get("BusinessExpireDate");

                        startActivity(new Intent(VehicleInformationActivity.this, SelectOptionActivity.class));
                    }
                }
                break;
            case R.id.call:
                // The phone number comes from the application object under "csPhoneNum" and is
                // cast to String, so it must be stored as one.
                AppUtil.call(this, (String) app.get("csPhoneNum"));
                break;
            case R.id.online:
                // Opens a RongIM customer-service chat with UrlContant.CUSTOMER_ID and a fixed
                // display name.
                CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder().nickName("安诚客服").build();
                RongIM.getInstance().startCustomerServiceChat(VehicleInformationActivity.this, UrlContant.CUSTOMER_ID, "安诚客服", csInfo);
                break;
        }
    }

    /**
     * Fetches per-city periods and takes the first item whose city code equals CityCode. It
     * subtracts that item's force and business day counts, each multiplied by 24 ×
     * AppUtil.getTimeInterval(), from the two expiry times. If both results are still in the
     * future, the notify dialog shows the force-day count; otherwise ChoiceCompanyActivity starts.
     * When no city matches, the only effect is that the progress dialog closes.
     */
    private void GetContinuedPeriods(final String ForceED, final String BusinessED) {
        showProgressDialog("验证中...");
        List<Pmap> DataList = new ArrayList<>();
        DataList.add(new Pmap("Agent", UrlContant.DEBUG_AGENT));
        String url = UrlContant.GET_CONTINUED_PERIODS + "?" + GetSecCode.getSec(DataList) + "&SecCode=" + AppUtil.md5String(GetSecCode.getSec(DataList) + UrlContant.DEBUG_KEY);
        NetPost.GetData(url, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                dissmissProgressDialog();
                GetContinuedPeriods periods = new Gson().fromJson(result, GetContinuedPeriods.class);
                if (periods != null) {
                    if (periods.getItems() != null && periods.getItems().size() > 0) {
                        for (int i = 0; i < periods.getItems().size(); i++) {
                            if (CityCode.equals("" + periods.getItems().get(i).getCityCode())) {
                                int fd = periods.getItems().get(i).getForceDays();
                                int bd = periods.getItems().get(i).getBizDays();
                                // Long.valueOf(fd) makes the multiplication use long arithmetic,
                                // so large day counts do not overflow an int.
                                long FTime = TimeUtil.getStringToDate(ForceED, "yyyy-MM-dd hh:mm:ss") - Long.valueOf(fd) * 24 * AppUtil.getTimeInterval();
                                long bTime = TimeUtil.getStringToDate(BusinessED, "yyyy-MM-dd hh:mm:ss") - Long.valueOf(bd) * 24 * AppUtil.getTimeInterval();
                                if (FTime > TimeUtil.getCurrentTime() && bTime > TimeUtil.getCurrentTime()) {
                                    showNotifyDialog("" + periods.getItems().get(i).getForceDays());
                                } else {
                                    startActivity(new Intent(VehicleInformationActivity.this, ChoiceCompanyActivity.class));
                                }
                                return;
                            }
                        }
                    } else {
                        showShortToast(periods.getStatusMessage());
                    }
                } else {
                    showShortToast("请求失败");
                }
            }

            @Override
            public void onFail(String error) {
                dissmissProgressDialog();
                showShortToast("请求失败");
            }
        });
    }

    /**
     * Copies the form into DataHelper under fixed keys, storing most text values exactly as shown.
     * LoanVehicleFlag goes through AppUtil.getLoanVehicleFlag, and the out-of-area box becomes "1"
     * or "0". The vehicle-tax type is "0" only when chequanshui equals "正常缴税", and "1" otherwise.
     */
    private void saveParameter() {
        dataHelper.put("LicenseNo", LicensePlateNo.getText().toString().trim());
        dataHelper.put("CityCode", CityCode);
        dataHelper.put("CarVin", frameNumber.getText().toString());
        dataHelper.put("EngineNo", engineNum.getText().toString());
        dataHelper.put("EngineModel", EngineModel.getText().toString());
        dataHelper.put("CarName", CarName.getText().toString());
        dataHelper.put("BrandName", BrandName.getText().toString());
        dataHelper.put("FamilyName", FamilyName.getText().toString());
        dataHelper.put("CarUserType", carUserType.getText().toString());
        dataHelper.put("Model", Model.getText().toString());
//                    座位数
        dataHelper.put("SeatCount", CSeat.getText().toString());
        dataHelper.put("RatedPassengerCapacity", RatedPassengerCapacity.getText().toString());
//                    排量
        dataHelper.put("DisplaceMent", DisplaceMent.getText().toString());
//                    功率
        dataHelper.put("Power", Power.getText().toString());
//                    调整后的车型库价值
        dataHelper.put("ChangedValue", ChangedVehlValue.getText().toString());
//                    新车购置价
        dataHelper.put("PurchasePrice", ReplacementValue.getText().toString());

        dataHelper.put("RegisterDate", record_date.getText().toString());
        dataHelper.put("LoanVehicleFlag", AppUtil.getLoanVehicleFlag(LoanVehicleFlag.getText().toString()));
        if (EcdemicVehicleFlagchoice.isChecked()) {
            dataHelper.put("EcdemicVehicleFlag", "1");
        } else {
            dataHelper.put("EcdemicVehicleFlag", "0");
        }
        if (transfer_choice.isChecked()) {
            dataHelper.put("isTrasfer ", "是");
            dataHelper.put("isTrasferData ", transfer_date.getText().toString());
        } else {
            dataHelper.put("isTrasfer ", "否");
            dataHelper.put("isTrasferData ", "");

        }
        dataHelper.put("Email", email.getText().toString());
        if ("正常缴税".equals(chequanshui.getText())) {
            dataHelper.put("chequanshuiType", "0");
        } else {
            dataHelper.put("chequanshuiType", "1");
        }
        dataHelper.put("Email", email.getText().toString());
    }

    /**
     * Signed GET with engine number, VIN, model name and city; like getDataFromBiHu, its reply is
     * handled by this activity's onSuccess.
     */
    private void getCarInfo() {
        showProgressDialog("加载中...");
        List<Pmap> CommitDataList = new ArrayList<>();
        CommitDataList.add(new Pmap("EngineNo", engineNum.getText().toString()));
        CommitDataList.add(new Pmap("CarVin", frameNumber.getText().toString()));
        CommitDataList.add(new Pmap("MoldName", CarName.getText().toString()));
        CommitDataList.add(new Pmap("CityCode", CityCode));
        CommitDataList.add(new Pmap("Agent", UrlContant.DEBUG_AGENT));
        CommitDataList.add(new Pmap("CustKey", UrlContant.CUSTKEY));
        String url = UrlContant.GET_FIRSTVEHICLE_INFO + "?" + GetSecCode.getSec(CommitDataList) + "&SecCode=" + AppUtil.md5String(GetSecCode.getSec(CommitDataList) + UrlContant.DEBUG_KEY);
        NetPost.GetData(url, this, this);
    }

    private void getCarInfoForBeiJing(NewCarInfo newCarInfo) {
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, which shows a toast or
     * dialog and returns false. Seat count must parse as an integer from 4 to 9, so "7" passes
     * while "12" or "2" are refused. HfCode's displayed text must be "正常". The value check fails
     * only when both ReplacementValue and ChangedVehlValue are empty.
     */
    private boolean verifyImput() {
        boolean isNext = false;
        if (TextUtils.isEmpty(CarName.getText().toString())) {
            showShortToast(getString(R.string.Plenter_the_vehicle_brand_model));
        } else if (TextUtils.isEmpty(engineNum.getText().toString())) {
            showShortToast(getString(R.string.enter_the_engine_number));
        } else if (TextUtils.isEmpty(frameNumber.getText().toString())) {
            showShortToast(getString(R.string.enter_the_vehicle_identification_number));
        } else if (TextUtils.isEmpty(carUserType.getText().toString())) {
            showShortToast("请输入车辆使用性质");
        }else if (TextUtils.isEmpty(record_date.getText().toString())) {
            showShortToast(getString(R.string.select_registration_date_of_the_vehicle));
        } else if (electronic_insurance.isChecked() && TextUtils.isEmpty(email.getText().toString())) {
            showShortToast(getString(R.string.imputEmail));
        } else if (TextUtils.isEmpty(CSeat.getText().toString())) {
            showShortToast("请输入座位数");
        } else if (Integer.parseInt(CSeat.getText().toString()) > 9) {
            showShortToast("app暂时不支持座位数超过9座车核保！");
        } else if (Integer.parseInt(CSeat.getText().toString()) < 4) {
            showShortToast("app暂时不支持座位数低于4座车核保！");
        } else if(Integer.parseInt(CSeat.getText().toString())== 0){
            showShortToast("请输入座位数");
        } else if (!"正常".equals(HfCode.getText().toString())) {
            PopPickerUtil.showSuccessDialog(this,"App暂不支持非正常车船税类型车线上报价!");
        } else if (transfer_choice.isChecked() && TextUtils.isEmpty(transfer_date.getText().toString())) {
            showShortToast(getString(R.string.imputTransferData));
        } else if (TextUtils.isEmpty(ReplacementValue.getText().toString()) && TextUtils.isEmpty(ChangedVehlValue.getText().toString())) {
            PopPickerUtil.showSuccessDialog(this, "用户该车型查不到车辆信息，请转线下处理!");
        } else {
            isNext = true;
        }
        return isNext;
    }

    /**
     * rb_1 shows the ID card row and hides card type and number, and rb_2 does the reverse. Both
     * tabs are restyled each time, so exactly one looks selected.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rb_1:
                setTabBackground(1, true);
                setTabBackground(2, false);
                IDCard_linear.setVisibility(View.VISIBLE);
                Card_type_linear.setVisibility(View.GONE);
                CardNum_linear.setVisibility(View.GONE);
                break;
            case R.id.rb_2:
                setTabBackground(2, true);
                setTabBackground(1, false);
                IDCard_linear.setVisibility(View.GONE);
                Card_type_linear.setVisibility(View.VISIBLE);
                CardNum_linear.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * rb is 1 or 2, and change picks the selected style: white text on type1 or type3, versus the
     * textTab colour on type2 or type4. Any other rb does nothing.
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
     * Builds a wheel picker dialog over dataList. The item is written to the target view on every
     * selection change rather than on confirm, and "sure" only dismisses. A type of 1 targets
     * IpmORLoc.
     */
    private void showDialog(final int type, final List<String> dataList) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_view, null);
        dialogBuilder.setView(dialogView);
        LoopView loopView = (LoopView) dialogView.findViewById(R.id.loopView);
        TextView sure = (TextView) dialogView.findViewById(R.id.sure);
        final AlertDialog alertDialog = dialogBuilder.create();
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                switch (type) {
                    case 0:
                        Card_type.setText(dataList.get(index));
                        break;
                    case 1:
                        IpmORLoc.setText(dataList.get(index));
                        break;
                    case 2:
                        LoanVehicleFlag.setText(dataList.get(index));
                        break;
                    case 3:
                        chequanshui.setText(dataList.get(index));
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
        // Items are set after the listener and looping is turned off, so the wheel stops at the
        // first and last entries.
        loopView.setItems(dataList);
        loopView.setNotLoop();
        alertDialog.show();
    }
    /**
     * Built once and then reused, so later calls show the text and plate from the first call.
     */
    private Dialog notifyDialog = null;
    private void showNotifyDialog(String text) {
        if (notifyDialog == null) {
            notifyDialog = PopPickerUtil.createNotifyDialog(this, text, LicenseNo);
        }
        notifyDialog.show();
    }

    /**
     * Reply to the plate lookup and to getCarInfo. A null result, or one containing any of the
     * listed rate-limit or check-code phrases, closes the dialog and is toasted. A CarInfo with a
     * VIN updates VIN and RegistrationDate and sets IpmORLoc "LO" and FuelType "0" in DataHelper.
     * It then fills the form and chains into getCarInfoFromAncheng with the model name as
     * VehicleName, keeping the progress dialog open.
     */
    @Override
    public void onSuccess(String result) {
        if (result != null && !result.contains("您对同一辆车的请求过于频繁") && !result.contains("您的请求过于频繁") && !result.contains("参数校验错误，请检查您的校验码") && !result.contains("天不早了")) {
            CarInfo carInfo = new Gson().fromJson(result, CarInfo.class);
            if (carInfo != null) {
                mCarInfo = carInfo;
                if (!AppUtil.IfNull(carInfo.getUserInfo().getCarVin())) {
                    VIN = carInfo.getUserInfo().getCarVin();
                    RegistrationDate = carInfo.getUserInfo().getRegisterDate();
                    dataHelper.put("IpmORLoc", "LO");
                    dataHelper.put("FuelType", "0");
                    if (!AppUtil.IfNull(carInfo.getUserInfo().getLicenseOwner())) {
                        name.setText(carInfo.getUserInfo().getLicenseOwner());
                    }
                    if (!AppUtil.IfNull(carInfo.getUserInfo().getModleName())) {
                        CarName.setText(carInfo.getUserInfo().getModleName());
                    }
                    if (!AppUtil.IfNull(carInfo.getUserInfo().getEngineNo())) {
                        engineNum.setText(carInfo.getUserInfo().getEngineNo());
                    }
                    if (!AppUtil.IfNull(carInfo.getUserInfo().getCarVin())) {
                        frameNumber.setText(carInfo.getUserInfo().getCarVin());
                    }
//        autoMoldCode车型代码
                    Model.setText("" + carInfo.getUserInfo().getAutoMoldCode());
//        purchasePrice新车购置价
                    ReplacementValue.setText("" + carInfo.getUserInfo().getPurchasePrice());
                    // startData is assigned only after this call, so this first band counts months
                    // to today. The later setVehicleModelView call recounts to the next business
                    // start date.
                    setChangedVehlPrice("" + carInfo.getUserInfo().getPurchasePrice());
                    record_date.setText("" + carInfo.getUserInfo().getRegisterDate());
//        seatCount座位数
                    CSeat.setText("" + carInfo.getUserInfo().getSeatCount());
                    startData = carInfo.getUserInfo().getNextBusinessStartDate();
                    // Only a non-null licence number in the reply continues to the model lookup.
                    if (carInfo.getUserInfo().getLicenseNo() != null) {
//				    获取安诚车型库数据
                        getCarInfoFromAncheng(LicenseNo, carInfo.getUserInfo().getCarVin(), carInfo.getUserInfo().getRegisterDate(), AreaCode, carInfo.getUserInfo().getModleName(), carInfo.getUserInfo().getAutoMoldCode());
                    }
                } else {
                    dissmissProgressDialog();
                }
            } else {
                // Reached when Gson yields no CarInfo; the same text is then parsed as NewCarInfo.
                // If it has items, cities other than "1" open ChoiceVehicleNoActivity carrying the
                // parsed object, while city "1" goes to getCarInfoForBeiJing.
                dissmissProgressDialog();
                NewCarInfo newCarInfo = new Gson().fromJson(result, NewCarInfo.class);
                if (newCarInfo != null) {
                    if (newCarInfo.getItems() != null && newCarInfo.getItems().size() > 0) {
                        if (!"1".equals(CityCode)) {
                            dissmissProgressDialog();
                            startActivity(new Intent(VehicleInformationActivity.this, ChoiceVehicleNoActivity.class).putExtra("newCarInfo", newCarInfo));
                        } else {
                            getCarInfoForBeiJing(newCarInfo);
                        }
                    } else {
                        showShortToast(newCarInfo.getStatusMessage());
                    }
                }
            }

        } else {
            dissmissProgressDialog();
            showShortToast(result);
        }
    }

    /**
     * Shared failure path for the requests that pass this activity as their callback.
     */
    @Override
    public void onFail(String error) {
        dissmissProgressDialog();
        showShortToast(error);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds an "order" Insurance tree from a CarInfo. Owner and seller logon IDs come from the
     * stored "acctNum", and the logistics values are fixed. Every name field of the insured
     * carries the insured name, and the property name is read from DataHelper's "MoldName". The
     * property is typed "公车" when IsPublic is 1 and "私家车" otherwise. Policy items hold the next
     * force and business start dates, with zero amounts. The tree is encoded with ScObjUtil and
     * posted, and the reply is only logged.
     */
    public void sameCarInfo(CarInfo carInfo) {
        //总节点
        Insurance insurance = new Insurance();
        //投保人
        PolicyOwner policyOwner = new PolicyOwner();
        policyOwner.logonID = ShardPrefUtils.getString("acctNum", "");
        //出单员
        PolicySeller seller = new PolicySeller();
        seller.logonID = ShardPrefUtils.getString("acctNum", "");

        insurance.policySeller = seller;
        insurance.insurer = "安诚保险";

        //物流模块
        Logistic logistic = new Logistic();
        logistic.address = "无";
        logistic.district = "无";
        logistic.phone = "0";
        logistic.method = "无";
        logistic.receiverName = carInfo.getUserInfo().getInsuredName();

        insurance.logistic = logistic;

        insurance.policyOwner = policyOwner;
        insurance.type = "order";

        //被保人模块
        Insured insured = new Insured();
        String name = carInfo.getUserInfo().getInsuredName();
        insured.firstName = name;
        insured.lastName = name;
        insured.name = name;
        insured.middleName = name;
        insured.SSN = carInfo.getUserInfo().getCredentislasNum();
        //标的车信息
        Property property = new Property();
        property.propertyName = (String) dataHelper.get("MoldName");
        if (carInfo.getUserInfo().getIsPublic() == 1) {
            property.propertyType = "公车";
        } else {
            property.propertyType = "私家车";
        }
        List<PostPropertyData> propertylist = DataUtil.getPropertyDataList(carInfo);
        property.listOfPropertyItem = DataUtil.getListOfPropertyItem(propertylist);
        insured.property = property;
        //保单
        Policy policy = new Policy();
        ListOfPolicyItem listOfPolicyItem = new ListOfPolicyItem();
        PolicyItem item = new PolicyItem();
        item.name = "交强险起期";
        item.value = carInfo.getUserInfo().getNextForceStartDate();
        PolicyItem item1 = new PolicyItem();
        item1.name = "商业险起期";
        item1.value = carInfo.getUserInfo().getNextBusinessStartDate();
        listOfPolicyItem.add(item);
        listOfPolicyItem.add(item1);
        policy.listOfPolicyItem = listOfPolicyItem;
        policy.Discount = "0";
        policy.Payment = "0";
        policy.Price = "0";
        policy.description = "无";
        policy.status = "Existing";
        policy.name = carInfo.getUserInfo().getLicenseNo();
        policy.number = "0";
        policy.OrderDate = TimeUtil.getCurrentDate();
        insured.policy = policy;

        insurance.insured = insured;
        //序列化
        String saveToServiceStr = ScObjUtil.encode(insurance, false);
        L.e(saveToServiceStr);
//        提交服务器
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                L.e(result);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Passes this activity to NetPost.CancerRequest after the superclass teardown; it is the same
     * object given as the context argument to every NetPost call in this class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
//        取消网络请求
        NetPost.CancerRequest(this);
    }

    /**
     * Answer from the vehicle-name prompt. The progress dialog was dismissed before the prompt
     * opened, so it is shown again before the name-and-brand search starts.
     */
    @Override
    public void onInputBack(String VehicleName, String BrandName) {
        showProgressDialog("查询中...");
        getModelLibraryFromAncheng(AreaCode, VehicleName, BrandName);
    }
}
