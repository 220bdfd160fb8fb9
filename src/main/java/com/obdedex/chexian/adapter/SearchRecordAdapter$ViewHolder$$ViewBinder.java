/*
 * ButterKnife binder for SearchRecordAdapter.ViewHolder, run by ButterKnife.bind in the holder's
 * constructor; unbind drops the three references again.
 */
package com.obdedex.chexian.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;

/**
 * Looks up the three search record row views by id and assigns them to the holder fields.
 */
public class SearchRecordAdapter$ViewHolder$$ViewBinder<T extends SearchRecordAdapter.ViewHolder>
implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when an id is absent, so
    // search_record_item must contain carNum, VIN and date.
    view = finder.findRequiredView(source, R.id.carNum, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.carNum, "field 'carNum'");
    view = finder.findRequiredView(source, R.id.VIN, "field 'VIN'");
    target.VIN = finder.castView(view, R.id.VIN, "field 'VIN'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
  }

  @Override public void unbind(T target) {
    target.carNum = null;
    target.VIN = null;
    target.date = null;
  }
}
