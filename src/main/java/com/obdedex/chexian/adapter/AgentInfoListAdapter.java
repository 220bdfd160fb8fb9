/*
 * Shows a list of salesperson records, one row per record, each row built from the car_type_item
 * layout and reused through a ViewHolder stored as the row's tag. getView reads the record at the
 * given position and writes its code, name and organisation code, each behind a fixed label, into
 * the row's three TextViews.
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
import com.obdedex.chexian.modal.AgentModel;

import java.util.List;

/**
 * 经纪人管理列表适配器
 *
 */
public class AgentInfoListAdapter extends BasicListAdapter {

    private Context mContext = null;
    private List<AgentModel.ListOfSalerBean> mlist = null;

    public AgentInfoListAdapter(Context con, List<AgentModel.ListOfSalerBean> list) {
        super(list);
        this.mContext = con;
        this.mlist = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row is inflated and bound once; a recycled row already carries its holder in its
        // tag, so only the texts are rewritten.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.car_type_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.CarName.setText("业务员工号：" + mlist.get(position).getSalerCode());
        holder.Model.setText("业务员名称：" + mlist.get(position).getSalerName());
        holder.ReplacementValue.setText("出单机构：" + mlist.get(position).getOrgCode());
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
