/*
 * Shows the user's insurance orders in a list and lets each one be deleted after a confirmation
 * dialog. initViews creates the list and adapter, setListener hooks up the back arrow and the
 * adapter's delete callback, and initData triggers the first fetch. A delete tap goes from adapter
 * position to the order's iD, then to the confirmation dialog and deleteOrder, whose success
 * re-runs getData so the list follows the server. Both requests post a ScObjUtil-encoded string to
 * UrlContant.MyUrl, and every list change mutates mList in place before notifying mAdapter.
 */
package com.obdedex.chexian.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.obdedex.chexian.R;
import com.obdedex.chexian.adapter.AllOrderAdapter;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.citylist.Toast.ToastUtils;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.PopPickerUtil;

import java.util.ArrayList;
import java.util.List;

import settings.InsOrder;
import settings.Insurance;
import settings.ScObjUtil;

public class AllOrdersActivity extends BasicActivity {
    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.listView)
    ListView listView;

    /**
     * Backing list handed to mAdapter in initViews; afterwards it is only cleared and refilled,
     * never reassigned.
     */
    private List<InsOrder> mList;
    private AllOrderAdapter mAdapter;
    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_all_orders);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        title_center.setText("所有订单");
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        mList = new ArrayList<>();
        mAdapter = new AllOrderAdapter(this,mList);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // mAdapter is created in initViews, so this must run after initViews or this call throws a
        // NullPointerException.
        mAdapter.setDeleteOnClickListen(new AllOrderAdapter.DeleteOrderOnClick() {
            @Override
            public void onDeleteClick(int postion) {
                // The position comes from the adapter and indexes mList directly, so it is only
                // valid while mList matches the rows shown; only the order's iD is passed on.
                showDeletePop(mList.get(postion).iD);
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    //删除订单dialog
    private void showDeletePop(final String policyID){
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_notify,null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_no);
        TextView tipTextView = (TextView) v.findViewById(R.id.tishi);
        Button cancel = (Button) v.findViewById(R.id.cancer);
        Button  ok  = (Button) v.findViewById(R.id.make_appointment);
        ok.setText("确定");
        tipTextView.setText("确定删除此订单？");
        final Dialog dialog = PopPickerUtil.createOrderDeleteDialog(this,layout);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request starts, so the confirmation closes
                // even if the delete later fails.
                dialog.dismiss();
                deleteOrder(policyID);
            }
        });
        dialog.show();
    }

    private void deleteOrder(String policyID){
        Insurance insurance = DataUtil.getOrderDelIns(policyID);
        String orderString = ScObjUtil.encode(insurance,false);
        L.e(orderString);
        NetPost.PostData(UrlContant.MyUrl,orderString, AllOrdersActivity.this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShortToast(AllOrdersActivity.this,"删除成功!");
                // Refetches the whole list instead of removing the row locally, so the display
                // reflects the server's state after the delete.
                getData();
            }
            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(AllOrdersActivity.this,"删除失败，请重试!");
            }
        });
    }

    private void getData(){
        InsOrder insOrder = new InsOrder();
        // The type string selects the list-orders request; the rest of the InsOrder stays as
        // freshly constructed.
        insOrder.type = "GetinsOrders";
        String orderString = ScObjUtil.encode(insOrder,false);
        NetPost.PostData(UrlContant.MyUrl,orderString, AllOrdersActivity.this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    Object reqObj = ScObjUtil.decode(result,false);
                    // A null result, or any decoded object that is not an InsOrder, leaves the
                    // current list and display untouched.
                    if (reqObj instanceof InsOrder){
                        InsOrder obj = (InsOrder)reqObj;
                        // Clearing happens before the size check, so a response with a null or
                        // empty listOfInsOrder empties the displayed list instead of keeping stale
                        // rows.
                        mList.clear();
                        if (obj != null && obj.listOfInsOrder != null && obj.listOfInsOrder.size() > 0){
                            mList.addAll(obj.listOfInsOrder);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(AllOrdersActivity.this, "获取订单失败，请重试!");
            }
        });
    }
}
