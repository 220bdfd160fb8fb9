/*
 * Supplies WheelView rows from a list of strings, each a centred single-line TextView that ends in
 * an ellipsis when too long. Real and empty rows come from the same factory, so padding rows get
 * the same padding as text rows. The style from setStyle is applied only when a TextView is
 * created.
 */
package com.obdedex.chexian.view.wheel.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 文字滚轮的适配器：每项是一个居中的 TextView。
 */
public class ArrayWheelAdapter implements WheelViewAdapter {

    private final Context context;
    /**
     * Held as given, not copied; its size is read on every getItemsCount call.
     */
    private final List<String> items;
    /**
     * Defaults until setStyle: opaque black, 18 sp text, 10 dp padding.
     */
    private int textColor = 0xFF000000;
    private int textSize = 18;
    private int padding = 10;

    public ArrayWheelAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * @param textSize in sp
     * @param padding  vertical padding of each item, in dp
     */
    public ArrayWheelAdapter setStyle(int textColor, int textSize, int padding) {
        this.textColor = textColor;
        this.textSize = textSize;
        this.padding = padding;
        // Returns this so it can be chained after the constructor.
        return this;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView view = textView(convertView);
        // index must lie in 0 to size - 1; List.get throws otherwise.
        view.setText(items.get(index));
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView view = textView(convertView);
        // Blank text keeps the row's padding, so an empty row lines up with real ones.
        view.setText("");
        return view;
    }

    private TextView textView(View convertView) {
        if (convertView instanceof TextView) {
            // A passed-in TextView is reused as it is, keeping whatever style it was created with.
            return (TextView) convertView;
        }
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Padding goes from dp to pixels, e.g. 10 dp at density 2 is 20 px, applied above and
        // below.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding,
                context.getResources().getDisplayMetrics());
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    /**
     * The items never change, so there is nothing to tell an observer.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
