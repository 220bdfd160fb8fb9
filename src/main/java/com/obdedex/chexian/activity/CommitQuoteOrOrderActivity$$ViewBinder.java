/*
 * Connects CommitQuoteOrOrderActivity's annotated fields to the views in its layout and sends taps
 * to its onClick. bind looks up each id in source through the finder, casts the view to the
 * field's type and stores it on target. Three of those views, title_left, title_right2 and btn,
 * also get a debounced listener that forwards to target.onClick. unbind clears the same fields one
 * by one, so the fields are only usable between a bind and the matching unbind.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

/**
 * The type bound lets it write the activity's package-private fields directly, whether target is
 * CommitQuoteOrOrderActivity itself or a subclass; the finder passed in decides how source is
 * searched.
 */
public class CommitQuoteOrOrderActivity$$ViewBinder<T extends CommitQuoteOrOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an id is absent from source, findRequiredView throws, and
   * castView throws if the view is not the field's type. The description string names the field
   * and any method in the error, so a layout change that drops one of these ids fails here instead
   * of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup, so each listener has to be attached before view is reassigned to the
    // next id.
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a fast double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.title_right2, "field 'title_right2' and method 'onClick'");
    target.title_right2 = finder.castView(view, R.id.title_right2, "field 'title_right2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are only stored: they get no listener, so taps on them never reach
    // onClick.
    view = finder.findRequiredView(source, R.id.Prem, "field 'Prem'");
    target.Prem = finder.castView(view, R.id.Prem, "field 'Prem'");
    view = finder.findRequiredView(source, R.id.Tax, "field 'Tax'");
    target.Tax = finder.castView(view, R.id.Tax, "field 'Tax'");
    view = finder.findRequiredView(source, R.id.ci_status, "field 'ci_status'");
    target.ci_status = finder.castView(view, R.id.ci_status, "field 'ci_status'");
    view = finder.findRequiredView(source, R.id.ciMessage, "field 'ciMessage'");
    target.ciMessage = finder.castView(view, R.id.ciMessage, "field 'ciMessage'");
    view = finder.findRequiredView(source, R.id.CConfirmNo, "field 'CConfirmNo'");
    target.CConfirmNo = finder.castView(view, R.id.CConfirmNo, "field 'CConfirmNo'");
    view = finder.findRequiredView(source, R.id.BPremium, "field 'BPremium'");
    target.BPremium = finder.castView(view, R.id.BPremium, "field 'BPremium'");
    view = finder.findRequiredView(source, R.id.BSumlimit, "field 'BSumlimit'");
    target.BSumlimit = finder.castView(view, R.id.BSumlimit, "field 'BSumlimit'");
    view = finder.findRequiredView(source, R.id.biStatus, "field 'biStatus'");
    target.biStatus = finder.castView(view, R.id.biStatus, "field 'biStatus'");
    view = finder.findRequiredView(source, R.id.biMessage, "field 'biMessage'");
    target.biMessage = finder.castView(view, R.id.biMessage, "field 'biMessage'");
    view = finder.findRequiredView(source, R.id.BConfirmNo, "field 'BConfirmNo'");
    target.BConfirmNo = finder.castView(view, R.id.BConfirmNo, "field 'BConfirmNo'");
    view = finder.findRequiredView(source, R.id.baofei, "field 'baofei'");
    target.baofei = finder.castView(view, R.id.baofei, "field 'baofei'");
    view = finder.findRequiredView(source, R.id.baoE, "field 'baoE'");
    target.baoE = finder.castView(view, R.id.baoE, "field 'baoE'");
    view = finder.findRequiredView(source, R.id.orderNum, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.orderNum, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.needFile, "field 'needFile'");
    target.needFile = finder.castView(view, R.id.needFile, "field 'needFile'");
    view = finder.findRequiredView(source, R.id.successLinear, "field 'successLinear'");
    target.successLinear = finder.castView(view, R.id.successLinear, "field 'successLinear'");
    view = finder.findRequiredView(source, R.id.ciLinear, "field 'ciLinear'");
    target.ciLinear = finder.castView(view, R.id.ciLinear, "field 'ciLinear'");
    view = finder.findRequiredView(source, R.id.biLinear, "field 'biLinear'");
    target.biLinear = finder.castView(view, R.id.biLinear, "field 'biLinear'");
    view = finder.findRequiredView(source, R.id.fileLinear, "field 'fileLinear'");
    target.fileLinear = finder.castView(view, R.id.fileLinear, "field 'fileLinear'");
  }

  /**
   * Only the activity's references are cleared; the listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.title_right2 = null;
    target.btn = null;
    target.Prem = null;
    target.Tax = null;
    target.ci_status = null;
    target.ciMessage = null;
    target.CConfirmNo = null;
    target.BPremium = null;
    target.BSumlimit = null;
    target.biStatus = null;
    target.biMessage = null;
    target.BConfirmNo = null;
    target.baofei = null;
    target.baoE = null;
    target.orderNum = null;
    target.needFile = null;
    target.successLinear = null;
    target.ciLinear = null;
    target.biLinear = null;
    target.fileLinear = null;
  }
}
