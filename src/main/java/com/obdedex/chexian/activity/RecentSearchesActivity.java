/*
 * Lists vehicles from earlier searches, read from the stored "CarRecord" text, newest first, and
 * opens vehicle information for a tapped entry. The BasicActivity hooks set the layout, set up the
 * title bar and swipe layout, attach the item click and load the data. initViews must run before
 * initData, because it creates the lists that initData and getData use. getData parses the text
 * into dataList, which the adapter shares, and switches between the list and the empty layout.
 * Clearing stores an empty string and reloads.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.adapter.SearchRecordAdapter;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.modal.SearchRecord;
import com.obdedex.chexian.util.DataHelper;
import com.obdedex.chexian.util.ShardPrefUtils;
import com.obdedex.chexian.view.MyListView;
import com.obdedex.chexian.view.MySwipeRefreshLayout1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecentSearchesActivity extends BasicActivity {

    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.title_right2)
    TextView title_right2;
    @Bind(R.id.swipeRefresh)
    MySwipeRefreshLayout1 swipeRefresh;
    @Bind(R.id.searchList)
    MyListView searchList;
    @Bind(R.id.Empty_layout)
    LinearLayout Empty_layout;
    private SearchRecordAdapter madapter;
    /**
     * Raw record strings in stored order, refilled by each getData call.
     */
    private List<String> mList;
    private DataHelper dataHelper = DataHelper.getInstance();
    /**
     * Parsed records in display order; the adapter holds this same list object, so getData changes
     * it in place rather than replacing it.
     */
    private List<SearchRecord> dataList;
    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_recent_searches);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        mList = new ArrayList<>();
        dataList = new ArrayList<>();
        title_center.setText(R.string.recentSearch);
        title_right2.setVisibility(View.VISIBLE);
        title_right2.setText("清空记录");
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        swipeRefresh.setProgressBackgroundColorSchemeColor(android.graphics.Color.WHITE);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_orange_light);
        swipeRefresh.setSize(swipeRefresh.LARGE);
        // Pulling only stops the spinner; it does not reload the records.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void setListener() {
        searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A car number of "*" marks a new car: IsNewCar becomes "1", otherwise "2", and is
                // read back from DataHelper for the extra.
                if("*".equals(dataList.get(i).getCarNum())){
                    dataHelper.put("IsNewCar","1");
                }else {
                    dataHelper.put("IsNewCar","2");
                }
                // Position i indexes dataList directly, since the adapter shows that same list.
                startActivity(new Intent(RecentSearchesActivity.this, VehicleInformationActivity.class)
                        .putExtra("carNum",dataList.get(i).getCarNum())
                        .putExtra("IsNewCar",(String)dataHelper.get("IsNewCar"))
                        .putExtra("CityCode",dataList.get(i).getCityCode())
                        .putExtra("RegistrationDate",dataList.get(i).getRegisterDate())
                        .putExtra("VIN",dataList.get(i).getVIN())
                        .putExtra("AreaCode","50"));
            }
        });
    }

    @Override
    protected void initData() {
        madapter = new SearchRecordAdapter(this, dataList);
        searchList.setAdapter(madapter);
        getData();
    }

    private void getData() {
        String str = ShardPrefUtils.getString("CarRecord", "");
        mList.clear();
        mList.addAll(Arrays.asList(str.split(";")));
        // Splitting an empty string yields one empty element; removing it lets a cleared store
        // give an empty list. remove(Object) drops only the first match.
        mList.remove("");
        dataList.clear();
        String[] item;
        // Walking backwards reverses stored order, so the record stored last shows first; stored
        // "A;B;C" displays C, B, A.
        for (int i = mList.size() - 1; i >= 0; i--) {
            item = mList.get(i).split(",", -1);
            // Each record needs six fields. The limit of -1 keeps trailing empty fields, so a
            // record whose last fields are empty still has all six here.
            dataList.add(new SearchRecord(item[0],item[1],item[2],item[3],item[4],item[5]));
        }
        // In the empty case the adapter is not notified, because the list is hidden and the empty
        // layout shows instead.
        if(dataList.size() > 0){
            swipeRefresh.setVisibility(View.VISIBLE);
            Empty_layout.setVisibility(View.GONE);
            madapter.notifyDataSetChanged();
        }else{
            swipeRefresh.setVisibility(View.GONE);
            Empty_layout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.title_left, R.id.title_right2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.title_right2:
                // Overwriting CarRecord with an empty string makes getData find no records and
                // show the empty layout.
                ShardPrefUtils.addString("CarRecord", "");
                getData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // DataHelper's values, including the IsNewCar flag set on an item tap, are cleared each
        // time this screen resumes.
        DataHelper.getInstance().clear();
    }
}
