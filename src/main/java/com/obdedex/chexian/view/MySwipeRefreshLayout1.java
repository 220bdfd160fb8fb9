/*
 * Adds no behaviour to SwipeRefreshLayout; it only exposes the constructor used when inflating
 * from XML.
 */
package com.obdedex.chexian.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * 下拉刷新布局，列表页共用。
 */
public class MySwipeRefreshLayout1 extends SwipeRefreshLayout {

    public MySwipeRefreshLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
