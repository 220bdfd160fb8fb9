/*
 * Attaches the seven fields of CertificationDetailActivity to views from its layout through
 * ButterKnife. It sends clicks on the back arrow and the update button to the activity's onClick,
 * and unbind sets those fields back to null. Every lookup is required, so each id must exist in
 * the layout that bind receives.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class CertificationDetailActivity$$ViewBinder<T extends CertificationDetailActivity> implements ButterKnife.ViewBinder<T> {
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
    // update gets its own debounced listener, so a quick double tap reaches onClick once and opens
    // a single binding screen.
    view = finder.findRequiredView(source, R.id.update, "field 'update' and method 'onClick'");
    target.update = finder.castView(view, R.id.update, "field 'update'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.idCard, "field 'idCard'");
    target.idCard = finder.castView(view, R.id.idCard, "field 'idCard'");
    view = finder.findRequiredView(source, R.id.bank, "field 'bank'");
    target.bank = finder.castView(view, R.id.bank, "field 'bank'");
    view = finder.findRequiredView(source, R.id.bankNum, "field 'bankNum'");
    target.bankNum = finder.castView(view, R.id.bankNum, "field 'bankNum'");
  }

  /**
   * Clears the same seven fields that bind set. The listeners remain on their views.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.update = null;
    target.name = null;
    target.idCard = null;
    target.bank = null;
    target.bankNum = null;
  }
}
