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

/**
 * 团队成员列表: one row per member logon id.
 */
public class TearmMemListAdapter extends BasicListAdapter {
    private List<String> mlist;
    private Context mContext;

    public TearmMemListAdapter(Context mContext, List<String> mlist) {
        super(mlist);
        this.mContext = mContext;
        this.mlist = mlist;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.tearm_mem_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.memberId.setText(mlist.get(position));
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.memberId)
        TextView memberId;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
