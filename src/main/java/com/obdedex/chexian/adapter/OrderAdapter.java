/*
 * Shows a list of insurance orders as rows whose labels, amounts and buttons depend on each
 * order's status string. getView reuses a recycled row when one is passed in, taking its
 * ButterKnife-bound ViewHolder from the view tag; otherwise it inflates a row and stores a new
 * holder there. Every call rewrites the row from the order at that position and re-attaches the
 * delete and complete handlers, which pass the position to listeners set through the two setters.
 * Those handlers call the listeners without a null check, so both listeners must be set before a
 * user can tap either button.
 */
package com.obdedex.chexian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicListAdapter;
import com.obdedex.chexian.util.AppUtil;
import com.obdedex.chexian.util.DataHelper;

import java.util.List;

import settings.InsOrder;

public class OrderAdapter extends BasicListAdapter{
	
	private Context mContext;
	private DataHelper dataHelper ;
	private DeleteOrderOnClick deleteOrderOnClick;
	private CompleteOrderOnClick completeOrderOnClick;
	private List<InsOrder> mlist;
	
	public void setDeleteOnClickListen(DeleteOrderOnClick onClickListen){
		deleteOrderOnClick = onClickListen;
	}
	
	public void setCompleteOnClickListen(CompleteOrderOnClick onClickListen){
		completeOrderOnClick = onClickListen;
	}
	public OrderAdapter(
			Context mContext,List<InsOrder> mlist) {
		super(mlist);
		this.mContext = mContext;
		this.mlist = mlist;
		dataHelper=DataHelper.getInstance();
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = null;
		
		// A null convertView means no recycled row is available, so a row is inflated and its
		// holder is kept in the tag. Later reuse then skips the view lookups.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.order_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.company.setText(mlist.get(position).insurer);
		
		// Price text of six or more characters is passed through AppUtil.get2Scale before the yen
		// sign is added, and shorter text is shown unchanged. For example, "1234.567" (8
		// characters) is converted, while "99.5" (4) is used as is. The price must not be null,
		// since length() is called on it.
		String pri=mlist.get(position).price;
		if(pri.length()>=6){
			holder.allMoney.setText("￥"+AppUtil.get2Scale(pri));
		}else{
			holder.allMoney.setText("￥"+pri);
		}
		holder.carNum.setText(mlist.get(position).license);
		
		// These are the defaults for a recycled row: the paid image hidden, complete and delete
		// shown. The status branches below only override them. Without this reset, a paid row's
		// hidden delete button would stay hidden when the view is reused for an unpaid row.
		holder.complete.setVisibility(View.VISIBLE);
		holder.name.setText(mlist.get(position).name);
		holder.order_data.setText(mlist.get(position).orderDate);
		holder.delete.setVisibility(View.VISIBLE);
		holder.yizhifu_image.setVisibility(View.GONE);
		//订单状态(Pending-->人工核保中,Confirmed-->待支付,
		//Paid-->已支付,FailCofir-->核保失败,NewPolicy-->已支付,Completed-->已完成)
		if("Pending".equals(mlist.get(position).status)){//人工核保中
			holder.orderStatus.setText("人工核保中");
			holder.out_of_pocket.setText("---");
			holder.favorable.setText("---");
		}else if("Confirmed".equals(mlist.get(position).status)){//待支付
			holder.orderStatus.setText("待支付");
			holder.out_of_pocket.setText("￥"+mlist.get(position).payment);
			holder.favorable.setText("---");
		}else if("Paid".equals(mlist.get(position).status)){//已支付
			holder.orderStatus.setText("已支付");
			holder.out_of_pocket.setText("￥"+mlist.get(position).payment);
			
			String dis=mlist.get(position).discount;
			if(dis!=null&&!"".equals(dis)){
				
				holder.favorable.setText("---");
				
			}else{
				holder.favorable.setText("---");
			}
			
			holder.yizhifu_image.setVisibility(View.VISIBLE);
			holder.delete.setVisibility(View.GONE);
		}else if("FailCofir".equals(mlist.get(position).status)){//核保失败
			holder.orderStatus.setText("核保失败");
			holder.out_of_pocket.setText("---");
			holder.favorable.setText("---");
		}else if("NewPolicy".equals(mlist.get(position).status)){//已支付
			holder.orderStatus.setText("已支付");
			String dis=mlist.get(position).discount;
			if(dis!=null&&!"".equals(dis)){
				
				if(dis.length()>6){
					holder.favorable.setText("￥"+AppUtil.get2Scale(dis));
				}else{
					holder.favorable.setText("￥"+dis);
				}
				
			}else{
				holder.favorable.setText("---");
			}
			holder.out_of_pocket.setText("￥"+mlist.get(position).payment);

			holder.yizhifu_image.setVisibility(View.VISIBLE);
			holder.delete.setVisibility(View.GONE);
			
		}else if("Completed".equals(mlist.get(position).status)){//已完成
			holder.orderStatus.setText("已完成");
			String dis=mlist.get(position).discount;
			if(dis!=null&&!"".equals(dis)){
				
				holder.favorable.setText("---");
				
			}else{
				holder.favorable.setText("---");
			}
			holder.out_of_pocket.setText("￥"+mlist.get(position).payment);
			holder.complete.setVisibility(View.GONE);
			holder.yizhifu_image.setVisibility(View.VISIBLE);
			holder.delete.setVisibility(View.GONE);
			
		}
		
		// Handlers are re-attached on every call, replacing those from the row's earlier use. A
		// recycled row therefore reports the position it now shows.
		holder.delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteOrderOnClick.onDeleteClick(position);
			}
		});
		
		holder.complete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				completeOrderOnClick.onCompleteClick(position);
			}
		});
		return convertView;
	}
	
	
	class ViewHolder{
		
		@Bind(R.id.name) 
        TextView name;
		
		@Bind(R.id.carNum) 
        TextView carNum;
		
		@Bind(R.id.orderStatus) 
        TextView orderStatus;
		
		@Bind(R.id.company) 
        TextView company;
		
		@Bind(R.id.out_of_pocket) 
        TextView out_of_pocket;
		
		@Bind(R.id.allMoney) 
        TextView allMoney;
		
		@Bind(R.id.favorable) 
        TextView favorable;
		
		@Bind(R.id.order_data) 
        TextView order_data;
		
		@Bind(R.id.delete) 
        TextView delete;
		
		@Bind(R.id.complete) 
        TextView complete;
		
		@Bind(R.id.yizhifu_image)
		ImageView yizhifu_image;
		
	
	
		 public ViewHolder(View v) {
			ButterKnife.bind(this, v);
	    }

	}
	
	public interface DeleteOrderOnClick{
		
		public void onDeleteClick(int position);
		
	}
	
	public interface CompleteOrderOnClick{
		public void onCompleteClick(int position);
	}
	
	

}
