/*
 * Wires QuoteHistoryActivity's views. bind looks up each of five views by id in source, casts it
 * to the field's declared type, stores it on the target, and hooks the back arrow to the target's
 * onClick. unbind nulls the same five fields, so the fields can only be used between bind and
 * unbind.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;
import com.obdedex.chexian.view.MySwipeRefreshLayout1;

public class QuoteHistoryActivity$$ViewBinder<T extends QuoteHistoryActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, using the quoted description in its message, so
    // the layout must contain all five ids.
    view = (View) finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = (ImageView) finder.castView(view, R.id.title_left, "field 'title_left'");
    // ButterKnife's debouncing listener ignores further taps until the main thread re-enables it,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        public void doClick(View p0) {
                target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = (TextView) finder.castView(view, R.id.title_center, "field 'title_center'");
    view = (View) finder.findRequiredView(source, R.id.Empty_layout, "field 'Empty_layout'");
    target.Empty_layout = (LinearLayout) finder.castView(view, R.id.Empty_layout, "field 'Empty_layout'");
    view = (View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = (MySwipeRefreshLayout1) finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
  }

  public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.Empty_layout = null;
    target.swipeRefresh = null;
    target.listView = null;
  }
}
