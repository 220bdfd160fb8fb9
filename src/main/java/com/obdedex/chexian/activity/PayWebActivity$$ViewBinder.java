/*
 * Binds the title bar views and the payment WebView onto PayWebActivity by resource id, and sends
 * back-arrow clicks to its onClick through a debouncing listener. unbind nulls all three fields.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class PayWebActivity$$ViewBinder<T extends PayWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Only this view gets a click listener; a missing id makes the lookup throw.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    // Pay_web must be a WebView in the layout for the cast to succeed.
    view = finder.findRequiredView(source, R.id.Pay_web, "field 'Pay_web'");
    target.Pay_web = finder.castView(view, R.id.Pay_web, "field 'Pay_web'");
  }

  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.Pay_web = null;
  }
}
