/*
 * Binds the views of the quoted-orders fragment to its fields and routes clicks on its two tab
 * views into the fragment's onClick. bind runs once for each view source, and unbind clears every
 * field it set. Each lookup passes a description string that names the field, so the binder can
 * report which view is missing.
 */
package com.obdedex.chexian.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;
import com.obdedex.chexian.view.MySwipeRefreshLayout1;

public class Fragment_Quoted$$ViewBinder<T extends Fragment_Quoted> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is looked up with findRequiredView, so a layout that lacks any of these seven ids
   * fails here. The fragment's fields are never left half-bound without notice.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.quote_tab1, "field 'quote_tab1' and method 'onClick'");
    target.quote_tab1 = finder.castView(view, R.id.quote_tab1, "field 'quote_tab1'");
    // The debouncing listener calls target.onClick with the clicked view, which lets the fragment
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quote_tab2, "field 'quote_tab2' and method 'onClick'");
    target.quote_tab2 = finder.castView(view, R.id.quote_tab2, "field 'quote_tab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two indicator lines are declared as plain View in the fragment, so they are assigned
    // directly with no castView step.
    view = finder.findRequiredView(source, R.id.quote_line1, "field 'quote_line1'");
    target.quote_line1 = view;
    view = finder.findRequiredView(source, R.id.quote_line2, "field 'quote_line2'");
    target.quote_line2 = view;
    view = finder.findRequiredView(source, R.id.Empty_layout, "field 'Empty_layout'");
    target.Empty_layout = finder.castView(view, R.id.Empty_layout, "field 'Empty_layout'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.quotelV, "field 'quotelV'");
    target.quotelV = finder.castView(view, R.id.quotelV, "field 'quotelV'");
  }

  /**
   * Nulls the same seven fields that bind filled, so the fragment holds no references to the views
   * once they are released.
   */
  @Override public void unbind(T target) {
    target.quote_tab1 = null;
    target.quote_tab2 = null;
    target.quote_line1 = null;
    target.quote_line2 = null;
    target.Empty_layout = null;
    target.swipeRefresh = null;
    target.quotelV = null;
  }
}
