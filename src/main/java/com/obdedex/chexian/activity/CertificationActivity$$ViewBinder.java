/*
 * Wires CertificationActivity's views for ButterKnife. bind looks up the back icon, the title and
 * the two input fields by id and stores them on the activity. Clicks on the back icon and the next
 * button both go to the activity's single onClick, which tells them apart by view id. unbind
 * clears the stored fields again.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

/**
 * Binds the title bar, the name and ID number fields; back and next go to onClick.
 */
public class CertificationActivity$$ViewBinder<T extends CertificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    // The debouncing listener drops a click that follows another too closely, so a double tap on
    // back or next acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.IdNum, "field 'IdNum'");
    target.IdNum = finder.castView(view, R.id.IdNum, "field 'IdNum'");
    view = finder.findRequiredView(source, R.id.next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.name = null;
    target.IdNum = null;
  }
}
