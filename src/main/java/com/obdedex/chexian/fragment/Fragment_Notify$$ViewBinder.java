/*
 * Butter Knife binder that looks up four views of a Fragment_Notify by resource id, casts each to
 * its field type and stores it on the fragment. unbind clears the same four fields.
 */
package com.obdedex.chexian.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;
import com.obdedex.chexian.view.MySwipeRefreshLayout1;

public class Fragment_Notify$$ViewBinder<T extends com.obdedex.chexian.fragment.Fragment_Notify> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the field when the id is missing from
   * source, and castView checks the view's type. After bind returns, all four fields are non-null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Empty_layout, "field 'Empty_layout'");
    target.Empty_layout = (LinearLayout) finder.castView(view, R.id.Empty_layout, "field 'Empty_layout'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'empty_text'");
    target.empty_text = (TextView) finder.castView(view, R.id.empty_text, "field 'empty_text'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = (MySwipeRefreshLayout1) finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.quotelV, "field 'quotelV'");
    target.quotelV = (ListView) finder.castView(view, R.id.quotelV, "field 'quotelV'");
  }

  /**
   * Clearing the fields drops the fragment's references to the destroyed view tree.
   */
  @Override public void unbind(T target) {
    target.Empty_layout = null;
    target.empty_text = null;
    target.swipeRefresh = null;
    target.quotelV = null;
  }
}
