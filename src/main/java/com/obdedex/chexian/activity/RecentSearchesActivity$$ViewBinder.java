/*
 * Binds the six views of the recent-searches screen into the activity's fields and hooks up its
 * two title-bar clicks. bind looks up each view by id in the source, casts it into the matching
 * field, and gives title_left and title_right2 a listener that forwards to the activity's onClick.
 * unbind nulls the same six fields, so bind must run before any field is used, and the fields are
 * unusable after unbind.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;
import com.obdedex.chexian.view.MyListView;
import com.obdedex.chexian.view.MySwipeRefreshLayout1;

public class RecentSearchesActivity$$ViewBinder<T extends RecentSearchesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error when the id is absent, and the description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    // The debouncing listener collapses rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.title_right2, "field 'title_right2' and method 'onClick'");
    target.title_right2 = finder.castView(view, R.id.title_right2, "field 'title_right2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.searchList, "field 'searchList'");
    target.searchList = finder.castView(view, R.id.searchList, "field 'searchList'");
    view = finder.findRequiredView(source, R.id.Empty_layout, "field 'Empty_layout'");
    target.Empty_layout = finder.castView(view, R.id.Empty_layout, "field 'Empty_layout'");
  }

  /**
   * Clears every field bind set, so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.title_right2 = null;
    target.swipeRefresh = null;
    target.searchList = null;
    target.Empty_layout = null;
  }
}
