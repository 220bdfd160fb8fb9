package com.obdedex.chexian.base;

import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.obdedex.chexian.util.MyApplication;

import java.util.List;

/**
 * Base of the list adapters: counts and items come from the list given to the constructor, kept
 * by reference, so a caller changes that list and then calls notifyDataSetChanged. Subclasses
 * write getView with mInflater, which inflates with the application context and its theme, since
 * no Context is handed in.
 */
public abstract class BasicListAdapter extends BaseAdapter {

    private final List<?> mList;
    protected LayoutInflater mInflater;

    public BasicListAdapter(List<?> list) {
        mList = list;
        mInflater = LayoutInflater.from(MyApplication.getContext());
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
