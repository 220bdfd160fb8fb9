/*
 * Lists insurers, one row per CompanyQuote, showing only its insurance company text; the adapter
 * itself sets no click listener.
 */
package com.obdedex.chexian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicListAdapter;
import com.obdedex.chexian.modal.CompanyQuote;

import java.util.List;

/**
 * 精准报价的公司适配器：每行一家保险公司，点击后提交精准报价
 */
public class PreciseCompanyAdapter extends BasicListAdapter {
    private Context mContext;
    private List<CompanyQuote> mlist;

    public PreciseCompanyAdapter(Context con, List<CompanyQuote> list) {
        super(list);
        this.mContext = con;
        this.mlist = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when none is offered for reuse; the name view is found on every
        // call and its text replaced.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.precise_company_item, null);
        }
        TextView insurance_company = (TextView) convertView.findViewById(R.id.insurance_company);
        insurance_company.setText(mlist.get(position).getInsurance_company());
        return convertView;
    }
}
