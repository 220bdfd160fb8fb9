/*
 * Attaches the intro screen's pager, page indicator, enter button and skip label to the target's
 * fields by resource id. The enter and skip views are wired to the target's onClick through
 * debouncing listeners, and unbind clears all four fields.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class WellcomeActivity$$ViewBinder<T extends com.obdedex.chexian.activity.WellcomeActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing any of these ids makes binding fail, with the
    // quoted field name in the message.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.enter, "field 'enter' and method 'onClick'");
    target.enter = finder.castView(view, R.id.enter, "field 'enter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.skip, "field 'skip' and method 'onClick'");
    target.skip = finder.castView(view, R.id.skip, "field 'skip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.viewpager = null;
    target.indicator = null;
    target.enter = null;
    target.skip = null;
  }
}
