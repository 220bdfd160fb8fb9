/*
 * Lists candidate vehicles for selection, one vehicle_item row per item, showing each item's name,
 * alias, vehicle number and purchase price as given, without labels. The row's ViewHolder is
 * created on first inflation, stored as the tag and taken back when the list hands in a recycled
 * row, so binding happens once per row view.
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
import com.obdedex.chexian.modal.NewCarInfo;

import java.util.List;

/**
 * 车辆选择适配器
 *
 */
public class ChoiceVehicleAdapter extends BasicListAdapter {

    private Context mContext = null;
    private List<NewCarInfo.ItemsBean> mlist = null;

    public ChoiceVehicleAdapter(Context con, List<NewCarInfo.ItemsBean> list) {
        super(list);
        this.mContext = con;
        this.mlist = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.vehicle_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each getter is read from the item at position; a null value leaves the TextView empty,
        // since setText treats null as empty text.
        holder.VehicleName.setText(mlist.get(position).getVehicleName());
        holder.VehicleAlias.setText(mlist.get(position).getVehicleAlias());
        holder.VehicleNo.setText(mlist.get(position).getVehicleNo());
        holder.Price.setText(mlist.get(position).getPurchasePrice());
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.VehicleName)
        TextView VehicleName;
        @Bind(R.id.VehicleAlias)
        TextView VehicleAlias;
        @Bind(R.id.VehicleNo)
        TextView VehicleNo;
        @Bind(R.id.Price)
        TextView Price;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
