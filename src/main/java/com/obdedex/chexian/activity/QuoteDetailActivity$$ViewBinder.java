/*
 * Connects QuoteDetailActivity's annotated view fields to the views of its layout and wires its
 * click handler, as ButterKnife's generated binder for that activity. bind looks up each id in the
 * given source, casts the view to the field's declared type and stores it on the target. For the
 * back image, the seller quote button and the confirm order button it also installs a click
 * listener that forwards to the target's onClick. unbind clears the same sixteen fields so the
 * activity no longer holds references to its views.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class QuoteDetailActivity$$ViewBinder<T extends com.obdedex.chexian.activity.QuoteDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids makes binding fail
   * with an error whose text includes the description string passed with it, such as the field and
   * method names.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left_image' and method 'onClick'");
    target.title_left_image = finder.castView(view, R.id.title_left, "field 'title_left_image'");
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick, so a double
    // tap on the back arrow does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The one local view variable is reused for every lookup, so a listener has to be attached
    // right after its own lookup, before view is reassigned.
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_center, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = finder.castView(view, R.id.company, "field 'company'");
    view = finder.findRequiredView(source, R.id.carNum, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.carNum, "field 'carNum'");
    view = finder.findRequiredView(source, R.id.forceStartTime, "field 'forceStartTime'");
    target.forceStartTime = finder.castView(view, R.id.forceStartTime, "field 'forceStartTime'");
    view = finder.findRequiredView(source, R.id.BusinessStartDate, "field 'BusinessStartDate'");
    target.BusinessStartDate = finder.castView(view, R.id.BusinessStartDate, "field 'BusinessStartDate'");
    view = finder.findRequiredView(source, R.id.ForceTotal, "field 'ForceTotal'");
    target.ForceTotal = finder.castView(view, R.id.ForceTotal, "field 'ForceTotal'");
    view = finder.findRequiredView(source, R.id.EForceTotal, "field 'EForceTotal'");
    target.EForceTotal = finder.castView(view, R.id.EForceTotal, "field 'EForceTotal'");
    view = finder.findRequiredView(source, R.id.Allprice, "field 'Allprice'");
    target.Allprice = finder.castView(view, R.id.Allprice, "field 'Allprice'");
    view = finder.findRequiredView(source, R.id.quoteAllPrice, "field 'quoteAllPrice'");
    target.quoteAllPrice = finder.castView(view, R.id.quoteAllPrice, "field 'quoteAllPrice'");
    view = finder.findRequiredView(source, R.id.ETaxTotal, "field 'ETaxTotal'");
    target.ETaxTotal = finder.castView(view, R.id.ETaxTotal, "field 'ETaxTotal'");
    view = finder.findRequiredView(source, R.id.TaxTotal, "field 'TaxTotal'");
    target.TaxTotal = finder.castView(view, R.id.TaxTotal, "field 'TaxTotal'");
    view = finder.findRequiredView(source, R.id.bisLv, "field 'bisLv'");
    target.bisLv = finder.castView(view, R.id.bisLv, "field 'bisLv'");
    // This forwards to the same onClick as the back arrow; the activity tells the three clickable
    // views apart by view id.
    view = finder.findRequiredView(source, R.id.sellerQuote, "field 'sellerQuote' and method 'onClick'");
    target.sellerQuote = finder.castView(view, R.id.sellerQuote, "field 'sellerQuote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirmOrder_linear, "field 'confirmOrder_linear'");
    target.confirmOrder_linear = finder.castView(view, R.id.confirmOrder_linear, "field 'confirmOrder_linear'");
    view = finder.findRequiredView(source, R.id.confirmOrder, "field 'confirmOrder' and method 'onClick'");
    target.confirmOrder = finder.castView(view, R.id.confirmOrder, "field 'confirmOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay attached to
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.title_left_image = null;
    target.title_name = null;
    target.company = null;
    target.carNum = null;
    target.forceStartTime = null;
    target.BusinessStartDate = null;
    target.ForceTotal = null;
    target.EForceTotal = null;
    target.Allprice = null;
    target.quoteAllPrice = null;
    target.ETaxTotal = null;
    target.TaxTotal = null;
    target.bisLv = null;
    target.sellerQuote = null;
    target.confirmOrder_linear = null;
    target.confirmOrder = null;
  }
}
