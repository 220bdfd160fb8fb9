/*
 * Connects the CarName, Model and ReplacementValue TextViews of a CarTypeListAdapter row holder to
 * the views with those ids, and clears them in unbind so the holder no longer holds the row's
 * views.
 */
package com.obdedex.chexian.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;

public class CarTypeListAdapter$ViewHolder$$ViewBinder<T extends CarTypeListAdapter.ViewHolder>
implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view that is not a TextView makes binding fail, with the quoted text
    // naming the field.
    view = finder.findRequiredView(source, R.id.CarName, "field 'CarName'");
    target.CarName = finder.castView(view, R.id.CarName, "field 'CarName'");
    view = finder.findRequiredView(source, R.id.Model, "field 'Model'");
    target.Model = finder.castView(view, R.id.Model, "field 'Model'");
    view = finder.findRequiredView(source, R.id.ReplacementValue, "field 'ReplacementValue'");
    target.ReplacementValue = finder.castView(view, R.id.ReplacementValue, "field 'ReplacementValue'");
  }

  @Override public void unbind(T target) {
    target.CarName = null;
    target.Model = null;
    target.ReplacementValue = null;
  }
}
