/*
 * Lists the user's insurance orders in two tabs, one for orders in the "Quoting" state and one for
 * "Quoted" orders, with a swipe-to-refresh list and an empty placeholder. initData builds the
 * views and the three lists, and onResume fetches all orders for the logged-in account. onSuccess
 * splits the orders into the two tab lists and copies the active tab's list into the list the
 * adapter shows. Tab clicks swap that displayed list, and a row click opens the order's detail
 * screen. A delete request from a row leads to a confirm dialog, a delete request to the server
 * and then a fresh fetch.
 */
package com.obdedex.chexian.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.view.MySwipeRefreshLayout1;

import java.util.ArrayList;
import java.util.List;

import settings.InsOrder;
import settings.Insurance;
import settings.ScObjUtil;

public class Fragment_Quoted extends BasicFragment implements NetPostCallBack {
    @Bind(R.id.quote_tab1)
    LinearLayout quote_tab1;
    @Bind(R.id.quote_tab2)
    LinearLayout quote_tab2;
    @Bind(R.id.quote_line1)
    View quote_line1;
    @Bind(R.id.quote_line2)
    View quote_line2;
    @Bind(R.id.Empty_layout)
    LinearLayout Empty_layout;
    @Bind(R.id.swipeRefresh)
    MySwipeRefreshLayout1 swipeRefresh;
    @Bind(R.id.quotelV)
    ListView quotelV;
    private QuoteAdapter mAdapter;
    /**
     * This is the exact list instance given to QuoteAdapter, so it is always refilled in place
     * with clear and addAll and never reassigned. Row positions from clicks and delete callbacks
     * index into it.
     */
    private List<InsOrder> mList;
    /**
     * Holds the "Quoting" orders from the last fetch, which the first tab shows.
     */
    private List<InsOrder> mList1;
    /**
     * Holds the "Quoted" orders from the last fetch, which the second tab shows.
     */
    private List<InsOrder> mList2;
    private Insurance allInsurance = null;

    /**
     * Holds the active tab, 1 for the first tab and 2 for the second. It picks which cached list
     * fills mList and is passed to the detail screen as the string "1" or "2".
     */
    private int type=1;

    private MyApplication app = MyApplication.getInstance();


    @Override
    protected void initBundle() {

    }

    @Override
    protected void initData() {
        // Login is only prompted here. Setup continues anyway, so the views and lists exist when
        // the user comes back.
        if (!MyApplication.ifLogin) {
            startActivity(new Intent(mActivity, LoginActivity.class));
        }
        // initView only registers listeners that read mList later. getInhandData then creates the
        // lists and the adapter before any fetch can call onSuccess.
        initView();
        getInhandData();
        type=1;
    }

    private void initView() {
        swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_orange_light);
        swipeRefresh.setSize(SwipeRefreshLayout.LARGE);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The spinner is turned off right after the request is sent, not when the response
                // arrives.
                getDataFromService();
                swipeRefresh.setRefreshing(false);
            }
        });
        quotelV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is read from mList. This matches the row clicked only because mList
                // is the list the adapter was built with.
                startActivity(new Intent(mActivity, QuoteDetailActivity.class).putExtra("orderId", mList.get(i).iD)
                        .putExtra("license", mList.get(i).license).putExtra("type",""+type));

            }
        });
        // The placeholder starts hidden. empty() and show() toggle it later.
        Empty_layout.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment fetches the orders again, so changes made elsewhere, such
        // as on the detail screen, show up in the list.
        if (MyApplication.ifLogin) {
            getDataFromService();
        } else {
            empty();
            ToastUtils.showShortToast(mActivity, "请先登录");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quoted;
    }

    @OnClick({R.id.quote_tab1, R.id.quote_tab2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.quote_tab1:
                quote_line1.setVisibility(View.VISIBLE);
                quote_line2.setVisibility(View.GONE);
                // Switching tabs makes no network call. It copies the cached result of the last
                // fetch into the displayed list.
                mList.clear();
                mList.addAll(mList1);
                mAdapter.notifyDataSetChanged();
                type=1;
                if(mList.size()<=0){
                    empty();
                }else {
                    show();
                }
                break;
            case R.id.quote_tab2:
                quote_line2.setVisibility(View.VISIBLE);
                quote_line1.setVisibility(View.GONE);
                mList.clear();
                mList.addAll(mList2);
                mAdapter.notifyDataSetChanged();
                type=2;
                // An empty tab swaps the refresh layout out for the placeholder.
                if(mList.size()<=0){
                    empty();
                }else {
                    show();
                }
                break;
        }
    }

    private void getInhandData() {
        // These lists are created only once here. Later fetches clear and refill them, which keeps
        // the adapter's reference valid.
        mList = new ArrayList<>();
        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();
        mAdapter = new QuoteAdapter(mActivity, mList);
        quotelV.setAdapter(mAdapter);
        mAdapter.setDeleteOnClickListen(new QuoteAdapter.DeleteOrderOnClick() {
            @Override
            public void onDeleteClick(int postion) {
                // The adapter reports a row position, which is turned into the order's iD before
                // the confirm dialog opens.
                showDeletePop(mList.get(postion).iD);
            }
        });
    }

    private void getDataFromService() {
        InsOrder insOrder = new InsOrder();
        insOrder.type = "GetinsOrdersByLogonID";
        // The request carries the account stored in the application under "scAcct".
        insOrder.logonId = (String) app.get("scAcct");
        String orderString = ScObjUtil.encode(insOrder, false);
        NetPost.PostData(UrlContant.MyUrl, orderString, mActivity, Fragment_Quoted.this);
    }

    @Override
    public void onSuccess(String result) {
        L.e(result);
        // Each branch that cannot produce orders shows the placeholder: a null result, a decoded
        // object that is not an InsOrder, or no orders in it.
        if (result != null) {
            Object reqObj = ScObjUtil.decode(result, false);
            if (reqObj instanceof InsOrder) {
                InsOrder obj = (InsOrder) reqObj;
                mList.clear();
                mList1.clear();
                mList2.clear();
                // Both cached tab lists are rebuilt from the same response, so each tab reflects
                // this fetch.
                if (obj != null && obj.listOfInsOrder != null && obj.listOfInsOrder.size() > 0) {
                    mList1.addAll(DataUtil.getOrderByType(obj.listOfInsOrder, "Quoting"));
                    mList2.addAll(DataUtil.getOrderByType(obj.listOfInsOrder, "Quoted"));
                    // Only the active tab's list is displayed. For example, a response with 3
                    // "Quoting" orders and 0 "Quoted" orders, received while type is 2, leaves
                    // mList empty and shows the placeholder.
                    if(type==1){
                        mList.addAll(mList1);
                    }else {
                        mList.addAll(mList2);
                    }
                    // The adapter is notified only when there are rows to show. Otherwise the
                    // placeholder replaces the refresh layout.
                    if (mList.size()>0){
                        mAdapter.notifyDataSetChanged();
                        show();
                    }else{
                        empty();
                    }
                } else {
                    empty();
                }

            } else {
                empty();
            }
        } else {
            empty();
        }
    }

    @Override
    public void onFail(String error) {
        // On failure only a retry toast appears. The lists and the visible views keep their
        // previous state.
        ToastUtils.showShortToast(mActivity, "获取订单失败，请重试!");
    }

    private void empty() {
        swipeRefresh.setVisibility(View.GONE);
        Empty_layout.setVisibility(View.VISIBLE);
    }

    private void show() {
        swipeRefresh.setVisibility(View.VISIBLE);
        Empty_layout.setVisibility(View.GONE);
    }

    private void showDeletePop(final String policyID) {
        View v = LayoutInflater.from(mActivity).inflate(
                R.layout.dialog_notify, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_no);
        TextView tipTextView = (TextView) v.findViewById(R.id.tishi);
        Button cancel = (Button) v.findViewById(R.id.cancer);
        Button ok = (Button) v.findViewById(R.id.make_appointment);
        ok.setText("确定");
        tipTextView.setText("确定删除此订单？");
        // The dialog is built from the inner dialog_no layout, but the two buttons were already
        // found on the inflated root, so their listeners stay attached.
        final Dialog dialog = PopPickerUtil.createOrderDeleteDialog(mActivity, layout);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the delete request starts, so a slow response
                // does not leave the dialog open.
                dialog.dismiss();
                deleteOrder(policyID);
            }
        });

        dialog.show();
    }

    private void deleteOrder(String policyID) {
        Insurance insurance3 = DataUtil.getOrderDelIns(policyID);
        String orderString = null;
        orderString = ScObjUtil.encode(insurance3, false);
        L.e(orderString);
        NetPost.PostData(UrlContant.MyUrl, orderString, mActivity, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShortToast(mActivity, "删除成功!");
                getDataFromService();
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(mActivity, "删除失败，请重试!");
            }
        });
    }

}
