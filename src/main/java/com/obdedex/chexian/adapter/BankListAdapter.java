/*
 * Lists strings one per row, for picking the account bank. CompanyListAdapter and
 * TearmMemListAdapter reuse the same row and holder, passing only a different string list.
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

/**
 * 开户行列表适配器：每行一个银行名称
 */
public class BankListAdapter extends BasicListAdapter {

    private Context mContext = null;
    private List<String> mlist = null;

    public BankListAdapter(Context con, List<String> list) {
        super(list);
        this.mContext = con;
        this.mlist = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankListAdapter.ViewHolder holder = null;
        // A holder is made once per inflated row and stored as its tag, so recycled rows reuse the
        // bound TextView instead of searching for it again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.bank_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BankListAdapter.ViewHolder) convertView.getTag();
        }
        holder.bankName.setText(mlist.get(position));
        return convertView;
    }

    class ViewHolder {

        @Bind(R.id.bankName)
        TextView bankName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
