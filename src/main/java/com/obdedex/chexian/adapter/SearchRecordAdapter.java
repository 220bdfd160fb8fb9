/*
 * Lists recent vehicle searches, one row per SearchRecord showing plate, VIN and date, reusing a
 * ButterKnife-bound holder stored in each row's tag.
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
import com.obdedex.chexian.modal.SearchRecord;

import java.util.List;

/**
 * 最近查询记录适配器
 *
 */
public class SearchRecordAdapter extends BasicListAdapter {

    private Context mContext = null;
    private List<SearchRecord> mlist = null;

    public SearchRecordAdapter(Context con, List<SearchRecord> list) {
        super(list);
        this.mContext = con;
        this.mlist = list;
    }

    /**
     * "*" stands for an empty plate or VIN in a stored record.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row gets a holder that is bound once and kept as its tag; a recycled row takes
        // that holder back, so its views are not searched for again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.search_record_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SearchRecord record = mlist.get(position);
        // A record stored with plate "*" shows 新车未上牌, and one with VIN "*" leaves the VIN line
        // blank. Any other VIN, such as "ABC123", shows as 车架号：ABC123.
        holder.carNum.setText("*".equals(record.getCarNum()) ? "新车未上牌" : record.getCarNum());
        holder.VIN.setText("*".equals(record.getVIN()) ? "" : "车架号：" + record.getVIN());
        holder.date.setText(record.getDate());
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.carNum)
        TextView carNum;
        @Bind(R.id.VIN)
        TextView VIN;
        @Bind(R.id.date)
        TextView date;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
