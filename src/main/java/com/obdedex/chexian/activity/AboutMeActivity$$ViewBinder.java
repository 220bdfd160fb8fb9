/*
 * Binds AboutMeActivity's title bar and web view fields to their layout views and clears them
 * again. bind finds each required view in the source and casts it into the target's field. Clicks
 * on the left title view go to the activity's onClick through a debouncing listener. unbind sets
 * all three fields back to null.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class AboutMeActivity$$ViewBinder<T extends AboutMeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws if the layout lacks this id, and the text names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.about_web, "field 'about_web'");
    target.about_web = finder.castView(view, R.id.about_web, "field 'about_web'");
  }

  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.about_web = null;
  }
}
