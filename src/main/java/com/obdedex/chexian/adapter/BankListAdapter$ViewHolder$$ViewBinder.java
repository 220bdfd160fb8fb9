/*
 * ButterKnife binder for a bank list row holder: bind stores the required bankName view on the
 * holder, and unbind sets it back to null.
 */
package com.obdedex.chexian.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;

/**
 * Binds the bank name of a bank list row.
 */
public class BankListAdapter$ViewHolder$$ViewBinder<T extends BankListAdapter.ViewHolder>
implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bankName, "field 'bankName'");
    target.bankName = finder.castView(view, R.id.bankName, "field 'bankName'");
  }

  @Override public void unbind(T target) {
    target.bankName = null;
  }
}
