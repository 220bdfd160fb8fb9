/*
 * Shows one editable row per Company, with its name, cash rate and virtual rate, and reports every
 * edit of either rate to a single UpdateRateListListener together with the row position. getView
 * fills the two EditTexts from the list item first and only then attaches a TextWatcher to each,
 * so the listener hears the user's typing rather than the initial fill. The listener is read at
 * edit time, so one set after rows are drawn still receives later edits.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import settings.Company;

/**
 * 更新费率
 */

public class UpdateRateAdapter extends BasicListAdapter {

    private List<Company> mlist;
    private Context mContext;
    /**
     * Keyed by row position; getView overwrites a position's entry with that Company's cash rate
     * each time the row is drawn, and virtualMap does the same for the virtual rate.
     */
    private Map<Integer, String> cashMap = null;
    private Map<Integer, String> virtualMap = null;


    public UpdateRateAdapter(Context context, List<Company> list) {
        super(list);
        this.mContext = context;
        cashMap = new HashMap<Integer, String>();
        virtualMap = new HashMap<Integer, String>();
        this.mlist = list;
    }

    /**
     * Null until setUpdateRateListListener is called; both watchers check it on every change, so
     * edits made while it is null are dropped.
     */
    private UpdateRateListListener updateRateListListener = null;

    /**
     * 内部类接口
     */
    public interface UpdateRateListListener {
        /**
         * cashStr is the whole current field text, not just the typed characters; for example
         * typing 5 after "1.2" reports "1.25".
         */
        void updateCashRate(Integer position, String cashStr);

        void updateVirtualRate(Integer position, String virtualStr);
    }

    public void setUpdateRateListListener(UpdateRateListListener Listener) {
        updateRateListListener = Listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so each call works on fresh EditTexts with no
        // earlier watcher attached.
        convertView = mInflater.inflate(R.layout.update_rate_item, null);
        TextView companyName = (TextView) convertView.findViewById(R.id.companyName);
        EditText cashRate = (EditText) convertView.findViewById(R.id.cashRate);
        EditText virtualRate = (EditText) convertView.findViewById(R.id.virtualRate);

        cashMap.put(position, mlist.get(position).cashRate);
        virtualMap.put(position, mlist.get(position).virtuaRate);

        companyName.setText(mlist.get(position).companyName);
        // setText runs before addTextChangedListener, so filling the field here does not fire
        // updateCashRate.
        cashRate.setText(mlist.get(position).cashRate);
        TextWatcher watcherCash = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (updateRateListListener != null) {
                    // position is the final parameter captured by this watcher, so it always
                    // reports the row index this view was built for.
                    updateRateListListener.updateCashRate(position, s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        cashRate.addTextChangedListener(watcherCash);
        // Storing the watcher as the tag lets code holding only the EditText read it back from the
        // view.
        cashRate.setTag(watcherCash);

        virtualRate.setText(mlist.get(position).virtuaRate);
        TextWatcher watcherVirtual = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (updateRateListListener != null) {
                    updateRateListListener.updateVirtualRate(position, s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        virtualRate.addTextChangedListener(watcherVirtual);
        virtualRate.setTag(watcherVirtual);
        return convertView;
    }
}
