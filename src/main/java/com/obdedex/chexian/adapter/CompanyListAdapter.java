package com.obdedex.chexian.adapter;

import android.content.Context;

import java.util.List;

/**
 * 保险公司列表: one row per insurer name, in the same one-text row as BankListAdapter.
 */
public class CompanyListAdapter extends BankListAdapter {

    public CompanyListAdapter(Context mContext, List<String> mlist) {
        super(mContext, mlist);
    }
}
