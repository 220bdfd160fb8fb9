package com.obdedex.chexian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import settings.InsOrder;

/**
 * 所有订单适配器: one row per order of every account, in OrderAdapter's row with its delete
 * listener; the row names the account, shows the prices as sent and any status, and only delete acts.
 */
public class AllOrderAdapter extends OrderAdapter {

	public AllOrderAdapter(Context mContext, List<InsOrder> mlist) {
		super(mContext, mlist);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		convertView = super.getView(position, convertView, parent);
		ViewHolder holder = (ViewHolder) convertView.getTag();
		InsOrder order = (InsOrder) getItem(position);
		holder.orderStatus.setText(statusText(order.status));
		holder.name.setText(order.name + "（" + order.logonId + "）");
		holder.allMoney.setText("￥" + order.price);
		holder.out_of_pocket.setText("￥" + order.payment);
		holder.favorable.setText("---");
		holder.complete.setVisibility(View.GONE);
		holder.delete.setVisibility(View.VISIBLE);
		holder.yizhifu_image.setVisibility(View.GONE);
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
}
