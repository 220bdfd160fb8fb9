/*
 * Shows the logged-in account's quote orders in a pull-to-refresh list and lets the user open or
 * delete one. initData and each pull gesture call getQuoteListData, which encodes an InsOrder
 * request and posts it with the activity itself as callback. onSuccess decodes the reply, filters
 * it into qList and switches between the list and the empty layout. qList is shared with
 * QuoteAdapter, so item clicks and delete taps index the same list the adapter draws. A confirmed
 * delete posts through its own callback and then reloads the list.
 */
package com.obdedex.chexian.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.adapter.QuoteAdapter;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.citylist.Toast.ToastUtils;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.ShardPrefUtils;
import com.obdedex.chexian.view.MySwipeRefreshLayout1;

import java.util.ArrayList;
import java.util.List;

import settings.InsOrder;
import settings.Insurance;
import settings.ScObjUtil;

public class QuoteHistoryActivity extends BasicActivity implements NetPostCallBack
{

    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.Empty_layout)
    LinearLayout Empty_layout;
    @Bind(R.id.swipeRefresh)
    MySwipeRefreshLayout1 swipeRefresh;
    @Bind(R.id.listView)
    ListView listView;
    private QuoteAdapter quoteAdapter;
    /**
     * Backing list handed to QuoteAdapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<InsOrder> qList = new ArrayList<>();

    @Override
    protected void bindXml()
    {
        setContentView(R.layout.activity_quote_history);
    }

    @Override
    protected void getIntentData()
    {

    }

    @Override
    protected void initViews()
    {
        title_center.setText("报价历史");
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        swipeRefresh.setProgressBackgroundColorSchemeColor(0xffffffff);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_orange_light);
        swipeRefresh.setSize(SwipeRefreshLayout.LARGE);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                getQuoteListData();
            }
        });

        quoteAdapter = new QuoteAdapter(this, qList);
        listView.setAdapter(quoteAdapter);

        // The empty layout starts visible while the list is also still visible; only a reply or a
        // failure settles which one shows.
        Empty_layout.setVisibility(View.VISIBLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // position indexes qList directly, the list the adapter was built on; type "1",
                // the order id and the licence go to OrderDetailActivity.
                startActivity(new Intent(QuoteHistoryActivity.this, OrderDetailActivity.class).putExtra("type", "1").putExtra("orderId", qList.get(position).iD).putExtra("license",qList.get(position).license));
            }
        });
    }

    private void getQuoteListData()
    {
        InsOrder insOrder = new InsOrder();
        insOrder.type = "GetinsOrdersByLogonID";
        // Account number is read from preferences under "acctNum"; an empty string is sent when
        // none is stored.
        insOrder.logonId = ShardPrefUtils.getString("acctNum", "");

        String orderString = ScObjUtil.encode(insOrder, false);
        L.e(orderString);
        // The reply arrives in this activity's onSuccess or onFail, and both of them stop the
        // refresh spinner.
        NetPost.PostData(UrlContant.MyUrl, orderString, this, this);
    }

    @Override
    protected void setListener()
    {
        // Needs quoteAdapter, which initViews creates; running this before it would throw
        // NullPointerException.
        quoteAdapter.setDeleteOnClickListen(new QuoteAdapter.DeleteOrderOnClick()
        {
            @Override
            public void onDeleteClick(int postion)
            {
                // Always opens the prompt in delete mode (type 0) with the tapped order's id.
                showDeletePop(0, qList.get(postion).iD);
            }
        });
    }

    @Override
    protected void initData()
    {
        getQuoteListData();
    }

    @OnClick({R.id.title_left})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.title_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSuccess(String result)
    {
        // The spinner is stopped first, so every path below, including the empty ones, leaves it
        // idle.
        swipeRefresh.setRefreshing(false);
        L.e(result);
        if (result != null)
        {
            Object reqObj = ScObjUtil.decode(result, false);
            if (reqObj instanceof InsOrder)
            {
                InsOrder obj = (InsOrder) reqObj;
                // Only a non-empty server list replaces qList; the other branches call empty()
                // without clearing it, so earlier rows stay in the adapter behind the hidden list.
                if (obj != null && obj.listOfInsOrder != null && obj.listOfInsOrder.size() > 0)
                {

                    qList.clear();
                    // Keeps only the orders DataUtil.getOrderByType2 selects for "Quoted" and
                    // "Quoting"; if none survive, the empty layout shows even though the server
                    // list was non-empty.
                    qList.addAll(DataUtil.getOrderByType2(obj.listOfInsOrder, "Quoted", "Quoting"));
                    quoteAdapter.notifyDataSetChanged();
                    if (qList.size() <= 0)
                    {
                        empty();
                    }
                    else
                    {
                        show();
                    }

                }
                else
                {
                    empty();
                }
            }
            else
            {
                empty();
            }
        }
        else
        {
            empty();
        }


    }

    @Override
    public void onFail(String error)
    {
        swipeRefresh.setRefreshing(false);
        // A failure shows the empty layout and leaves qList and its rows as they were.
        empty();
    }

    /**
     * Hides the list so the empty view takes its place, keeping the refresh layout for pull to reload.
     */
    private void empty()
    {
        listView.setVisibility(View.GONE);
        Empty_layout.setVisibility(View.VISIBLE);
    }

    private void show()
    {
        // Unlike empty(), this also forces the refresh layout visible.
        swipeRefresh.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        Empty_layout.setVisibility(View.GONE);
    }

    private void showDeletePop(final int type, final String policyID)
    {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_notify, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_no);
        TextView tipTextView = (TextView) v.findViewById(R.id.tishi);
        Button cancel = (Button) v.findViewById(R.id.cancer);
        Button ok = (Button) v.findViewById(R.id.make_appointment);
        ok.setText("确定");

        // type 0 asks the user to confirm deletion; any other value asks to confirm completion,
        // but the OK handler below acts only for type 0.
        if (type == 0)
        {
            tipTextView.setText("确定删除此订单？");
        }

        else
        {
            tipTextView.setText("确定此订单已完成？");
        }

        final Dialog dialog = PopPickerUtil.createOrderDeleteDialog(this, layout);
        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The dialog is dismissed before the request is sent, so it closes whether or not
                // the deletion then succeeds.
                dialog.dismiss();
                if (type == 0)
                {
                    deleteOrder(policyID);
                }

            }
        });

        dialog.show();

    }

    private void deleteOrder(String policyID)
    {
        Insurance order = DataUtil.getOrderDelIns(policyID);
        String orderString = ScObjUtil.encode(order, false);

        // Uses its own callback so the delete reply never reaches the activity's list parsing; the
        // reply body is not inspected, and success fetches the list again.
        NetPost.PostData(UrlContant.MyUrl, orderString, this, new NetPostCallBack()
        {
            @Override
            public void onSuccess(String result)
            {

                ToastUtils.showShortToast(QuoteHistoryActivity.this, "删除成功!");
                getQuoteListData();
            }

            @Override
            public void onFail(String error)
            {
                // On failure only a toast appears, and qList keeps the order until the next
                // refresh.
                ToastUtils.showShortToast(QuoteHistoryActivity.this, "删除失败，请重试!");
            }
        });
    }
}
