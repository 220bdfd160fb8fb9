/*
 * Fills a grid of plate province abbreviations, one cell per map in the list, each showing that
 * map's "Title" value.
 */
package com.obdedex.chexian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicListAdapter;

import java.util.List;
import java.util.Map;

/**
 * 车牌省份简称的网格：每格显示一行数据的 "Title"。
 */
public class Adapter_Renewal_GD_Province extends BasicListAdapter {

    private List<Map<String, Object>> mlist;

    public Adapter_Renewal_GD_Province(Context context, List<Map<String, Object>> list) {
        super(list);
        this.mlist = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A cell is inflated only when none is offered for reuse. Its root is the TextView
            // itself, and the text set is String.valueOf of "Title", so a map without that key
            // shows "null".
            convertView = mInflater.inflate(R.layout.renewal_gd_province_item, parent, false);
        }
        ((TextView) convertView).setText(String.valueOf(mlist.get(position).get("Title")));
        return convertView;
    }
}
