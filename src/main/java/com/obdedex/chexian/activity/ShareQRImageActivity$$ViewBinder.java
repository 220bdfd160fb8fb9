/*
 * Wires ShareQRImageActivity's title bar, account label and QR image into the target's fields.
 * Clicks on title_left go to target.onClick through a debouncing listener. unbind nulls all four
 * fields. A missing id makes findRequiredView fail during bind, so the activity never runs with
 * one of these fields unset.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class ShareQRImageActivity$$ViewBinder<T extends ShareQRImageActivity> implements ButterKnife.ViewBinder<T> {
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
    // acct and qrImage are display-only, so they get fields but no click listener.
    view = finder.findRequiredView(source, R.id.acct, "field 'acct'");
    target.acct = finder.castView(view, R.id.acct, "field 'acct'");
    view = finder.findRequiredView(source, R.id.qrImage, "field 'qrImage'");
    target.qrImage = finder.castView(view, R.id.qrImage, "field 'qrImage'");
  }

  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.acct = null;
    target.qrImage = null;
  }
}
