/*
 * Lists vehicle models, filling each car_type_item row with a model's CarName, Model and
 * ReplacementValue fields, each after a fixed Chinese label. Rows are recycled: the ViewHolder
 * created on first inflation is kept as the row's tag and reused on later calls.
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

import settings.VehicleModel;

/**
 * 车款列表适配器
 *
 */
public class CarTypeListAdapter extends BasicListAdapter {

	private Context mContext = null;
	private List<VehicleModel> mlist = null;

	public CarTypeListAdapter(Context con, List<VehicleModel> list) {
		super(list);
		this.mContext = con;
		this.mlist = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.car_type_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// String concatenation turns a null field into the text "null" rather than failing; the
		// position must lie within mlist or get throws.
		holder.CarName.setText("车款名称："+mlist.get(position).CarName);
		holder.Model.setText("精友码："+mlist.get(position).Model);
		holder.ReplacementValue.setText("新车购置价："+mlist.get(position).ReplacementValue);
		return convertView;
	}

	class ViewHolder {
		@Bind(R.id.CarName)
		TextView CarName;
		@Bind(R.id.Model)
		TextView Model;
		@Bind(R.id.ReplacementValue)
		TextView ReplacementValue;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
