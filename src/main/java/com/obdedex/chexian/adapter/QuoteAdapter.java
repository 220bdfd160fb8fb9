/*
 * Lists price-quote requests as rows showing insurer, plate, quote outcome and date. Rows are
 * recycled through a ButterKnife-bound ViewHolder kept in the view tag, and every getView call
 * rewrites the row from the order at that position. Tapping delete passes the position to an
 * optional listener set with setDeleteOnClickListen.
 */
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

public class QuoteAdapter extends BasicListAdapter{
	
	private Context mContext;
	private DeleteOrderOnClick deleteOrderOnClick;
	private List<InsOrder> mlist;
	
	public void setDeleteOnClickListen(DeleteOrderOnClick onClickListen){
		deleteOrderOnClick = onClickListen;
	}
	public QuoteAdapter(
			Context mContext,List<InsOrder> mlist) {
		super(mlist);
		this.mContext = mContext;
		this.mlist = mlist;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = null;
		
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.quote_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.company.setText(mlist.get(position).insurer);
		holder.carNum.setText("车牌："+mlist.get(position).license);
		holder.vin.setText("车主："+mlist.get(position).name);
		// The vin view is given the owner's name but is hidden on every call, so it never appears
		// in this list.
		holder.vin.setVisibility(View.GONE);
		//询价状态  Quoted-->询价成功，其他-->询价失败
		if("Quoted".equals(mlist.get(position).status)){
			holder.status.setText("询价成功("+"￥"+mlist.get(position).payment+"元)");
		}else{
			holder.status.setText("询价失败");
		}

		holder.date.setText(mlist.get(position).orderDate);
		
		holder.delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The null check lets the list work without a delete listener; taps are simply
				// ignored then.
				if(deleteOrderOnClick!=null){
					deleteOrderOnClick.onDeleteClick(position);
				}
			}
		});
		return convertView;
	}
	
	class ViewHolder{
		@Bind(R.id.company) 
        TextView company;
		@Bind(R.id.status) 
	    TextView status;
		@Bind(R.id.carNum) 
	    TextView carNum;
		@Bind(R.id.vin) 
	    TextView vin;
		@Bind(R.id.registerDate) 
	    TextView registerDate;
		@Bind(R.id.date) 
	    TextView date;
		@Bind(R.id.delete) 
        TextView delete;
		@Bind(R.id.reQuote) 
        TextView reQuote;
		public ViewHolder(View v) {
			ButterKnife.bind(this, v);
	    }
	}
	
	public interface DeleteOrderOnClick{
		public void onDeleteClick(int position);
	}

}
