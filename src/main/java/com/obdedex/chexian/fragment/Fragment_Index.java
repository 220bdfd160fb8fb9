/*
 * Runs the home screen where a vehicle is entered before a quote. initData wires the input
 * listeners and starts location once permission is given, so the callback can set the city,
 * CityCode and locat; it also fills the banner, the city names and the question list. The quote
 * button checks plate, VIN and registration date against the registration checkbox, appends a
 * record to the CarRecord preference and opens the vehicle information screen. Scanning first asks
 * for the camera permission, then checkPermission handles storage, then a camera activity starts
 * whose result onActivityResult writes into the inputs; a scanned plate also starts a server
 * lookup for VIN and date.
 */
package com.obdedex.chexian.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.IdRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.google.gson.Gson;
import com.kernal.passport.sdk.utils.Devcode;
import com.kernal.passportreader.sdk.CameraActivity;
import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.obdedex.chexian.R;
import com.obdedex.chexian.activity.LoginActivity;
import com.obdedex.chexian.activity.BookingSingleActivity;
import com.obdedex.chexian.activity.RecentSearchesActivity;
import com.obdedex.chexian.activity.UpdateRateActivity;
import com.obdedex.chexian.activity.VehicleInformationActivity;
import com.obdedex.chexian.adapter.CompanyGridAdapter;
import com.obdedex.chexian.adapter.QuestionListAdapter;
import com.obdedex.chexian.base.BasicFragment;
import com.obdedex.chexian.citylist.Toast.ToastUtils;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.modal.CarInfo;
import com.obdedex.chexian.modal.Pmap;
import com.obdedex.chexian.modal.Question;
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
import com.obdedex.chexian.view.MyGridView;
import com.obdedex.chexian.view.MyListView;
import com.obdedex.chexian.view.PopWindow_Province;
import com.obdedex.chexian.view.SlideShowView2;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment listens to the choiceType radio group itself: initView registers it, and
 * onCheckedChanged switches the tab styling and the renewal section.
 */
public class Fragment_Index extends BasicFragment implements RadioGroup.OnCheckedChangeListener {


    /**
     * The generated binder fills the view fields below in bind and clears them in unbind, so they
     * are usable only between those calls. They stay package-private so that binder can reach
     * them.
     */
    @Bind(R.id.viewflipper)
    SlideShowView2 viewflipper;
    @Bind(R.id.carId)
    TextView carId;
    @Bind(R.id.choicePro)
    TextView choicePro;
    @Bind(R.id.inputCarId)
    EditText inputCarId;
    @Bind(R.id.choiceType)
    RadioGroup choiceType;
    @Bind(R.id.rb_1)
    RadioButton rb_1;
    @Bind(R.id.rb_2)
    RadioButton rb_2;
    @Bind(R.id.VINNum)
    EditText VINNum;
    @Bind(R.id.VehicleName)
    EditText VehicleName;
    @Bind(R.id.registerData)
    TextView registerData;
    @Bind(R.id.choice_car_isRege)
    CheckBox choice_car_isRege;
    @Bind(R.id.quote)
    Button quote;
    @Bind(R.id.makeAppointment)
    LinearLayout makeAppointment;
    @Bind(R.id.onlineQuote)
    LinearLayout onlineQuote;
    @Bind(R.id.renewalLinear)
    LinearLayout renewalLinear;
    @Bind(R.id.recentSearches)
    TextView recentSearches;
    @Bind(R.id.choiceCity)
    TextView choiceCity;
    @Bind(R.id.companyGv)
    MyGridView companyGv;
    @Bind(R.id.questionLv)
    MyListView questionLv;
    @Bind(R.id.updateRate)
    TextView updateRate;
    @Bind(R.id.scan)
    Button scan;
    private static final int REQUEST_IMAGE = 100;
    /**
     * Request code for the storage permission request made in checkPermission;
     * onRequestPermissionsResult acts only on this code.
     */
    private static final int STORAGE = 1;
    private static File destination;
    /**
     * This is set in onResume, not at creation. The click handlers and the call dialog read
     * app.ifLogin and app.get through it, so they rely on onResume having run first.
     */
    private MyApplication app;
    @Override
    protected void initBundle() {
    }

    @Override
    protected void initData() {
        // Both steps touch bound view fields, so this relies on the binder having filled them.
        initView();
        getData();
    }

    private PopWindow_Province pp_province;
    private CompanyGridAdapter mAdapter;
    private List<String> urlImage = new ArrayList<>();
    private List<String> cityList = new ArrayList<>();
    private List<String> companyList = new ArrayList<>();
    private List<Question> questionList = new ArrayList<>();
    private QuestionListAdapter questionAdapter;
    /**
     * Shared singleton holder. The quote action stores IsNewCar here, "2" when the registration
     * box is checked and "1" otherwise, before leaving this screen.
     */
    private DataHelper dataHelper = DataHelper.getInstance();
    /**
     * City code sent with the quote and with the server lookup. It starts as "8" and is replaced
     * by the location callback and by each selection in the city dialog, whichever happens last.
     */
    private String CityCode = "8";
    public LocationClient mLocationClient = null;
    /**
     * Created along with the fragment. initMap registers it with the location client and
     * onDestroyView unregisters it.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    public static final String action = "plate.scan";
    /**
     * Request codes for startActivityForResult: SCAN_CODE for the plate camera and IDENTIFY_CODE
     * for licence recognition, both matched in onActivityResult.
     */
    private final int SCAN_CODE = 3;
    private final int IDENTIFY_CODE = 4;
    /**
     * Province passed to UpdateRateActivity; it keeps this default until a location arrives.
     */
    private String locat = "重庆市";
    /**
     * Model text. It is filled only by licence recognition and sent as VehicleName with the quote,
     * and stays empty when the user types the fields instead.
     */
    private String VehicleNameStr = "";
    /**
     * Query parameters for the server lookup; getDataParamList clears and refills the list before
     * each request.
     */
    private List<Pmap> dataParamList = new ArrayList<Pmap>();

    /**
     * The banner gets a one-element list, and the names from the R.array.city resource are copied
     * into cityList, which the city dialog shows. Both lists are cleared first so that a repeated
     * call does not duplicate entries.
     */
    private void getData() {
        urlImage.clear();
        urlImage.add("f");
        viewflipper.setImageUris(urlImage);
        String[] citys = getResources().getStringArray(R.array.city);
        cityList.clear();
        for (int i = 0; i < citys.length; i++) {
            cityList.add(citys[i]);
        }
        getQuestionData();
    }

    private void getQuestionData() {
        // Reloads the questions from DataUtil into the cleared list and attaches a new adapter on
        // every call.
        questionList.clear();
        questionList.addAll(DataUtil.getQuestion());
        questionAdapter = new QuestionListAdapter(mActivity, questionList);
        questionLv.setAdapter(questionAdapter);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The application instance is fetched again on each resume, before any click handler can
        // read app.
        app = MyApplication.getInstance();
    }

    @Override
    public void onDestroyView() {
        // The client exists only when the location permission led to initMap, hence the null
        // check. Stopping it here keeps the callback from posting to choiceCity after the view is
        // gone.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroyView();
    }

    private void initView() {
        // The first two characters of the saved area code are mapped to the plate prefix shown in
        // choicePro. When AppUtil.IfNull reports the value empty, the layout's own text stays.
        String deptcode = ShardPrefUtils.getString("areaFlagCode", "");
        if (!AppUtil.IfNull(deptcode)) {
            choicePro.setText(AppUtil.getLicensePlateFirstNumber(deptcode.substring(0, 2)) );
        }
        choiceType.setOnCheckedChangeListener(this);
        // Location starts only through the first Runnable, and the second shows a failure toast.
        // Request code 1 is used for this location request, while the camera requests use 2.
        requestPermission(1, "android.permission.ACCESS_COARSE_LOCATION", new Runnable() {
            @Override
            public void run() {
                initMap();
            }
        }, new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(mActivity, "没有权限，开启定位失败");
            }
        });
        // Checked means a registered car, so the plate label, province prefix, plate input and
        // scan button are shown. Unchecked hides them and relabels the screen for a new car
        // without registration. The quote action reads the same checkbox to choose its rules.
        choice_car_isRege.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    carId.setText(R.string.plate_number);
                    choicePro.setVisibility(View.VISIBLE);
                    inputCarId.setVisibility(View.VISIBLE);
                    choice_car_isRege.setText(R.string.have_the_registration);
                    scan.setVisibility(View.VISIBLE);
                } else {
                    carId.setText(R.string.The_new_car_without_registration);
                    choicePro.setVisibility(View.GONE);
                    inputCarId.setVisibility(View.GONE);
                    choice_car_isRege.setText(R.string.without_the_registration);
                    scan.setVisibility(View.GONE);
                }
            }
        });
        inputCarId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The listener is detached before setText because setText would fire onTextChanged
                // again and recurse without end. It is reattached after the cursor is moved to the
                // end, so typing "a1b" leaves "A1B" with the cursor after the B.
                inputCarId.removeTextChangedListener(this);
                String str = inputCarId.getText().toString().toUpperCase();
                inputCarId.setText(str);
                inputCarId.setSelection(str.length());
                inputCarId.addTextChangedListener(this);
                // Six characters is the length below which the quote action rejects a plate given
                // alone, so reaching it counts as a finished entry and AppUtil.onInactive is
                // called.
                if (charSequence.length() == 6) {
                    AppUtil.onInactive(mActivity, inputCarId);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        VINNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses the same upper-casing guard as the plate field, without a length trigger.
                VINNum.removeTextChangedListener(this);
                String str = VINNum.getText().toString().toUpperCase();
                VINNum.setText(str);
                VINNum.setSelection(str.length());
                VINNum.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initMap() {
        /***
         * 初始化定位SDK，注意这里的context最好传入getApplicationContext
         */
        mLocationClient = new LocationClient(mActivity);
        // Results arrive at myListener, whose callback sets CityCode, locat and the city text.
        mLocationClient.registerLocationListener(myListener);

        // setLocationOption reads mLocationClient, so it has to follow the client's creation above
        // and come before start.
        setLocationOption();

        //开始定位
        mLocationClient.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    /**
     * 页面各按钮的点击事件
     */
    @OnClick({R.id.choiceCity, R.id.scan, R.id.makeAppointment, R.id.choicePro, R.id.scanCredentials, R.id.registerData, R.id.onlineQuote, R.id.recentSearches, R.id.quote, R.id.updateRate})
    public void onClick(View view) {
        // Every id from the annotation and from the binder arrives here; an id with no case does
        // nothing.
        switch (view.getId()) {
            case R.id.choiceCity:
                showCityDialog(cityList);
                break;
            case R.id.choicePro:
                // A new popup is made on each tap and kept in pp_province, because
                // ProvinceOnItemClick dismisses it through that field after writing the chosen
                // prefix.
                pp_province = new PopWindow_Province(mActivity, ProvinceOnItemClick);
                //显示窗口
                pp_province.showAtLocation((View) mActivity.findViewById(R.id.index), Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
                break;
            case R.id.makeAppointment:
                // Booking, recent searches and quoting all send a user who is not logged in to
                // LoginActivity instead.
                if (app.ifLogin) {
                    startActivity(new Intent(mActivity, BookingSingleActivity.class)
                            .putExtra("LicenseNo", ""));
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;
            case R.id.onlineQuote:
                showCallDialog();
                break;
            case R.id.registerData:
                // The picker opens on today's date. The chosen dateDesc becomes the registration
                // date that the quote action checks and stores.
                DatePickerPopWin pickerPopWin = PopPickerUtil.createDatePicker(mActivity, new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        registerData.setText(dateDesc);
                    }
                }, TimeUtil.getCurrentDate());
                pickerPopWin.showPopWin(mActivity);
                break;
            case R.id.scan:
                // Both scan buttons first need the camera permission (request code 2), then
                // checkPermission handles storage. Type 1 here leads to the plate camera, and type
                // 2 in the next case leads to licence recognition.
                requestPermission(2, "android.permission.CAMERA", new Runnable() {
                    @Override
                    public void run() {
                        checkPermission(1);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShortToast(mActivity, "开启摄像头失败，请到应用权限设置中允许本应用开启摄像头权限！");
                    }
                });
                break;
            case R.id.scanCredentials:
                requestPermission(2, "android.permission.CAMERA", new Runnable() {
                    @Override
                    public void run() {
                        checkPermission(2);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShortToast(mActivity, "开启摄像头失败，请到应用权限设置中允许本应用开启摄像头权限！");
                    }
                });
                break;
            case R.id.recentSearches:
                if (app.ifLogin) {
                    startActivity(new Intent(mActivity, RecentSearchesActivity.class));
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;
            case R.id.quote:
                if (app.ifLogin) {
                    // A checked box means a registered car (IsNewCar "2"): one of plate, VIN and
                    // registration date is needed, and a plate given alone must be complete.
                    if (choice_car_isRege.isChecked()) {
                        dataHelper.put("IsNewCar", "2");
                        // Example: the plate "A123" with VIN and date empty fails the second test
                        // below. The same plate with a VIN passes, because either other field lets
                        // a partial plate through.
                        if (TextUtils.isEmpty(inputCarId.getText().toString()) && TextUtils.isEmpty(VINNum.getText().toString())
                                && TextUtils.isEmpty(registerData.getText().toString())) {
                            app.showToast(mActivity, "请输入车牌号和车架号查询!");
                            return;
                        } else if (!TextUtils.isEmpty(inputCarId.getText().toString()) && inputCarId.getText().toString().length() < 6 && TextUtils.isEmpty(VINNum.getText().toString())
                                && TextUtils.isEmpty(registerData.getText().toString())) {
                            app.showToast(mActivity, getString(R.string.enter_the_full_license_plate_number));
                            return;
                        }
                    } else {
                        // Unchecked means a new car (IsNewCar "1"), so VIN and date must be given
                        // together or both left empty. A date without a VIN fails, a VIN without a
                        // date fails, and both empty continues.
                        dataHelper.put("IsNewCar", "1");
                        if (TextUtils.isEmpty(VINNum.getText().toString()) && !TextUtils.isEmpty(registerData.getText().toString())) {
                            app.showToast(mActivity, "请输入车架号查询！");
                            return;
                        } else if (!TextUtils.isEmpty(VINNum.getText().toString()) && TextUtils.isEmpty(registerData.getText().toString())) {
                            app.showToast(mActivity, "请选择初登日期！");
                            return;
                        }
                    }
                    String lin;
                    // The plate sent on is the province prefix plus the trimmed number, so "渝" and
                    // "A12345" give "渝A12345". Without a number the plate is "*", which
                    // storageRecord skips in its duplicate check.
                    if (!TextUtils.isEmpty(inputCarId.getText().toString())) {
                        lin = choicePro.getText().toString() + inputCarId.getText().toString().trim();
                    } else {
                        lin = "*";
                    }
                    // The search is saved locally before the next screen opens. The literal "50"
                    // fills the record's AreaCode slot, while the extra below carries an empty
                    // AreaCode.
                    storageRecord(CityCode, lin, "50", VINNum.getText().toString(), registerData.getText().toString());
                    startActivity(new Intent(mActivity, VehicleInformationActivity.class)
                            .putExtra("carNum", lin)
                            .putExtra("CityCode", CityCode)
                            .putExtra("RegistrationDate", registerData.getText().toString())
                            .putExtra("VIN", VINNum.getText().toString())
                            .putExtra("AreaCode", "")
                            .putExtra("VehicleName", VehicleNameStr)
                    );
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;
            case R.id.updateRate:
                // Passes the province from the location callback, or the default if none has
                // arrived.
                startActivity(new Intent(mActivity, UpdateRateActivity.class).putExtra("locat", locat));
                break;
        }
    }

    private void getDataFromService(String licenseNo){
        // Shows the progress dialog, rebuilds the parameters and signs the request. The query from
        // GetSecCode.getSec is followed by SecCode, which is the md5 of that query concatenated
        // with UrlContant.DEBUG_KEY.
        showProgressDialog("匹配中...");
        getDataParamList(licenseNo);
        String url = UrlContant.GET_REINFO + "?" + GetSecCode.getSec(dataParamList) + "&SecCode="
                + AppUtil.md5String(GetSecCode.getSec(dataParamList) + UrlContant.DEBUG_KEY);
        NetPost.GetData(url, mActivity, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                dissmissProgressDialog();
                // A null body, or one containing any of the listed server error phrases, counts as
                // failure. Otherwise the JSON is parsed into CarInfo, and VIN and registration
                // date are copied only when user info is present.
                if (result != null && !result.contains("您对同一辆车的请求过于频繁") && !result.contains("您的请求过于频繁")
                        && !result.contains("参数校验错误，请检查您的校验码") && !result.contains("天不早了") && !result.contains("输入参数错误")){
                    CarInfo info = new Gson().fromJson(result, CarInfo.class);
                    if (info != null) {
                        if (info.getUserInfo() != null) {
                            VINNum.setText(info.getUserInfo().getCarVin() + "");
                            registerData.setText(info.getUserInfo().getRegisterDate());
                        }
                    }
                }else{
                    ToastUtils.showShortToast(mActivity, "匹配数据失败！");
                }
            }

            @Override
            public void onFail(String msg) {
                // The progress dialog is dismissed on failure too, not only on success.
                dissmissProgressDialog();
                ToastUtils.showShortToast(mActivity, "匹配数据失败！");
            }
        });
    }

    private void getDataParamList(String licenseNo) {
        // Cleared first so that repeated lookups do not pile up entries. getDataFromService reads
        // the list twice, once for the query and once for its signature.
        dataParamList.clear();
        dataParamList.add(new Pmap("CityCode", "" + CityCode));
        dataParamList.add(new Pmap("CanShowExhaustScale", "1"));
        dataParamList.add(new Pmap("LicenseNo", licenseNo));
        dataParamList.add(new Pmap("Agent", UrlContant.DEBUG_AGENT));
        dataParamList.add(new Pmap("Group", "1"));
        dataParamList.add(new Pmap("TimeFormat", "1"));
        dataParamList.add(new Pmap("CanShowNo", "1"));
        dataParamList.add(new Pmap("CustKey", UrlContant.CUSTKEY));
        dataParamList.add(new Pmap("ShowXiuLiChangType", "1"));
        dataParamList.add(new Pmap("ShowAutoMoldCode", "1"));
    }

    public void takePhoto() {
        Intent intent = new Intent();
        intent.putExtra("camera", true);
        // RecogService.recogModel is a static flag set before the camera starts. The recognised
        // plate comes back under SCAN_CODE in the "number" extra.
        RecogService.recogModel = true;
        Intent video_intent = new Intent(mActivity, MemoryCameraActivity.class);
        video_intent.setClass(mActivity.getApplicationContext(),
                MemoryCameraActivity.class);
        video_intent.putExtra("camera", true);
        startActivityForResult(video_intent, SCAN_CODE);
    }

    /**
     * 调取识别行驶证的接口
     */
    private void toIdentifyDrivingLicense() {
        // The licence result returns under IDENTIFY_CODE, with its text in the "recogResult"
        // extra, which onActivityResult splits on semicolons.
        Intent intent = new Intent(mActivity, CameraActivity.class);
        intent.putExtra("nMainId", 6); // 启动行驶证正页识别界面
        intent.putExtra("devcode", Devcode.devcode);
        intent.putExtra("flag", 0);
        intent.putExtra("nCropType", 0);
        startActivityForResult(intent, IDENTIFY_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data, or without RESULT_OK, are ignored silently. Among the rest, a
        // value of "cancer" is also ignored without a message.
        if (data != null) {
            data.getData();
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case SCAN_CODE:
                        String Lic = data.getStringExtra("number");
                        L.e(Lic);
                        if (!"cancer".equals(Lic)) {
                            if (Lic != null && !"".equals(Lic)) {
                                // Splits a plate such as "渝A12345" into "渝" for the province field
                                // and "A12345" for the number. At most six characters are
                                // taken for the number.
                                String pro = Lic.substring(0, 1);
                                String num = Lic.substring(1, Math.min(7, Lic.length()));
                                choicePro.setText(pro);
                                inputCarId.setText(num);
                                // The full scanned string, not the shortened number, is sent to
                                // the server lookup, which then fills VIN and registration date.
                                getDataFromService(Lic);
                            } else {
                                PopPickerUtil.showSuccessDialog(mActivity, "车牌识别有误，请重试!");
                            }
                        }
                        break;
                    case IDENTIFY_CODE: {
                        String result = data.getStringExtra("recogResult");
                        if (!"cancer".equals(result)) {
                            try{
                            if (result != null && !"".equals(result)) {
                                // DataUtil turns the ";"-separated entries into a map. The plate
                                // entry is split the same way as a scanned plate, and three more
                                // entries fill VINNum, registerData and VehicleNameStr. Unlike the
                                // plate scan, no server lookup follows.
                                String[] res = result.split(";");
                                Map<String, String> map = DataUtil.getIdentifyDrivingLicenseMap(res);
                                if (map != null) {
                                    String Lice = map.get("号牌号码");
                                    if (Lice != null && !"".equals(Lice)) {
                                        // The same seven-character split as for the plate scan.
                                        // Any other exception is caught below and reported to
                                        // the user.
                                        String pro = Lice.substring(0, 1);
                                        String num = Lice.substring(1, Math.min(7, Lice.length()));
                                        choicePro.setText(pro);
                                        inputCarId.setText(num);
                                    }
                                    VINNum.setText(map.get("车辆识别代号"));
                                    registerData.setText(map.get("注册日期"));
                                    VehicleNameStr = map.get("品牌型号");
                                } else {
                                    PopPickerUtil.showSuccessDialog(mActivity, "行驶证识别有误，请重试!" + result);
                                }
                            } else {
                                PopPickerUtil.showSuccessDialog(mActivity, "行驶证识别有误，请重试!" + result);
                            }}catch (Exception e){
                                PopPickerUtil.showSuccessDialog(mActivity, "行驶证识别有误，请重试!");
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    public void showCallDialog() {
        LinearLayout call;
        LinearLayout online;
        LinearLayout view = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // The dialog is shown before setContentView because an AlertDialog installs its own
        // content when first shown, which would replace a view set earlier. The plain
        // ColorDrawable gives the window a transparent background.
        dialog.show();
        dialog.getWindow().setContentView(view);

        call = (LinearLayout) view.findViewById(R.id.call);
        online = (LinearLayout) view.findViewById(R.id.online);

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number comes from the application's csPhoneNum value, and the dialog
                // closes after either choice.
                AppUtil.call(mActivity, (String) app.get("csPhoneNum"));
                dialog.dismiss();
            }
        });
        online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The online option opens a customer service chat only for a logged-in user;
                // anyone else goes to LoginActivity.
                if (app.ifLogin) {
                    CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder().nickName("示例客服").build();
                    RongIM.getInstance().startCustomerServiceChat(mActivity, UrlContant.CUSTOMER_ID, "示例客服", csInfo);
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * position indexes AppUtil.datas, so the popup's list has to be in the same order as that
     * array.
     */
    private AdapterView.OnItemClickListener ProvinceOnItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
            choicePro.setText(AppUtil.datas[position]);
            pp_province.dismiss();
        }
    };

    /**
     * 显示城市选择框
     *
     * @param dataList
     */
    private void showCityDialog(final List<String> dataList) {
        // Each item the wheel settles on is applied at once to choiceCity and CityCode. The sure
        // button only closes the dialog, so there is no cancel that brings back the previous city.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity);
        View dialogView = mActivity.getLayoutInflater().inflate(R.layout.dialog_view, null);
        dialogBuilder.setView(dialogView);

        final LoopView loopView = (LoopView) dialogView.findViewById(R.id.loopView);
        final TextView sure = (TextView) dialogView.findViewById(R.id.sure);
        final AlertDialog alertDialog = dialogBuilder.create();

        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                choiceCity.setText(dataList.get(index));
                CityCode = AppUtil.getCityCode(choiceCity.getText().toString());
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        loopView.setItems(dataList);
        alertDialog.show();
    }

    /**
     * 车辆查询
     * 存储到本地记录
     *
     * @param cityCode
     * @param carNum
     * @param AreaCode
     * @param registerDate
     */
    private void storageRecord(String cityCode, String carNum, String AreaCode, String VIN, String registerDate) {
        // Appends a search to the CarRecord preference. Records are joined by ";", and each holds
        // carNum, cityCode, today's date, VIN, AreaCode and registration date separated by commas.
        boolean have = false;
        String YRecord = ShardPrefUtils.getString("CarRecord", "");
        List<String> list = new ArrayList<>();
        // Splitting an empty preference gives one empty element; remove drops it, so the loop sees
        // only real records.
        list.addAll(Arrays.asList(YRecord.split(";")));
        list.remove("");
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // The duplicate test is a substring match against whole records: a plate other
                // than "*", or a non-empty VIN, found in any record skips saving. With
                // "渝A12345,8,..." already stored, a new search for "渝A12345" writes nothing.
                if ((!"*".equals(carNum) && list.get(i).contains(carNum)) || (!"".equals(VIN) && list.get(i).contains(VIN))) {
                    have = true;
                }
            }
        }
        if (!have) {
            // An empty VIN or date becomes "*", so every record keeps six comma-separated fields.
            String s = VIN;
            if (VIN == null || "".equals(VIN)) {
                s = "*";
            }
            String rec = registerDate;
            if (registerDate == null || "".equals(registerDate)) {
                rec = "*";
            }
            String NRecord = carNum + "," + cityCode + "," + TimeUtil.getCurrentDate() + "," + s + "," + AreaCode + "," + rec;
            // The new record goes after the existing ones, joined by ";", and the whole string is
            // written back under CarRecord.
            if (YRecord != null && !"".equals(YRecord)) {
                NRecord = YRecord + ";" + NRecord;
            }
            ShardPrefUtils.addString("CarRecord", NRecord);
            L.e(NRecord);
        }
    }

    private int scanType = 1;

    private void checkPermission(final int type) {
        scanType = type;
        List<String> permissions = new ArrayList<String>();
        // READ_PHONE_STATE is requested only together with storage, when storage is missing. The
        // type is kept in scanType for the permission result.
        if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!permissions.isEmpty()) {
            Toast.makeText(mActivity, "Storage access needed to manage the picture.", Toast.LENGTH_LONG).show();
            String[] params = permissions.toArray(new String[permissions.size()]);
            ActivityCompat.requestPermissions(mActivity,
                    params,
                    STORAGE);
        } else {
            // When storage is already granted the scan starts at once: type 1 opens the plate
            // camera, and any other value starts licence recognition.
            if (type == 1) {
                takePhoto();
            } else {
                toIdentifyDrivingLicense();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case STORAGE:
                // WRITE_EXTERNAL_STORAGE is seeded as granted and then overwritten by the returned
                // results. It counts as denied only when the results say so, so empty result
                // arrays go on to the scan.
                Map<String, Integer> perms = new HashMap<String, Integer>();

                perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                Boolean storage = perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                // scanType, saved by checkPermission, chooses between the plate camera (1) and
                // licence recognition.
                if (storage && scanType == 1) {
                    takePhoto();
                } else if (storage) {
                    toIdentifyDrivingLicense();
                } else {
                    Toast.makeText(mActivity, "Storage permission is needed to analyse the picture.", Toast.LENGTH_LONG).show();
                }

                break;
            default:
                break;
        }
    }

    private Dialog progDialog = null;

    private void showProgressDialog(String text) {
        // The dialog is created once, with the first text it is given. Later calls reuse that
        // instance and show it with its original text.
        if (progDialog == null)
            progDialog = AppUtil.createLoadingDialog(mActivity, text);
        progDialog.show();
    }

    private void dissmissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        // rb_1 styles itself as selected and hides the renewal section; rb_2 does the reverse and
        // shows the section. Any other id changes nothing.
        switch (i) {
            case R.id.rb_1:
                setTabBackground(1, true);
                setTabBackground(2, false);
                renewalLinear.setVisibility(View.GONE);
                break;
            case R.id.rb_2:
                setTabBackground(2, true);
                setTabBackground(1, false);
                renewalLinear.setVisibility(View.VISIBLE);
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setTabBackground(int rb, boolean change) {
        // rb picks the button, 1 or 2, and other values are ignored. change true gives the
        // selected drawable and opaque white text (0xffffffff); false gives the unselected
        // drawable and the textTab color.
        if (rb == 1) {
            if (change) {
                rb_1.setBackground(getResources().getDrawable(R.drawable.type1));
                rb_1.setTextColor(0xffffffff);
            } else {
                rb_1.setBackground(getResources().getDrawable(R.drawable.type2));
                rb_1.setTextColor(mActivity.getResources().getColor(R.color.textTab));
            }
        } else if (rb == 2) {
            if (change) {
                rb_2.setBackground(getResources().getDrawable(R.drawable.type3));
                rb_2.setTextColor(0xffffffff);
            } else {
                rb_2.setBackground(getResources().getDrawable(R.drawable.type4));
                rb_2.setTextColor(mActivity.getResources().getColor(R.color.textTab));
            }
        }
    }
    /**
     * 实现定位回调监听
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            //Receive Location
            L.e(location.getCity() + location.getCityCode() + location.getProvince());
            // CityCode and locat are set on the callback's thread, while the city text goes
            // through choiceCity.post so that the view is updated on its own thread.
            CityCode = AppUtil.getCityCode(location.getCity());
            locat = location.getProvince();
            choiceCity.post(new Runnable() {
                @Override
                public void run() {
                    choiceCity.setText(location.getCity());
                }
            });
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }
    private void setLocationOption() {
        // The options built here are applied to mLocationClient, so initMap calls this after
        // creating the client and before start.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开gps
        option.setServiceName("com.baidu.location.service_v2.9");//设置定位服务名
        option.setAddrType("all");//返回的定位结果包含地址信息
        option.setPriority(LocationClientOption.NetWorkFirst); // 设置网络优先
        option.setPriority(LocationClientOption.GpsFirst); // 设置定位优先级
        option.disableCache(true);// 禁止启用缓存定位
        mLocationClient.setLocOption(option);
    }
}
