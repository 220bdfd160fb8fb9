/*
 * Lists text items as numbered rows, each with a check box plus update and delete actions. getView
 * inflates a fresh row on every call and ignores any recycled view. It then fills the row from the
 * item at that position and attaches three handlers. Check changes, update taps and delete taps
 * each pass the position to an optional listener from its setter. The adapter never writes the new
 * check state back to the item itself.
 */
package com.obdedex.chexian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicListAdapter;
import com.obdedex.chexian.modal.SpicialModel;

import java.util.List;

/**
 * @类职责:  特别约定adapter
 */
public class SpicialArrangmentAdapter extends BasicListAdapter{
	
	private Context mContext;
	private DeleteOrderOnClick deleteOrderOnClick;
	private OnCheckChange onCheckChange;
	private UpdateOrderOnClick updateOrderOnClick;
	private List<SpicialModel> mlist;
	
	public void setDeleteOnClickListen(DeleteOrderOnClick onClickListen){
		deleteOrderOnClick = onClickListen;
	}
	public void setUpdateOnClickListen(UpdateOrderOnClick onClickListen){
		updateOrderOnClick = onClickListen;
	}
	
	public void setCheckChangeListen(OnCheckChange onCheckChange){
		this.onCheckChange = onCheckChange;
	}
	public SpicialArrangmentAdapter(
			Context mContext,List<SpicialModel> mlist) {
		super(mlist);
		this.mContext = mContext;
		this.mlist = mlist;
	}
	
	@Override
	public View getView(final int position, View v, ViewGroup parent) {
		
		v = mInflater.inflate(R.layout.spicial_arrang_item, null);
		CheckBox check;
		TextView content,update,delete;
		
		check = (CheckBox) v.findViewById(R.id.check);
		content = (TextView)v.findViewById(R.id.content);
		update = (TextView) v.findViewById(R.id.update);
		delete = (TextView) v.findViewById(R.id.delete);
		
		// Numbering starts at 1, so position 0 with content "A" shows "1、A".
		content.setText((position+1)+"、"+mlist.get(position).getContent());
		// The stored state is applied before the listener is attached, so filling the row does not
		// fire onChack.
		check.setChecked(mlist.get(position).isCheck());
		check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(onCheckChange!=null){
					// The listener must update the item's check flag. Otherwise the next getView
					// for this row restores the old state from the list.
					onCheckChange.onChack(position, isChecked);
				}
			}
		});
		
		update.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(updateOrderOnClick!=null){
					updateOrderOnClick.onUpdate(position);
				}
			}
		});
		
		delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(deleteOrderOnClick!=null){
					deleteOrderOnClick.onDeleteClick(position);
				}
			}
		});
		return v;
	}
	
	public interface DeleteOrderOnClick{
		public void onDeleteClick(int position);
	}
	
	public interface UpdateOrderOnClick{
		public void onUpdate(int position);
	}
	
	public interface OnCheckChange{
		public void onChack(int position ,boolean check);
	}
	
	
}
