/*
 * Wires ComplainActivity's four annotated fields to their layout views and routes taps on
 * title_left and send to its onClick through debounced listeners. Each lookup is required, so a
 * missing id or a wrong view type throws during bind, and unbind nulls the same four fields.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class ComplainActivity$$ViewBinder<T extends ComplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.complain_input, "field 'complain_input'");
    target.complain_input = finder.castView(view, R.id.complain_input, "field 'complain_input'");
    // Only one of two taps handled before the debouncer re-enables reaches onClick, so a fast
    // double tap starts one submission.
    view = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the activity's references are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.complain_input = null;
    target.send = null;
  }
}
