/*
 * Connects the icon ImageView and companyName TextView of a CompanyGridAdapter row holder to the
 * views with those ids, failing with the quoted field name if either is missing, and nulls both in
 * unbind.
 */
package com.obdedex.chexian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;

public class CompanyGridAdapter$ViewHolder$$ViewBinder<T extends CompanyGridAdapter.ViewHolder>
implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.companyName = null;
  }
}
