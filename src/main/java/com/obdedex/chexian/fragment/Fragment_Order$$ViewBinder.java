/*
 * Binds the order fragment's views to its fields and releases them again. bind looks up each id
 * through the ButterKnife finder, casts it to the field's type and assigns it. The four tab views
 * also get a click listener that forwards to the fragment's onClick. unbind nulls the same twelve
 * fields, so bind must have run before the fragment touches any of them.
 */
package com.obdedex.chexian.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;
import com.obdedex.chexian.view.MySwipeRefreshLayout1;

public class Fragment_Order$$ViewBinder<T extends com.obdedex.chexian.fragment.Fragment_Order> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the description string when the id is missing from the source,
    // so binding stops at the first absent view. DebouncingOnClickListener ignores repeated clicks
    // that come in quick succession, so a fast double tap on a tab runs onClick only once.
    view = finder.findRequiredView(source, R.id.order_tab1, "field 'order_tab1' and method 'onClick'");
    target.order_tab1 = finder.castView(view, R.id.order_tab1, "field 'order_tab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_tab2, "field 'order_tab2' and method 'onClick'");
    target.order_tab2 = finder.castView(view, R.id.order_tab2, "field 'order_tab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_tab3, "field 'order_tab3' and method 'onClick'");
    target.order_tab3 = finder.castView(view, R.id.order_tab3, "field 'order_tab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_tab4, "field 'order_tab4' and method 'onClick'");
    target.order_tab4 = finder.castView(view, R.id.order_tab4, "field 'order_tab4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider lines are plain View fields, so they are assigned directly and need no cast.
    target.order_line1 = finder.findRequiredView(source, R.id.order_line1, "field 'order_line1'");
    target.order_line2 = finder.findRequiredView(source, R.id.order_line2, "field 'order_line2'");
    target.order_line3 = finder.findRequiredView(source, R.id.order_line3, "field 'order_line3'");
    target.order_line4 = finder.findRequiredView(source, R.id.order_line4, "field 'order_line4'");
    view = finder.findRequiredView(source, R.id.Empty_layout, "field 'Empty_layout'");
    target.Empty_layout = finder.castView(view, R.id.Empty_layout, "field 'Empty_layout'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
  }

  /**
   * Clears every field that bind set. The click listeners set in bind are not removed and stay
   * attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.order_tab1 = null;
    target.order_tab2 = null;
    target.order_tab3 = null;
    target.order_tab4 = null;
    target.order_line1 = null;
    target.order_line2 = null;
    target.order_line3 = null;
    target.order_line4 = null;
    target.Empty_layout = null;
    target.swipeRefresh = null;
    target.listView = null;
    target.search = null;
  }
}
