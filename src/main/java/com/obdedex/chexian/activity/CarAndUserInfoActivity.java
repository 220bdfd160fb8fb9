/*
 * Shows a read-only page about a vehicle and its owner, filled from one of two sources chosen by
 * the "type" extra. With type "1", the owner and car values arrive as separate string extras and
 * are copied straight into the text views. With any other type, a serialized Insurance stored
 * under "orderDetail" supplies the name, the masked ID number and the car properties of its
 * insured party. initViews reads the fields that getIntentData fills, so the base class must call
 * bindXml and getIntentData before initViews. onSuccess applies the same property-to-view mapping
 * to a decoded InsOrderDetailed reply.
 */
package com.obdedex.chexian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.StringReplaceUtil;

import settings.InsOrderDetailed;
import settings.Insurance;
import settings.Property;
import settings.ScObjUtil;

/**
 * Describe: 车辆信息页面
 */
public class CarAndUserInfoActivity extends BasicActivity implements NetPostCallBack {

    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.carNum)
    TextView carNum;
    @Bind(R.id.Name)
    TextView Name;
    @Bind(R.id.IDType)
    TextView IDType;
    @Bind(R.id.IDNum)
    TextView IDNum;
    @Bind(R.id.systemType)
    TextView systemType;
    @Bind(R.id.EngineNum)
    TextView EngineNum;
    @Bind(R.id.vehicleNum)
    TextView vehicleNum;
    @Bind(R.id.registerDate)
    TextView registerDate;
    @Bind(R.id.ifRecord)
    TextView ifRecord;
    @Bind(R.id.recordDate)
    TextView recordDate;
    @Bind(R.id.debitNote)
    TextView debitNote;

    /**
     * Set only on the non-"1" path. For type "1" it stays null.
     */
    private Insurance pInsurance = null;
    /**
     * Filled only on the type "1" path, except s_LicenseNo, which is read for every type.
     */
    private String s_LicenseNo;
    private String s_Name;
    private String s_IDType;
    private String s_IDNum;
    private String s_systemType;
    private String s_EngineNum;
    private String s_vehicleNum;
    private String s_registerDate;
    private String s_ifRecord;
    private String s_recordDate;
    /**
     * "1" selects the separate-extras path. Any other value, including a missing extra (null),
     * selects the Insurance path, because "1".equals(null) is false.
     */
    private String type;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_car_and_user_info);
    }

    @Override
    protected void getIntentData() {
        // getExtras returns null when the intent carries no extras, and the next line then throws.
        // The sender must therefore always pass a bundle.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getString("type");
        s_LicenseNo = bundle.getString("LicenseNo");
        if ("1".equals(type)){
            s_Name=bundle.getString("LicenseOwner");
            s_IDType=bundle.getString("OwnerIdType");
            // Keys must match the sender's exactly as spelled here, including "OwerIdCard",
            // "isTrasfer" and "isTrasferData". A missing key yields null, and setText(null) shows
            // empty text.
            s_IDNum=bundle.getString("OwerIdCard");
            s_systemType=bundle.getString("CarName");
            s_EngineNum= bundle.getString("EngineNo");
            s_vehicleNum=bundle.getString("CarVin");
            s_registerDate=bundle.getString("RegisterDate");
            s_ifRecord= bundle.getString("isTrasfer");
            s_recordDate=bundle.getString("isTrasferData");
        }else {
            // A missing key leaves pInsurance null, and setType2View then throws. Any other
            // Serializable stored under this key fails the cast.
            pInsurance = (Insurance) bundle.getSerializable("orderDetail");
        }
    }

    @Override
    protected void initViews() {
        title_center.setText(R.string.carInfo);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        setView();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
        }
    }

    /**
     * The licence number is shown on both paths. recordDate is set only in the type "1" branch, so
     * on the Insurance path it keeps its layout text.
     */
    private void setView() {
        carNum.setText(s_LicenseNo);
        if ("1".equals(type)){
            Name.setText(s_Name);
            IDType.setText(s_IDType);
            IDNum.setText(s_IDNum);
            systemType.setText(s_systemType);
            EngineNum.setText(s_EngineNum);
            vehicleNum.setText(s_vehicleNum);
            registerDate.setText(s_registerDate);
            ifRecord.setText(s_ifRecord);
            recordDate.setText(s_recordDate);
        }else {
            setType2View(pInsurance);
        }
    }

    /**
     * The ID type is always the fixed text for an identity card, and the number is masked by
     * idCardReplaceWithStar. Car values come from property items matched by exact name: brand and
     * model, engine number, frame number and registration date. Items with any other name are
     * skipped. If a name occurs twice, the later item wins, because each match overwrites the
     * view.
     */
    private void setType2View(Insurance pInsurance){
        Property obj = pInsurance.insured.property;
        Name.setText(pInsurance.insured.name);
        IDType.setText("身份证");
        IDNum.setText(StringReplaceUtil.idCardReplaceWithStar(pInsurance.insured.SSN));
        // With an empty item list, the car views and ifRecord keep their layout text.
        if (pInsurance.insured.property.listOfPropertyItem.size() > 0) {
            for (int i = 0; i < obj.listOfPropertyItem.size(); i++) {
                if ("品牌型号".equals(obj.listOfPropertyItem.get(i).name)) {
                    systemType.setText(obj.listOfPropertyItem.get(i).value);
                }
                if ("发动机号".equals(obj.listOfPropertyItem.get(i).name)) {
                    EngineNum.setText(obj.listOfPropertyItem.get(i).value);
                }
                if ("车架号".equals(obj.listOfPropertyItem.get(i).name)) {
                    vehicleNum.setText(obj.listOfPropertyItem.get(i).value);
                }
                if ("注册日期".equals(obj.listOfPropertyItem.get(i).name)) {
                    registerDate.setText(obj.listOfPropertyItem.get(i).value);
                }
                // Runs on every pass of the loop, so ifRecord shows "否" (no) as soon as there is
                // at least one item, whatever the items hold.
                ifRecord.setText("否");


            }

        }
    }

    /**
     * A null result, or a reply that decodes to anything other than InsOrderDetailed, is ignored.
     * The name comes from PolicyOwner, but the masked ID number is still read from pInsurance.
     * This path therefore needs the Insurance extra to have been loaded.
     */
    @Override
    public void onSuccess(String result) {
        L.e(result);
        if (result != null) {
            Object reqObj = ScObjUtil.decode(result, false);
            if (reqObj instanceof InsOrderDetailed) {
                InsOrderDetailed obj = (InsOrderDetailed) reqObj;
                Name.setText(obj.PolicyOwner);
                IDType.setText("身份证");
                IDNum.setText(StringReplaceUtil.idCardReplaceWithStar(pInsurance.insured.SSN));
                if (obj.listOfPropertyItem.size() > 0) {
                    for (int i = 0; i < obj.listOfPropertyItem.size(); i++) {
                        if ("品牌型号".equals(obj.listOfPropertyItem.get(i).name)) {
                            systemType.setText(obj.listOfPropertyItem.get(i).value);
                        }
                        if ("发动机号".equals(obj.listOfPropertyItem.get(i).name)) {
                            EngineNum.setText(obj.listOfPropertyItem.get(i).value);
                        }
                        if ("车架号".equals(obj.listOfPropertyItem.get(i).name)) {
                            vehicleNum.setText(obj.listOfPropertyItem.get(i).value);
                        }
                        if ("注册日期".equals(obj.listOfPropertyItem.get(i).name)) {
                            registerDate.setText(obj.listOfPropertyItem.get(i).value);
                        }
                        ifRecord.setText("否");

                    }

                }


            }
        }
    }

    /**
     * A failed request leaves the page showing the values taken from the intent.
     */
    @Override
    public void onFail(String error) {

    }

}
