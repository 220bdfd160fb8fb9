/*
 * Looks up each widget of the rate-editing screen by its resource id and stores it in the matching
 * field of the target. Clicks on the back icon and on the confirm button are sent to the target's
 * onClick. unbind clears those same five fields so the target stops holding the views after
 * teardown.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class UpdateRateActivity$$ViewBinder<T extends com.obdedex.chexian.activity.UpdateRateActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the bound layout lacks this id, so every id used here must exist
    // there. The quoted text only names the member in that error message.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    // DebouncingOnClickListener ignores a click that arrives before an earlier one has been
    // handled, so a quick double tap on back or confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.discount, "field 'discount'");
    target.discount = finder.castView(view, R.id.discount, "field 'discount'");
    view = finder.findRequiredView(source, R.id.updateRateLv, "field 'updateRateLv'");
    target.updateRateLv = finder.castView(view, R.id.updateRateLv, "field 'updateRateLv'");
    view = finder.findRequiredView(source, R.id.sureUpdate, "field 'sureUpdate' and method 'onClick'");
    target.sureUpdate = finder.castView(view, R.id.sureUpdate, "field 'sureUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.discount = null;
    target.updateRateLv = null;
    target.sureUpdate = null;
  }
}
