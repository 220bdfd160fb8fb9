/*
 * Lists vehicles as rows of three labelled text lines: engine number, curb weight and displacement
 * in millilitres. Row views are reused through a ViewHolder kept in each view's tag.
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

import settings.Vehicle;

public class VehicleListAdapter extends BasicListAdapter {


    private Context mContext;
    private List<Vehicle> mlist;

    public VehicleListAdapter(Context context, List<Vehicle> list) {
        super(list);
        this.mContext = context;
        this.mlist = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // created once; recycled rows take the holder from the tag and skip the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.car_type_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        // Each value is appended to a fixed label, e.g. an ENGINE_NO of ABC123 shows as
        // 发动机号：ABC123; all three lines are set on every call, so a recycled row never keeps a
        // previous vehicle's text.
        holder.CarName.setText("发动机号："+mlist.get(position).ENGINE_NO);
        holder.Model.setText("整备质量："+mlist.get(position).WHOLE_WEIGHT);
        holder.ReplacementValue.setText("排量（毫升）："+mlist.get(position).DISPLACEMENT);

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.CarName)
        TextView CarName;
        @Bind(R.id.Model)
        TextView Model;
        @Bind(R.id.ReplacementValue)
        TextView ReplacementValue;

        public ViewHolder(View v){
            ButterKnife.bind(this,v);
        }
    }
}
