package com.obdedex.chexian.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;

public class CompanyListAdapter$ViewHolder$$ViewBinder<T extends CompanyListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
  }

  @Override public void unbind(T target) {
    target.companyName = null;
  }
}
