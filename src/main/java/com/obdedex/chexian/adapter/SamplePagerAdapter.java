/*
 * Supplies the intro pager's pages. Each page is a plain TextView made on demand, coloured from a
 * three-colour cycle and labelled with its position out of the total.
 */
package com.obdedex.chexian.adapter;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Pages of the intro pager in WellcomeActivity: placeholder pages, each one plain colour with its
 * page number.
 */
public class SamplePagerAdapter extends PagerAdapter {

    private static final int[] COLORS = {0xFF1E6FD9, 0xFF2E9E4F, 0xFFE08A1E};
    private final int mSize;

    public SamplePagerAdapter(int size) {
        mSize = size;
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(container.getContext());
        // Colours repeat every three pages: position 4 gives 4 % 3 = 1, the second colour, and its
        // label reads "5/" followed by the size.
        page.setBackgroundColor(COLORS[position % COLORS.length]);
        page.setGravity(Gravity.CENTER);
        page.setTextColor(Color.WHITE);
        page.setTextSize(28);
        page.setText((position + 1) + "/" + mSize);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
