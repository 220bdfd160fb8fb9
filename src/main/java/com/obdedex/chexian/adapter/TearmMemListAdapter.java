package com.obdedex.chexian.adapter;

import android.content.Context;

import java.util.List;

/**
 * 团队成员列表: one row per member logon id, in the same one-text row as BankListAdapter.
 */
public class TearmMemListAdapter extends BankListAdapter {

    public TearmMemListAdapter(Context mContext, List<String> mlist) {
        super(mContext, mlist);
    }
}
