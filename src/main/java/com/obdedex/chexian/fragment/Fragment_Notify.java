/*
 * Shows the insurance orders for the logged-in account as a pull-to-refresh list, with a "no
 * notifications" layout when there are none. initData wires the views and creates mList and the
 * adapter that shares it. onResume and pull-to-refresh post a request whose reply comes back
 * through onSuccess or onFail. Those callbacks refill mList in place and switch between the list
 * and the empty layout. Both callbacks depend on mList and mAdapter already existing from
 * getInhandData.
 */
package com.obdedex.chexian.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.activity.LoginActivity;
import com.obdedex.chexian.activity.QuoteDetailActivity;
import com.obdedex.chexian.adapter.QuoteAdapter;
import com.obdedex.chexian.base.BasicFragment;
import com.obdedex.chexian.citylist.Toast.ToastUtils;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.view.MySwipeRefreshLayout1;

import java.util.ArrayList;
import java.util.List;

import settings.InsOrder;
import settings.Insurance;
import settings.ScObjUtil;

public class Fragment_Notify extends BasicFragment implements NetPostCallBack {

    @Bind(R.id.quotelV)
    ListView quotelV;
    @Bind(R.id.swipeRefresh)
    MySwipeRefreshLayout1 swipeRefresh;

    private QuoteAdapter mAdapter;
    private List<InsOrder> mList;
    @Bind(R.id.Empty_layout)
    LinearLayout Empty_layout;
    @Bind(R.id.empty_text)
    TextView empty_text;



    private Insurance allInsurance =null;
    /**
     * Sent to the detail page as the string extra "type". The code here only ever sets it to 1.
     */
    private int type = 1;

    private MyApplication app = MyApplication.getInstance();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quoted;
    }


    @Override
    protected void initBundle() {

    }

    @Override
    protected void initData() {
        // Opening the login page does not stop setup, so the views and adapter still exist when
        // the fragment resumes.
        if (!app.ifLogin) {
            startActivity(new Intent(mActivity, LoginActivity.class));
        }

        initView();
        getInhandData();
        type = 1;
    }

    private void initView() {
        swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_orange_light);
        swipeRefresh.setSize(SwipeRefreshLayout.LARGE);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped right after the request is posted, not when the reply
                // arrives.
                getDataFromService();
                swipeRefresh.setRefreshing(false);
            }
        });
        quotelV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到详情页面
                startActivity(new Intent(mActivity, QuoteDetailActivity.class)
                        .putExtra("orderId",mList.get(position).iD)
                        .putExtra("license",mList.get(position).license)
                        .putExtra("type",""+type));
            }
        });
        Empty_layout.setVisibility(View.GONE);
        empty_text.setText("暂无通知");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the list after returning from the login or detail
        // pages.
        if (app.ifLogin) {
            getDataFromService();
        } else {
            empty();
            ToastUtils.showShortToast(mActivity,"请先登录");
        }
    }


    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    private void getInhandData() {


        // The same list instance goes to the adapter. Later replies mutate it in place with clear
        // and addAll, so notifyDataSetChanged sees the new rows.
        mList = new ArrayList<>();
        mAdapter = new QuoteAdapter(mActivity, mList);
        quotelV.setAdapter(mAdapter);
        mAdapter.setDeleteOnClickListen(new QuoteAdapter.DeleteOrderOnClick() {
            @Override
            public void onDeleteClick(int postion) {
            }
        });
    }
    private void getDataFromService(){
        InsOrder insOrder = new InsOrder();
        insOrder.type = "GetinsOrdersByLogonID";
        // The account id comes from the application's "scAcct" entry. The cast fails if that entry
        // holds a non-String value.
        insOrder.logonId = (String) app.get("scAcct");
        String s = ScObjUtil.encode(insOrder,false);
        NetPost.PostData(UrlContant.MyUrl,s,mActivity,this);
    }

    @Override
    public void onSuccess(String result) {
        L.e(result);
        // A null reply, or one that does not decode to an InsOrder, leaves the list and the
        // visible views unchanged.
        if (result !=null){
            Object o = ScObjUtil.decode(result, false);
            if (o instanceof InsOrder){
                InsOrder obj = (InsOrder) o;
                // The old rows are cleared first, so a reply with no orders replaces the list view
                // with the empty layout.
                mList.clear();
                if (obj.listOfInsOrder != null && obj.listOfInsOrder.size() > 0) {
                    mList.addAll(obj.listOfInsOrder);
                    mAdapter.notifyDataSetChanged();
                    show();
                } else {
                    empty();
                }
            }
        }
    }

    @Override
    public void onFail(String error) {
        // If earlier rows are loaded, they stay on screen after a failure. The empty layout
        // appears only when nothing has been loaded.
        if (mList.isEmpty()) {
            empty();
        }
        ToastUtils.showShortToast(mActivity,"加载失败，请稍后重试");
    }

    /**
     * empty and show switch visibility so that exactly one of the refresh list and the empty
     * layout is visible.
     */
    private void empty(){
        swipeRefresh.setVisibility(View.GONE);
        Empty_layout.setVisibility(View.VISIBLE);
    }
    private void show(){
        swipeRefresh.setVisibility(View.VISIBLE);
        Empty_layout.setVisibility(View.GONE);
    }
}
