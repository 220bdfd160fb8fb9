/*
 * Binds ChoiceCoverageActivity's three fields to their layout views through ButterKnife and sends
 * clicks on title_left and next_C to target.onClick. title_center gets a field only. unbind nulls
 * the three fields but leaves the listeners on the views.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class ChoiceCoverageActivity$$ViewBinder<T extends ChoiceCoverageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left_image' and method 'onClick'");
    target.title_left_image = finder.castView(view, R.id.title_left, "field 'title_left_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_center, "field 'title_name'");
    // The id next_C fills the field named next; the quoted text is used only in the lookup's error
    // message.
    view = finder.findRequiredView(source, R.id.next_C, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next_C, "field 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title_left_image = null;
    target.title_name = null;
    target.next = null;
  }
}
