/*
 * Binds the gesture lock view from R.id.gv into GestureActivity.gv, and unbind clears it.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;
import com.obdedex.chexian.view.GestureLockView;

public class GestureActivity$$ViewBinder<T extends GestureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
    target.gv = finder.castView(view, R.id.gv, "field 'gv'");
  }

  @Override public void unbind(T target) {
    target.gv = null;
  }
}
