/*
 * Lists the vehicle models carried in the intent's NewCarInfo and lets the user pick one. Tapping
 * a row sends a signed check request built from values already held in DataHelper plus the chosen
 * model. Only when the reply's business status is "0" are the model's details written back to
 * DataHelper, and SelectOptionActivity is then started. The progress dialog opened on the tap is
 * closed by whichever callback answers.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.obdedex.chexian.R;
import com.obdedex.chexian.adapter.ChoiceVehicleAdapter;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.modal.NewCarInfo;
import com.obdedex.chexian.modal.Pmap;
import com.obdedex.chexian.modal.VehicleReturn;
import com.obdedex.chexian.net.NetCallBack;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.DataHelper;
import com.obdedex.chexian.util.GetSecCode;
import com.obdedex.chexian.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ChoiceVehicleNoActivity extends BasicActivity {

    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.vehicleLv)
    MyListView vehicleLv;

    private ChoiceVehicleAdapter mAdapter;

    /**
     * Stays null when the intent carries no "newCarInfo" extra.
     */
    private NewCarInfo newCarInfo = null;
    /**
     * Shared store: CheckVehicle reads engine number, VIN, city code and register date from it and
     * writes the chosen model into it.
     */
    private DataHelper dataHelper = DataHelper.getInstance();

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_choice_vehicle_no);
    }

    @Override
    protected void getIntentData() {
        newCarInfo = (NewCarInfo)getIntent().getSerializableExtra("newCarInfo");
    }

    @Override
    protected void initViews() {
        title_center.setText(R.string.choiceVehicle);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    }

    @Override
    protected void setListener() {
        vehicleLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed in both onResponse and onError, so every tap gets
                // exactly one dismiss.
                showProgressDialog("加载中...");
                // The position indexes newCarInfo.getItems(), the same list given to the adapter
                // in initData, so the row and item match.
                CheckVehicle(newCarInfo.getItems().get(position));
            }
        });
    }

    @Override
    protected void initData() {
        // Without the extra no adapter is set, the list stays empty and no item click can occur.
        if(newCarInfo != null){
            mAdapter = new ChoiceVehicleAdapter(this,newCarInfo.getItems());
            vehicleLv.setAdapter(mAdapter);
        }
    }

    /**
     * ChoiceVehicleNoActivity$$ViewBinder also routes title_left clicks here; only that id is
     * handled.
     */
    @OnClick({R.id.title_left})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_left:
                onBackPressed();
                break;
        }
    }
    /**车型验证*/
    private void CheckVehicle(final NewCarInfo.ItemsBean itemsBean){
        List<Pmap> CommitDataList = new ArrayList<>();
        CommitDataList.add(new Pmap("EngineNo", (String) dataHelper.get("EngineNo")));
        CommitDataList.add(new Pmap("CarVin", (String) dataHelper.get("CarVin")));
        CommitDataList.add(new Pmap("VehicleName",itemsBean.getVehicleName()));
        CommitDataList.add(new Pmap("VehicleNo",itemsBean.getVehicleNo()));
        CommitDataList.add(new Pmap("CityCode",(String)dataHelper.get("CityCode")));
        CommitDataList.add(new Pmap("RegisterDate",(String)dataHelper.get("RegisterDate")));
        CommitDataList.add(new Pmap("Agent", UrlContant.DEBUG_AGENT));
        CommitDataList.add(new Pmap("CustKey", UrlContant.CUSTKEY));

        // The query is getSec's text for the list, and SecCode is the MD5 of that same text
        // followed by DEBUG_KEY. getSec runs twice on one list, so both parts agree only if it
        // returns the same text each time.
        OkHttpUtils.get(UrlContant.CHECK_VEHICLE +"?"
                + GetSecCode.getSec(CommitDataList)
                + "&SecCode="
                + AppUtil.md5String(GetSecCode.getSec(CommitDataList)+UrlContant.DEBUG_KEY))
                .tag(this)
                .execute(new NetCallBack() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                        dissmissProgressDialog();

                        // Gson maps the body text onto VehicleReturn; the status message is
                        // toasted whatever the business status.
                        VehicleReturn vehicleReturn = new Gson().fromJson(s,VehicleReturn.class);
                        // 给与查询提示
                        showShortToast( vehicleReturn.getStatusMessage());
                        // Only a vehicle the check allows ("0") is saved and taken on; any other
                        // status stays on this list with its message.
                        if (!"0".equals(vehicleReturn.getBusinessStatus())) return;
                        dataHelper.put("VehicleNo",itemsBean.getVehicleNo());
                        dataHelper.put("VehicleName",itemsBean.getVehicleName());
                        dataHelper.put("VehicleExhaust",itemsBean.getVehicleExhaust());
                        // ExhaustScale holds the same exhaust value as VehicleExhaust, turned into
                        // a string by appending "".
                        dataHelper.put("ExhaustScale",itemsBean.getVehicleExhaust()+"");
                        dataHelper.put("VehicleSeat",itemsBean.getVehicleSeat());
                        // SeatCount likewise repeats VehicleSeat as a string.
                        dataHelper.put("SeatCount",itemsBean.getVehicleSeat()+"");
                        dataHelper.put("PurchasePrice",itemsBean.getPurchasePrice());
                        startActivity(new Intent(ChoiceVehicleNoActivity.this,SelectOptionActivity.class));
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The base callback's error handling runs before the dialog is closed and
                        // the failure toast is shown.
                        super.onError(isFromCache, call, response, e);
                        dissmissProgressDialog();
                        showShortToast("获取数据失败!");
                    }
                });
    }
    /**
     * Only delegates to BasicActivity; nothing extra is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
