/*
 * Wires SettingActivity's settings-screen views into the activity. bind looks up each required id
 * in the source, stores the view in the matching target field, and for clickable rows attaches a
 * DebouncingOnClickListener that forwards to target.onClick. unbind clears the stored fields so
 * the activity no longer holds the views. bind must run after the layout is inflated, because
 * findRequiredView searches the source for each id.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only names the field or method in the error raised when the id is
    // missing. The same view reference is then used for the listener before the variable is
    // reassigned.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.exit, "field 'exit' and method 'onClick'");
    target.exit = finder.castView(view, R.id.exit, "field 'exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newMessageNotify, "field 'newMessageNotify' and method 'onClick'");
    target.newMessageNotify = finder.castView(view, R.id.newMessageNotify, "field 'newMessageNotify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.updatePass, "field 'updatePass' and method 'onClick'");
    target.updatePass = finder.castView(view, R.id.updatePass, "field 'updatePass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.updatePhoneNum, "field 'updatePhoneNum' and method 'onClick'");
    target.updatePhoneNum = finder.castView(view, R.id.updatePhoneNum, "field 'updatePhoneNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shoushiPassword is bound for clicks only and has no field, which is why unbind clears five
    // fields and not six.
    view = finder.findRequiredView(source, R.id.shoushiPassword, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls only the view fields; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.exit = null;
    target.newMessageNotify = null;
    target.updatePass = null;
    target.updatePhoneNum = null;
  }
}
