/*
 * Shows insurance companies as a grid of logos, one company_item cell per name string in mlist.
 * getView picks a drawable by matching the name exactly against five fixed names and hides the
 * name text, so each cell shows only the image. The cell's ViewHolder is made once on inflation
 * and kept as its tag for reuse.
 */
package com.obdedex.chexian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicListAdapter;

import java.util.List;

/**
 * 公司列表适配器
 *
 */
public class CompanyGridAdapter extends BasicListAdapter {

    private Context mContext = null;
    private List<String> mlist = null;

    public CompanyGridAdapter(Context con, List<String> list) {
        super(list);
        this.mContext = con;
        this.mlist = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompanyGridAdapter.ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.company_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CompanyGridAdapter.ViewHolder) convertView.getTag();
        }
        // A switch on a String compares with equals after a hashCode match, so a name with other
        // spelling or extra spaces matches no case and the icon is not set here; a null entry
        // throws NullPointerException.
        switch (mlist.get(position)) {
            case "太平洋保险":
                holder.icon.setImageResource(R.drawable.taipingyang);
                break;
            case "人保":
                holder.icon.setImageResource(R.drawable.renbao);
                break;
            case "平安":
                holder.icon.setImageResource(R.drawable.pingan);
                break;
            case "国寿财":
                holder.icon.setImageResource(R.drawable.renshou);
                break;
            case "安诚":
                holder.icon.setImageResource(R.drawable.ancheng);
                break;
        }
        holder.companyName.setVisibility(View.GONE);
        return convertView;
    }

    class ViewHolder {

        @Bind(R.id.icon)
        ImageView icon;
        @Bind(R.id.companyName)
        TextView companyName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
