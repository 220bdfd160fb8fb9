package com.obdedex.chexian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicListAdapter;

import java.util.List;

import settings.InsOrder;

/**
 * 所有订单适配器: one row per order of every account, in the order row layout; only delete acts.
 */
public class AllOrderAdapter extends BasicListAdapter {

	private Context mContext;
	private DeleteOrderOnClick deleteOrderOnClick;
	private List<InsOrder> mlist;

	public void setDeleteOnClickListen(DeleteOrderOnClick onClickListen) {
		deleteOrderOnClick = onClickListen;
	}

	public AllOrderAdapter(Context mContext, List<InsOrder> mlist) {
		super(mlist);
		this.mContext = mContext;
		this.mlist = mlist;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.order_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		InsOrder order = mlist.get(position);
		holder.company.setText(order.insurer);
		holder.orderStatus.setText(statusText(order.status));
		holder.name.setText(order.name + "（" + order.logonId + "）");
		holder.carNum.setText(order.license);
		holder.allMoney.setText("￥" + order.price);
		holder.out_of_pocket.setText("￥" + order.payment);
		holder.favorable.setText("---");
		holder.order_data.setText(order.orderDate);
		holder.complete.setVisibility(View.GONE);
		holder.delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (deleteOrderOnClick != null) {
					deleteOrderOnClick.onDeleteClick(position);
				}
			}
		});
		return convertView;
	}

	//订单状态，与订单、报价列表的叫法一致
	private static String statusText(String status) {
		if ("Pending".equals(status)) return "人工核保中";
		if ("Confirmed".equals(status)) return "待支付";
		if ("Paid".equals(status) || "NewPolicy".equals(status)) return "已支付";
		if ("FailCofir".equals(status)) return "核保失败";
		if ("Completed".equals(status)) return "已完成";
		if ("Quoted".equals(status)) return "询价成功";
		return "询价失败";
	}

	class ViewHolder {
		@Bind(R.id.company)
		TextView company;
		@Bind(R.id.orderStatus)
		TextView orderStatus;
		@Bind(R.id.name)
		TextView name;
		@Bind(R.id.carNum)
		TextView carNum;
		@Bind(R.id.allMoney)
		TextView allMoney;
		@Bind(R.id.out_of_pocket)
		TextView out_of_pocket;
		@Bind(R.id.favorable)
		TextView favorable;
		@Bind(R.id.order_data)
		TextView order_data;
		@Bind(R.id.delete)
		TextView delete;
		@Bind(R.id.complete)
		TextView complete;

		public ViewHolder(View v) {
			ButterKnife.bind(this, v);
		}
	}

	public interface DeleteOrderOnClick {
		public void onDeleteClick(int position);
	}
}
