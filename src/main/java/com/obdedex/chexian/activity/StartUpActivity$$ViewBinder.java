/*
 * Generated ButterKnife binder that finds the gesture lock view and its container in the inflated
 * layout and assigns them to the activity's gv and gvLinear fields; if either id is missing, it
 * fails with the quoted field name.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;
import com.obdedex.chexian.view.GestureLockView;

public class StartUpActivity$$ViewBinder<T extends StartUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
    target.gv = finder.castView(view, R.id.gv, "field 'gv'");
    view = finder.findRequiredView(source, R.id.gvLinear, "field 'gvLinear'");
    target.gvLinear = finder.castView(view, R.id.gvLinear, "field 'gvLinear'");
  }

  @Override public void unbind(T target) {
    target.gv = null;
    target.gvLinear = null;
  }
}
