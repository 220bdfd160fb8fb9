/*
 * Binds the quote row holder's eight TextView fields to ids in an inflated row for ButterKnife,
 * and clears them again.
 */
package com.obdedex.chexian.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;

/**
 * A class calss for butterknife. Auto-created, do not modify.
 */
public class QuoteAdapter$ViewHolder$$ViewBinder<T extends QuoteAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which throws naming the field if the row lacks it,
   * and castView turns the view into a TextView. registerDate and reQuote are bound here too, so
   * the quote row layout must contain them even though QuoteAdapter never fills them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = finder.castView(view, R.id.company, "field 'company'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.carNum, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.carNum, "field 'carNum'");
    view = finder.findRequiredView(source, R.id.vin, "field 'vin'");
    target.vin = finder.castView(view, R.id.vin, "field 'vin'");
    view = finder.findRequiredView(source, R.id.registerDate, "field 'registerDate'");
    target.registerDate = finder.castView(view, R.id.registerDate, "field 'registerDate'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
    view = finder.findRequiredView(source, R.id.reQuote, "field 'reQuote'");
    target.reQuote = finder.castView(view, R.id.reQuote, "field 'reQuote'");
  }

  /**
   * Nulls all eight fields so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.company = null;
    target.status = null;
    target.carNum = null;
    target.vin = null;
    target.registerDate = null;
    target.date = null;
    target.delete = null;
    target.reQuote = null;
  }
}
