/*
 * Binds the back icon, title, welcome-entry row and version label of the about screen to the
 * target's fields by resource id. Clicks on the back icon and the welcome row are sent to the
 * target's onClick. unbind nulls the four fields again.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class VersionsActivity$$ViewBinder<T extends com.obdedex.chexian.activity.VersionsActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, with the quoted field name in its message. The
    // listener wraps onClick in debouncing, so a repeated tap is dropped if it arrives before the
    // first one has been handled.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.toWelcome, "field 'toWelcome' and method 'onClick'");
    target.toWelcome = finder.castView(view, R.id.toWelcome, "field 'toWelcome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = finder.castView(view, R.id.version, "field 'version'");
  }

  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.toWelcome = null;
    target.version = null;
  }
}
