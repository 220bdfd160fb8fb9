package com.obdedex.chexian.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;

public class TearmMemListAdapter$ViewHolder$$ViewBinder<T extends TearmMemListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.memberId, "field 'memberId'");
    target.memberId = finder.castView(view, R.id.memberId, "field 'memberId'");
  }

  @Override public void unbind(T target) {
    target.memberId = null;
  }
}
