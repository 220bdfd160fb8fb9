/*
 * Shows one row per company quote, with the company name, underwriting state and, once the quote
 * request has finished, the price. While a CompanyQuote reports isLoading, the proLear layout is
 * shown and priceLear hidden; afterwards they swap, and the price area shows either the failure
 * text alone or the new price with the value of getPrice beside it. Rows reuse the ViewHolder kept
 * in the view's tag, created once when the accurate_quotation_item layout is inflated.
 */
package com.obdedex.chexian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicListAdapter;
import com.obdedex.chexian.modal.CompanyQuote;
import com.obdedex.chexian.util.DataHelper;

import java.util.List;

/**
 * 公司报价适配器
 *
 */
public class InsuranceCompanyAdapter extends BasicListAdapter {

    private Context mContext = null;
    private List<CompanyQuote> mlist = null;
    private DataHelper dataHelper = null;

    public InsuranceCompanyAdapter(Context con, List<CompanyQuote> list) {
        super(list);
        this.mContext = con;
        this.mlist = list;
        dataHelper = DataHelper.getInstance();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.accurate_quotation_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.insurance_company.setText(mlist.get(position).getInsurance_company());
        if (!mlist.get(position).isLoading()) {//报价请求是否已完成
            holder.proLear.setVisibility(View.GONE);
            holder.priceLear.setVisibility(View.VISIBLE);
            // The literal "报价失败" from getPrice marks a failed quote: only that text goes into
            // price and the oldPrice_fra frame is hidden. Any other getPrice value goes into
            // oldPrice, while price shows getNewPrice joined with "", which makes it a String so
            // the text overload of setText is used instead of the one taking a resource id.
            if ("报价失败".equals(mlist.get(position).getPrice())) {//有没报价
                holder.oldPrice_fra.setVisibility(View.GONE);
                holder.price.setText(mlist.get(position).getPrice());
            } else {
                holder.oldPrice_fra.setVisibility(View.VISIBLE);//是否显示旧报价
                holder.oldPrice.setVisibility(View.VISIBLE);
                holder.price.setText("" + mlist.get(position).getNewPrice());
                holder.oldPrice.setText(mlist.get(position).getPrice());
            }

        } else {
            holder.proLear.setVisibility(View.VISIBLE);
            holder.priceLear.setVisibility(View.GONE);
        }
        // Underwriting state is written on every call, whether the quote is still loading or
        // finished.
        holder.underwriteState.setText(mlist.get(position).getUnderwriteState());
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.insurance_company)
        TextView insurance_company;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.underwriteState)
        TextView underwriteState;
        @Bind(R.id.proLear)
        LinearLayout proLear;
        @Bind(R.id.priceLear)
        LinearLayout priceLear;
        @Bind(R.id.oldPrice_fra)
        FrameLayout oldPrice_fra;
        @Bind(R.id.oldPrice)
        TextView oldPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
