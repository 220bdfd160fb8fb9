/*
 * Links SetGestureActivity's fields to its layout. title_left and resetGesturePassword send clicks
 * through a debouncing listener to the activity's onClick. title_center and openOrClose are bound
 * only, and openOrClose gets its checked-change listener from the activity's own setListener
 * rather than from here. A missing id or a wrong view type throws during bind.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class SetGestureActivity$$ViewBinder<T extends com.obdedex.chexian.activity.SetGestureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.resetGesturePassword, "field 'resetGesturePassword' and method 'onClick'");
    target.resetGesturePassword = finder.castView(view, R.id.resetGesturePassword, "field 'resetGesturePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.openOrClose, "field 'openOrClose'");
    target.openOrClose = finder.castView(view, R.id.openOrClose, "field 'openOrClose'");
  }

  /**
   * unbind sets the same fields bind assigned back to null, and leaves the listeners on the views.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.resetGesturePassword = null;
    target.openOrClose = null;
  }
}
