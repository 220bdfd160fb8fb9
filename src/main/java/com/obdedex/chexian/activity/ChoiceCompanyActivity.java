/*
 * Lets the user pick the insurance location, city, business type, channel type, channel subclass
 * and SingleMember choice, then saves the location codes to preferences. initData fills the wheel
 * lists from string-array resources. Each row's click goes through onClick to showDialog, whose
 * LoopView listener writes the chosen entry into a TextView and, for business and channel type,
 * refills the list one level down. The address picker stores its code in argcode, which
 * commitQuote turns into CountryCode, CountryCodeT and areaFlagCode. When the stored role is "1",
 * agent data is fetched and held in agentModel for the salesperson picker.
 */
package com.obdedex.chexian.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.ChoiceAgentInfoInterface;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.interf.SAInfoCallBack;
import com.obdedex.chexian.modal.AgentModel;
import com.obdedex.chexian.modal.SalerModel;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.DataHelper;
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.SANetUtil;
import com.obdedex.chexian.util.ShardPrefUtils;
import com.obdedex.chexian.view.CityPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市、经纪业务、渠道类型、渠道子类型、单保分保 选择
 */
public class ChoiceCompanyActivity extends BasicActivity implements NetPostCallBack, SAInfoCallBack, ChoiceAgentInfoInterface {

    @Bind(R.id.title_left)
    ImageView title_left_image;
    @Bind(R.id.title_center)
    TextView title_name;
    @Bind(R.id.commitQuote)
    Button commitQuote;
    @Bind(R.id.choiceLocation)
    LinearLayout choiceLocation;
    @Bind(R.id.choiceOperation)
    LinearLayout choiceOperation;
    @Bind(R.id.choiceChannel)
    LinearLayout choiceChannel;
    @Bind(R.id.choiceChannelSubclass)
    LinearLayout choiceChannelSubclass;
    @Bind(R.id.choiceSingleMember)
    LinearLayout choiceSingleMember;
    @Bind(R.id.choiceCity)
    LinearLayout choiceCity;
    @Bind(R.id.choiceSalerInfo)
    LinearLayout choiceSalerInfo;

    @Bind(R.id.insLocation)
    TextView insLocation;
    @Bind(R.id.operationType)
    TextView operationType;
    @Bind(R.id.channelType)
    TextView channelType;
    @Bind(R.id.ChannelSubclass)
    TextView ChannelSubclass;
    @Bind(R.id.SingleMember)
    TextView SingleMember;
    @Bind(R.id.insCity)
    TextView insCity;
    @Bind(R.id.SalerInfo)
    TextView SalerInfo;
    @Bind(R.id.error)
    TextView error;

    /**
     * Wheel data sources. All but ChannelSubclassList are filled in initData, and channelTypeList
     * and ChannelSubclassList are cleared and refilled as business and channel type change.
     */
    private List<String> insLocationList = new ArrayList<>();
    private List<String> insCityList = new ArrayList<>();
    private List<String> operationTypeList = new ArrayList<>();
    private List<String> channelTypeList = new ArrayList<>();
    /**
     * Stays empty until a channel type with subclasses is picked in showDialog case 3, so opening
     * the subclass row before that passes an empty list to the wheel.
     */
    private List<String> ChannelSubclassList = new ArrayList<>();
    private List<String> SingleMemberList = new ArrayList<>();

    private DataHelper dataHelper = DataHelper.getInstance();
    /**
     * Area code from the last address picked on this screen. It starts empty on every launch, so
     * commitQuote refuses to save until an address is picked again, even when insLocation shows a
     * saved label.
     */
    private String argcode = "";
    /**
     * Stays null until AgentInfoBack runs; the fetch that fills it starts only when role is "1".
     */
    private AgentModel agentModel = null;
    private MyApplication app = MyApplication.getInstance();

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_choice_company);
    }

    @Override
    protected void getIntentData() {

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
        // Each resource array is copied into its list one entry at a time. channelTypeList starts
        // with channelTypes1, the same array the "直销业务" branch of showDialog loads.
        String[] insLocations = getResources().getStringArray(R.array.insLocations);
        for (int i = 0; i < insLocations.length; i++) {
            insLocationList.add(insLocations[i]);
        }
        String[] insCitys = getResources().getStringArray(R.array.insCity);
        for (int i = 0; i < insCitys.length; i++) {
            insCityList.add(insCitys[i]);
        }
        String[] operationTypes = getResources().getStringArray(R.array.operationTypes);
        for (int i = 0; i < operationTypes.length; i++) {
            operationTypeList.add(operationTypes[i]);
        }
        String[] SingleMembers = getResources().getStringArray(R.array.SingleMembers);
        for (int i = 0; i < SingleMembers.length; i++) {
            SingleMemberList.add(SingleMembers[i]);
        }
        String[] channelTypes1 = getResources().getStringArray(R.array.channelTypes1);
        for (int i = 0; i < channelTypes1.length; i++) {
            channelTypeList.add(channelTypes1[i]);
        }
    }

    private void initView() {
        title_left_image.setVisibility(View.VISIBLE);
        title_left_image.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        title_name.setText(R.string.mortgage_choice);
        // insLocation is prefilled with the label saved by a previous commit, but only when that
        // label is not empty.
        String CountryCodeT = ShardPrefUtils.getString("CountryCodeT", "");
        if (!AppUtil.IfNull(CountryCodeT)) {
            insLocation.setText(CountryCodeT);
        }
        String role = ShardPrefUtils.getString("role", "");
        // Only role "1" shows the salesperson row and starts the agent fetch. The progress dialog
        // opened here is closed in AgentInfoBack or in onErrorInfoBack.
        if ("1".equals(role)) {
            choiceSalerInfo.setVisibility(View.VISIBLE);
            showProgressDialog("初始化...");
            SANetUtil.getAgentInfoFromSer(this, ShardPrefUtils.getString("acctNum", ""), this);
            // The label is built from saved preferences at once, without waiting for the fetch;
            // SalerName "A" and SalerCode "01" give "A-01", and two empty values give "-".
            SalerInfo.setText(ShardPrefUtils.getString("SalerName", "") + "-" + ShardPrefUtils.getString("SalerCode", ""));
        }
    }


    /**
     * Single handler for every clickable row: the binder routes each listed id here, and the
     * switch picks the action by view id. The number passed to showDialog chooses which TextView
     * the wheel writes to.
     */
    @OnClick({R.id.choiceSalerInfo, R.id.title_left, R.id.choiceLocation, R.id.choiceOperation, R.id.choiceChannel, R.id.choiceChannelSubclass, R.id.choiceSingleMember, R.id.commitQuote, R.id.choiceCity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.choiceLocation:
                selectAddress();
                break;
            case R.id.choiceSalerInfo:
                // agentModel is still null before AgentInfoBack runs or after a failed fetch; in
                // that case only a toast is shown.
                if (agentModel != null) {
                    PopPickerUtil.showAgentInfoChoice(ChoiceCompanyActivity.this, agentModel, ChoiceCompanyActivity.this);
                } else {
                    showShortToast("同步数据失败");
                }

                break;
            case R.id.choiceCity:
                showDialog(6, insCityList);
                break;
            case R.id.choiceOperation:
                showDialog(2, operationTypeList);
                break;
            case R.id.choiceChannel:
                showDialog(3, channelTypeList);
                break;
            case R.id.choiceChannelSubclass:
                showDialog(4, ChannelSubclassList);
                break;
            case R.id.choiceSingleMember:
                showDialog(5, SingleMemberList);
                break;
            case R.id.commitQuote:
                String insAddress = insLocation.getText().toString();
                L.e("argcode" + argcode);
                // Saving requires an area code picked through selectAddress during this visit.
                if (!AppUtil.IfNull(argcode)) {
                    // The first two characters choose the rule. For "11", "50", "12" or "31", two
                    // digits are kept and four zeros added, so "110105" gives "110000". Any other
                    // prefix keeps four digits and adds two zeros, so "440305" gives "440300". The
                    // second branch needs argcode to have at least four characters.
                    String area = argcode.substring(0, 2);
                    if (area.equals("11") || area.equals("50") || area.equals("12") || area.equals("31")) {
                        ShardPrefUtils.addString("areaFlagCode", area + "0000");
                    } else {
                        ShardPrefUtils.addString("areaFlagCode", argcode.substring(0, 4) + "00");
                    }
                    // CountryCode holds the raw code, and CountryCodeT holds the label that
                    // initView shows on the next launch.
                    ShardPrefUtils.addString("CountryCode", argcode);
                    ShardPrefUtils.addString("CountryCodeT", insLocation.getText().toString());
                    PopPickerUtil.showSuccessDialog(this, "配置成功!");
                } else {
                    showShortToast("请先设置归属地");
                }
                break;
        }
    }

    /**
     * 开启地址选择器
     *
     * @param view
     */
    public void chooseArea(View view) {
        // Ignores the passed view and opens the same picker as the choiceLocation row.
        selectAddress();
    }

    /**
     * 选择归属地
     */
    private void selectAddress() {
        // A new picker is built on each call, and its listener is attached after show.
        CityPicker cityPicker = PopPickerUtil.createCityPicker(this);
        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // The selection arrives as at least four strings: the first three are joined with
                // "-" into the label, and the fourth becomes argcode. For example, "A", "B", "C",
                // "123456" gives the label "A-B-C" and argcode "123456".
                insLocation.setText(citySelected[0] + "-" + citySelected[1] + "-" + citySelected[2]);
                argcode = citySelected[3];
            }

            @Override
            public void onCancel() {
                // Cancelling leaves both argcode and the label unchanged.
                Toast.makeText(ChoiceCompanyActivity.this, "已取消", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * @param type     截取数据后放到 那个控件
     * @param dataList 数据源
     */
    private void showDialog(final int type, final List<String> dataList) {
        //1:归属地  2：经营类型 3：渠道类型 4：渠道子类型 5：单保分保 6：城市
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ChoiceCompanyActivity.this);
        //设置dialog要显示的View
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_view, null);
        dialogBuilder.setView(dialogView);

        final LoopView loopView = (LoopView) dialogView.findViewById(R.id.loopView);
        TextView sure = (TextView) dialogView.findViewById(R.id.sure);

        // The dialog is created before the listeners are attached so that the sure button's
        // handler can capture it and dismiss it.
        final AlertDialog alertDialog = dialogBuilder.create();
        // The chosen entry is applied inside this listener whenever LoopView reports a selected
        // index, so the TextView changes without any confirm step; sure only closes the dialog.
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // i maps the chosen business text to 0, 1 or 2. Text that matches none leaves it
                // at -1, so no inner case runs, and channelTypeList stays empty while its row is
                // visible.
                int i = -1;
                switch (type) {
                    case 1:
                        insLocation.setText(dataList.get(index));

                        break;
                    case 2:
                        operationType.setText(dataList.get(index));
                        // Choosing a business type reveals the channel row and replaces its list;
                        // each branch also resets the channel text to a default and hides the
                        // subclass row. ChannelSubclassList and its text are left as they were.
                        choiceChannel.setVisibility(View.VISIBLE);
                        channelTypeList.clear();
                        //0:直销业务 1：代理业务 2：经纪业务
                        switch (dataList.get(index)) {
                            case "代理业务":
                                i = 1;
                                break;
                            case "直销业务":
                                i = 0;
                                break;
                            case "经纪业务":
                                i = 2;
                                break;
                        }
                        switch (i) {
                            case 0:
                                String[] channelTypes1 = getResources().getStringArray(R.array.channelTypes1);
                                for (int i1 = 0; i1 < channelTypes1.length; i1++) {
                                    channelTypeList.add(channelTypes1[i1]);
                                }
                                channelType.setText("传统直销");
                                choiceChannelSubclass.setVisibility(View.GONE);
                                break;
                            case 1:
                                String[] channelTypes2 = getResources().getStringArray(R.array.channelTypes2);
                                for (int i1 = 0; i1 < channelTypes2.length; i1++) {
                                    channelTypeList.add(channelTypes2[i1]);
                                }
                                // The channel text defaults to "个人代理", so the subclass row is
                                // hidden.
                                channelType.setText("个人代理");
                                choiceChannelSubclass.setVisibility(View.GONE);
                                break;
                            case 2:
                                String[] channelTypes3 = getResources().getStringArray(R.array.channelTypes3);
                                for (int i1 = 0; i1 < channelTypes3.length; i1++) {
                                    channelTypeList.add(channelTypes3[i1]);
                                }
                                // Unlike the other two branches, this default is taken from the
                                // array's first entry instead of a fixed string.
                                channelType.setText(channelTypes3[0]);
                                choiceChannelSubclass.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    case 3:
                        channelType.setText(dataList.get(index));
                        // Clearing first keeps entries from an earlier channel type out of the
                        // subclass wheel. Channel text other than the three listed leaves the list
                        // empty and the row's visibility unchanged.
                        ChannelSubclassList.clear();
                        switch (dataList.get(index)) {
                            case "个人代理":
                                choiceChannelSubclass.setVisibility(View.GONE);
                                break;
                            case "兼业代理":
                                choiceChannelSubclass.setVisibility(View.VISIBLE);
                                // Each channel type with subclasses sets a fixed default subclass
                                // text and loads its own array.
                                ChannelSubclass.setText("车行代理");
                                String[] ChannelSubclasss1 = getResources().getStringArray(R.array.ChannelSubclasss1);
                                for (int i1 = 0; i1 < ChannelSubclasss1.length; i1++) {
                                    ChannelSubclassList.add(ChannelSubclasss1[i1]);
                                }
                                break;
                            case "专业代理":
                                choiceChannelSubclass.setVisibility(View.VISIBLE);
                                ChannelSubclass.setText("车行专代");
                                String[] ChannelSubclasss2 = getResources().getStringArray(R.array.ChannelSubclasss2);
                                for (int i1 = 0; i1 < ChannelSubclasss2.length; i1++) {
                                    ChannelSubclassList.add(ChannelSubclasss2[i1]);
                                }
                                break;
                        }
                        break;
                    case 4:
                        ChannelSubclass.setText(dataList.get(index));
                        break;
                    case 5:
                        SingleMember.setText(dataList.get(index));
                        break;
                    case 6:
                        insCity.setText(dataList.get(index));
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
        // Items are set after the listener. setNotLoop stops the wheel from wrapping from its last
        // entry back to the first.
        loopView.setItems(dataList);
        loopView.setNotLoop();
        alertDialog.show();
    }


    /**
     * onSuccess, onFail and SalerInfoBack do nothing here; this screen acts only on the agent
     * callbacks.
     */
    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onFail(String error) {

    }

    @Override
    public void SalerInfoBack(SalerModel salerInfo) {

    }

    @Override
    public void AgentInfoBack(AgentModel agentInfo) {
        // Closes the progress dialog opened in initView and keeps the fetched data for the
        // choiceSalerInfo picker.
        dissmissProgressDialog();
        agentModel = agentInfo;
    }

    @Override
    public void onErrorInfoBack(String errorInfo) {
        // agentModel stays null after an error, so later clicks on choiceSalerInfo only show a
        // toast.
        dissmissProgressDialog();
    }

    @Override
    public void onChoiceItem(AgentModel.ListOfSalerBean agentInfo) {
        // Receives the salesperson chosen in the picker that was given this activity as its
        // callback. After saving, the label is rebuilt from preferences in the same "name-code"
        // form initView uses.
        DataUtil.saveAgentInfo(agentInfo, app);
        SalerInfo.setText(ShardPrefUtils.getString("SalerName", "") + "-" + ShardPrefUtils.getString("SalerCode", ""));
    }
}
