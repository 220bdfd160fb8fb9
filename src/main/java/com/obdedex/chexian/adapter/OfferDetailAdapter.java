/*
 * Shows one row per OfferListModel, filling three text views with its title, peiE and price
 * strings.
 */
package com.obdedex.chexian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicListAdapter;
import com.obdedex.chexian.modal.OfferListModel;

import java.util.List;

/**
 * @类职责: 报价详情、保单详情中商业险各险种的适配器（险种、保额、保费）
 */
public class OfferDetailAdapter extends BasicListAdapter {
    private Context mContext;
    private List<OfferListModel> mlist;

    public OfferDetailAdapter(Context mContext, List<OfferListModel> mlist) {
        super(mlist);
        this.mContext = mContext;
        this.mlist = mlist;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No holder is kept, so the three text views are looked up on every call, recycled row or
        // not. Each call overwrites all three, so no text from a previous item remains.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.offer_detail_item, null);
        }
        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView peiE = (TextView) convertView.findViewById(R.id.peiE);
        TextView price = (TextView) convertView.findViewById(R.id.price);
        title.setText(mlist.get(position).getTitle());
        peiE.setText(mlist.get(position).getPeiE());
        price.setText(mlist.get(position).getPrice());
        return convertView;
    }
}
