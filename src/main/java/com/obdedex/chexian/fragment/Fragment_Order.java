/*
 * Shows the logged-in account's insurance orders in a list split by status tabs, with keyword
 * search and per-order delete or complete actions. getObligationData posts a request for the
 * account's orders. onSuccess decodes the reply, sorts the orders into five status lists and
 * copies the ones for the current tab into mList, which backs the adapter. Tab clicks, searchData
 * and onSuccess all rebuild mList from those status lists according to postion, call
 * notifyDataSetChanged and then switch between the list and the empty layout. Delete and complete
 * go through a confirmation dialog, post their own request and reload the orders on success.
 */
package com.obdedex.chexian.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.activity.LoginActivity;
import com.obdedex.chexian.activity.OrderDetailActivity;
import com.obdedex.chexian.adapter.OrderAdapter;
import com.obdedex.chexian.base.BasicFragment;
import com.obdedex.chexian.citylist.Toast.ToastUtils;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.ShardPrefUtils;
import com.obdedex.chexian.view.MySwipeRefreshLayout1;

import java.util.ArrayList;
import java.util.List;

import settings.InsOrder;
import settings.Insurance;
import settings.Insured;
import settings.ScObjUtil;

public class Fragment_Order extends BasicFragment implements NetPostCallBack {
    @Bind(R.id.order_tab1)
    LinearLayout order_tab1;
    @Bind(R.id.order_tab2)
    LinearLayout order_tab2;
    @Bind(R.id.order_tab3)
    LinearLayout order_tab3;
    @Bind(R.id.order_tab4)
    LinearLayout order_tab4;
    @Bind(R.id.order_line1)
    View order_line1;
    @Bind(R.id.order_line2)
    View order_line2;
    @Bind(R.id.order_line3)
    View order_line3;
    @Bind(R.id.order_line4)
    View order_line4;
    @Bind(R.id.Empty_layout)
    LinearLayout Empty_layout;
    @Bind(R.id.swipeRefresh)
    MySwipeRefreshLayout1 swipeRefresh;

    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.search)
    EditText search;
    private OrderAdapter mAdapter;
    /**
     * Rows currently displayed. It is created once in initView and handed to the adapter; after
     * that it is only cleared and refilled in place, never reassigned. Item clicks index into it
     * by row position.
     */
    private List<InsOrder> mList;

    /**
     * Orders by status, filled in onSuccess: mSList from Confirmed, PSList from Paid and NewPolicy
     * via getOrderByType2, ASList from Pending, FSList from FailCofir, RSList from Completed.
     * FSList and RSList are reached only through the all-orders view and its search.
     */
    private List<InsOrder> mSList = new ArrayList<>();
    private List<InsOrder> PSList = new ArrayList<>();
    private List<InsOrder> ASList = new ArrayList<>();
    private List<InsOrder> FSList = new ArrayList<>();
    private List<InsOrder> RSList = new ArrayList<>();
    private MyApplication app = MyApplication.getInstance();
    /**
     * Selected tab: 0 is all orders (tab1), 1 is mSList (tab2), 2 is PSList (tab3), 3 is ASList
     * (tab4). onSuccess and searchData read it to decide which lists feed mList.
     */
    private int postion = 0;
    private Insurance allInsurance = null;

    /**
     * Each case moves the underline to the chosen tab, records postion and rebuilds mList from the
     * matching status list. No network request is made, so a tab shows whatever the last
     * successful load stored. The cases are not in tab order: tab4 maps to postion 3 and ASList.
     */
    @OnClick({R.id.order_tab1, R.id.order_tab2, R.id.order_tab3, R.id.order_tab4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_tab1:
                order_line1.setVisibility(View.VISIBLE);
                order_line2.setVisibility(View.GONE);
                order_line3.setVisibility(View.GONE);
                order_line4.setVisibility(View.GONE);
                postion = 0;
                mList.clear();
                addAllList();
                mAdapter.notifyDataSetChanged();
                // When the tab's list is empty, the empty layout is swapped in instead of showing
                // an empty list.
                if (mList.size() <= 0) {
                    empty();
                } else {
                    show();
                }

                break;
            case R.id.order_tab4:
                order_line4.setVisibility(View.VISIBLE);
                order_line3.setVisibility(View.GONE);
                order_line2.setVisibility(View.GONE);
                order_line1.setVisibility(View.GONE);
                postion = 3;

                mList.clear();
                mList.addAll(ASList);
                mAdapter.notifyDataSetChanged();
                if (mList.size() <= 0) {
                    empty();
                } else {
                    show();
                }
                break;
            case R.id.order_tab2:
                order_line2.setVisibility(View.VISIBLE);
                order_line1.setVisibility(View.GONE);
                order_line3.setVisibility(View.GONE);
                order_line4.setVisibility(View.GONE);
                postion = 1;

                mList.clear();
                mList.addAll(mSList);
                mAdapter.notifyDataSetChanged();
                if (mList.size() <= 0) {
                    empty();
                } else {
                    show();
                }
                break;
            case R.id.order_tab3:
                order_line3.setVisibility(View.VISIBLE);
                order_line2.setVisibility(View.GONE);
                order_line1.setVisibility(View.GONE);
                order_line4.setVisibility(View.GONE);
                postion = 2;

                mList.clear();
                mList.addAll(PSList);
                mAdapter.notifyDataSetChanged();
                if (mList.size() <= 0) {
                    empty();
                } else {
                    show();
                }
                break;
        }
    }

    @Override
    protected void initData() {


        // A logged-out user is sent to the login screen, but initView still runs in both cases.
        if (app.ifLogin == false) {
            startActivity(new Intent(mActivity, LoginActivity.class));
        }

        initView();

    }

    /**
     * Creates mList and mAdapter, so tab clicks, search and onSuccess all depend on this having
     * run. It also wires pull-to-refresh, row clicks, live search and the per-row delete and
     * complete buttons.
     */
    private void initView() {
        swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_orange_light);
        swipeRefresh.setSize(SwipeRefreshLayout.LARGE);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from the server; onSuccess or onFail stops the spinner.
                getObligationData();
            }
        });


        mList = new ArrayList<>();
        mAdapter = new OrderAdapter(mActivity, mList);

        listView.setAdapter(mAdapter);
        // The empty layout starts visible; show() hides it once mList has at least one row.
        Empty_layout.setVisibility(View.VISIBLE);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row position is looked up in mList, the list the adapter displays, so after
                // a search or tab switch it still selects the order shown in that row.
                startActivity(new Intent(mActivity, OrderDetailActivity.class)
                        .putExtra("type", "0").putExtra("orderId", mList.get(position).iD)
                        .putExtra("license", mList.get(position).license));

            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the search box reloads from the server (only when logged in) instead of
                // restoring the tab locally. Any other text filters the lists that are already
                // loaded.
                if ("".equals(charSequence.toString())) {
                    if (app.ifLogin == true) {
                        getObligationData();
                    }

                } else {
                    searchData(charSequence.toString());

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        mAdapter.setDeleteOnClickListen(new OrderAdapter.DeleteOrderOnClick() {
            @Override
            public void onDeleteClick(int postion) {
                // The adapter reports a row position, and the order id is read from mList at that
                // position. Type 0 asks to delete the order, type 1 asks to mark it complete.
                showDeletePop(0,mList.get(postion).iD);
            }
        });
        mAdapter.setCompleteOnClickListen(new OrderAdapter.CompleteOrderOnClick() {
            @Override
            public void onCompleteClick(int postion) {
                showDeletePop(1,mList.get(postion).iD);
            }
        });
        postion = 0;
    }

    /**
     * Rebuilds mList from the current tab's status lists, keeping orders whose name or license
     * contains the keyword (case-sensitive). The license is checked only when the name does not
     * match, so an order matching both is added once. Example: keyword "A1" on postion 1, with
     * mSList holding licenses "A12" and "B34", leaves one row.
     */
    private void searchData(String keyWord) {
        mList.clear();
        switch (postion) {
            // Position 0 searches all five lists in the same order addAllList uses, so the results
            // keep the all-orders ordering.
            case 0:
                for (int i = 0; i < mSList.size(); i++) {
                    if (mSList.get(i).name.contains(keyWord)) {
                        mList.add(mSList.get(i));
                    } else if (mSList.get(i).license.contains(keyWord)) {
                        mList.add(mSList.get(i));
                    }
                }
                for (int i = 0; i < PSList.size(); i++) {
                    if (PSList.get(i).name.contains(keyWord)) {
                        mList.add(PSList.get(i));
                    } else if (PSList.get(i).license.contains(keyWord)) {
                        mList.add(PSList.get(i));
                    }
                }
                for (int i = 0; i < ASList.size(); i++) {
                    if (ASList.get(i).name.contains(keyWord)) {
                        mList.add(ASList.get(i));
                    } else if (ASList.get(i).license.contains(keyWord)) {
                        mList.add(ASList.get(i));
                    }
                }
                for (int i = 0; i < FSList.size(); i++) {
                    if (FSList.get(i).name.contains(keyWord)) {
                        mList.add(FSList.get(i));
                    } else if (FSList.get(i).license.contains(keyWord)) {
                        mList.add(FSList.get(i));
                    }
                }
                for (int i = 0; i < RSList.size(); i++) {
                    if (RSList.get(i).name.contains(keyWord)) {
                        mList.add(RSList.get(i));
                    } else if (RSList.get(i).license.contains(keyWord)) {
                        mList.add(RSList.get(i));
                    }
                }
                break;
            case 1:
                for (int i = 0; i < mSList.size(); i++) {
                    if (mSList.get(i).name.contains(keyWord)) {
                        mList.add(mSList.get(i));
                    } else if (mSList.get(i).license.contains(keyWord)) {
                        mList.add(mSList.get(i));
                    }
                }
                break;
            case 2:
                for (int i = 0; i < PSList.size(); i++) {
                    if (PSList.get(i).name.contains(keyWord)) {
                        mList.add(PSList.get(i));
                    } else if (PSList.get(i).license.contains(keyWord)) {
                        mList.add(PSList.get(i));
                    }
                }
                break;
            case 3:
                for (int i = 0; i < ASList.size(); i++) {
                    if (ASList.get(i).name.contains(keyWord)) {
                        mList.add(ASList.get(i));
                    } else if (ASList.get(i).license.contains(keyWord)) {
                        mList.add(ASList.get(i));
                    }
                }
                break;
        }
        mAdapter.notifyDataSetChanged();
        if (mList.size() <= 0) {
            empty();
        } else {
            show();
        }
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads when logged in, showing the refresh spinner until onSuccess or
        // onFail turns it off. Otherwise it shows the empty layout, clears all lists and shows a
        // short toast asking the user to log in.
        if (app.ifLogin == true) {
            swipeRefresh.setRefreshing(true);
            getObligationData();
        } else {
            empty();
            listClear();
            ToastUtils.showShortToast(mActivity,"请先登录") ;
        }
    }

    /**
     * Builds an InsOrder query of type GetinsOrdersByLogonID for the account number stored under
     * acctNum, or an empty string if none is stored. It encodes the query with ScObjUtil and posts
     * it, and the reply arrives at this fragment's onSuccess or onFail.
     */
    private void getObligationData() {
        InsOrder insOrder = new InsOrder();
        insOrder.type = "GetinsOrdersByLogonID";
        insOrder.logonId = ShardPrefUtils.getString("acctNum", "");
        String orderString = ScObjUtil.encode(insOrder, false);
        L.e(orderString);
        NetPost.PostData(UrlContant.MyUrl, orderString, mActivity, this);
    }

    /**
     * The spinner is stopped first, so it ends on every outcome. Only a reply that decodes to an
     * InsOrder clears and refills the status lists. A null reply or another type just shows the
     * empty layout and leaves the lists and mList unchanged.
     */
    @Override
    public void onSuccess(String result) {
        swipeRefresh.setRefreshing(false);
        L.e(result);
        if (result != null) {
            Object reqObj = ScObjUtil.decode(result, false);
            if (reqObj instanceof settings.InsOrder) {
                InsOrder obj = (settings.InsOrder) reqObj;
                listClear();
                // An empty order list leaves every list cleared, so tabs and search find nothing
                // until the next load. Example: with one order in ASList and two in RSList,
                // postion 3 gives mList one row, while postion 0 gives three rows with the ASList
                // order first.
                if (obj != null && obj.listOfInsOrder != null && obj.listOfInsOrder.size() > 0) {

                    ASList.addAll(DataUtil.getOrderByType(obj.listOfInsOrder, "Pending"));
                    mSList.addAll(DataUtil.getOrderByType(obj.listOfInsOrder, "Confirmed"));
                    PSList.addAll(DataUtil.getOrderByType2(obj.listOfInsOrder, "Paid", "NewPolicy"));
                    FSList.addAll(DataUtil.getOrderByType(obj.listOfInsOrder, "FailCofir"));
                    RSList.addAll(DataUtil.getOrderByType(obj.listOfInsOrder, "Completed"));
                    switch (postion) {
                        case 0:
                            addAllList();
                            break;
                        case 1:
                            mList.addAll(mSList);
                            break;
                        case 2:
                            mList.addAll(PSList);
                            break;
                        case 3:
                            mList.addAll(ASList);
                            break;
                    }

                    mAdapter.notifyDataSetChanged();

                    if (mList.size() <= 0) {
                        empty();
                    } else {
                        show();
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

    /**
     * A failed request stops the spinner and shows the empty layout but keeps the status lists.
     * Switching tabs afterwards can therefore still show previously loaded orders.
     */
    @Override
    public void onFail(String error) {
        swipeRefresh.setRefreshing(false);
        empty();

    }

    /**
     * Appends without clearing, so callers clear mList first, as onClick and onSuccess (through
     * listClear) do. The order is mSList, PSList, ASList, FSList, RSList.
     */
    private void addAllList() {
        for (int i = 0; i < mSList.size(); i++) {
            mList.add(mSList.get(i));
        }
        for (int i = 0; i < PSList.size(); i++) {
            mList.add(PSList.get(i));
        }
        for (int i = 0; i < ASList.size(); i++) {
            mList.add(ASList.get(i));
        }
        for (int i = 0; i < FSList.size(); i++) {
            mList.add(FSList.get(i));
        }
        for (int i = 0; i < RSList.size(); i++) {
            mList.add(RSList.get(i));
        }
    }

    /**
     * empty() and show() only swap which of the refresh container and the empty layout is visible;
     * they do not touch the data.
     */
    private void empty() {
        swipeRefresh.setVisibility(View.GONE);
        Empty_layout.setVisibility(View.VISIBLE);
    }

    private void show() {
        swipeRefresh.setVisibility(View.VISIBLE);
        Empty_layout.setVisibility(View.GONE);
    }

    /**
     * Clears mList along with the status lists but does not notify the adapter. Callers either
     * notify afterwards or hide the list with empty().
     */
    private void listClear() {
        mList.clear();
        mSList.clear();
        PSList.clear();
        ASList.clear();
        FSList.clear();
        RSList.clear();
    }

    /**
     * Type 0 confirms a delete and any other value confirms a completion; the same dialog layout
     * is reused with a different prompt. OK dismisses the dialog and then starts the request,
     * while cancel only dismisses it.
     */
    private void showDeletePop(final int type,final String policyID) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.dialog_notify, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_no);
        TextView tipTextView = (TextView) v.findViewById(R.id.tishi);
        Button cancel = (Button) v.findViewById(R.id.cancer);
        Button ok = (Button) v.findViewById(R.id.make_appointment);
        ok.setText("确定");
        if (type==0){
            tipTextView.setText("确定删除此订单？");
        }else {
            tipTextView.setText("确定此订单已完成？");
        }

        final Dialog dialog = PopPickerUtil.createOrderDeleteDialog(mActivity, layout);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (type==0){
                    deleteOrder(policyID);
                }else {
                    completeOrder(policyID);
                }

            }
        });
        dialog.show();
    }

    /**
     * Posts a delete request that DataUtil builds from the order id. Success shows a toast and
     * reloads through getObligationData. Failure shows a retry toast and keeps the current list.
     */
    private void deleteOrder(String policyID) {
        Insurance insOrder = DataUtil.getOrderDelIns(policyID);
        String orderString = ScObjUtil.encode(insOrder, false);
        NetPost.PostData(UrlContant.MyUrl, orderString, mActivity, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShortToast(mActivity, "删除成功!");
                getObligationData();
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(mActivity, "删除失败，请重试!");
            }
        });
    }

    /**
     * Posts a completion request that DataUtil builds from the order id, in the same way
     * deleteOrder posts a delete.
     */
    private void completeOrder(String policyID){
        Insured insOrder = DataUtil.getCompleteDelIns(policyID);
        String orderString = ScObjUtil.encode(insOrder, false);
        NetPost.PostData(UrlContant.MyUrl, orderString, mActivity, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                // A successful completion reloads the list. A failed one shows a message and
                // leaves the list as it was.
                getObligationData();
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(mActivity, "操作失败，请重试!");
            }
        });
    }

}
