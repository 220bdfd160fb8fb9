/*
 * Builds the rows of a quote detail list, each showing a title, its peiE text, and either a fixed
 * price or an editable price field. getView inflates a new row on every call and ignores
 * convertView, so each row gets its own views and its own text watcher. When the price field is
 * edited, the watcher reports the position, title and typed text to the listener set with
 * setUpdatePriceListener, if there is one.
 */
package com.obdedex.chexian.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicListAdapter;
import com.obdedex.chexian.modal.QuoteListModel;

import java.util.List;

/**
 * @类职责:  报价详情的适配器
 */
public class QuoteDetailAdapter extends BasicListAdapter {
    private Context mContext;
    private List<QuoteListModel> mlist;
    private UpdatePriceListener updatePriceListener = null;

    public QuoteDetailAdapter(Context mContext, List<QuoteListModel> mlist) {
        super(mlist);
        this.mContext = mContext;
        this.mlist = mlist;
    }

    public void setUpdatePriceListener(UpdatePriceListener pricelisten) {
        this.updatePriceListener = pricelisten;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = mInflater.inflate(R.layout.offer_detail_item, null);
        TextView title, peiE, price;
        EditText Eprice;
        title = (TextView) v.findViewById(R.id.title);
        peiE = (TextView) v.findViewById(R.id.peiE);
        price = (TextView) v.findViewById(R.id.price);
        Eprice = (EditText) v.findViewById(R.id.Eprice);
        title.setText(mlist.get(position).getTitle());
        peiE.setText(mlist.get(position).getPeiE());
        // Seller items have the editable field made visible and their price text left unset. Other
        // items show their price as plain text.
        if (mlist.get(position).isIfSeller()) {
            Eprice.setVisibility(View.VISIBLE);
        } else {
            price.setText(mlist.get(position).getPrice());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every keystroke with the whole current text, so typing "150" reports
                // "1", "15" and "150" in turn. An emptied field is not reported, so the listener
                // keeps the last non-empty value.
                if (s.toString() != null && !"".equals(s.toString())) {
                    if (updatePriceListener != null) {
                        updatePriceListener.updatePriceRate(position, mlist.get(position).getTitle(), s.toString());
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        Eprice.addTextChangedListener(watcher);
        Eprice.setTag(watcher);
        return v;
    }

    //更新报价的通知
    public interface UpdatePriceListener {
        public void updatePriceRate(Integer position, String title, String newPrice);
    }

}
