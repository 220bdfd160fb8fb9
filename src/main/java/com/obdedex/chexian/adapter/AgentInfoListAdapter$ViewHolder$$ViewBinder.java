/*
 * Connects the three TextView fields of an AgentInfoListAdapter row holder to the views with
 * matching ids in a row, and nulls them again in unbind.
 */
package com.obdedex.chexian.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;

public class AgentInfoListAdapter$ViewHolder$$ViewBinder<T extends AgentInfoListAdapter.ViewHolder>
implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the row, so the layout must contain all
    // three ids; the quoted text names the field in that error.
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
