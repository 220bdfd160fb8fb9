/*
 * Binds the seven views of MyWalletActivity's layout to its fields by resource id. Six of them get
 * a debouncing click listener that forwards to the activity's onClick: the back arrow, right title
 * text, certification link, withdraw button, team row and favorable row. The activity's onClick
 * tells these taps apart by view id. unbind clears all seven fields.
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

public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title_center is only bound, not made clickable.
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    // The right title slot is a TextView in this layout, cast into a TextView field.
    view = finder.findRequiredView(source, R.id.title_right2, "field 'title_right2' and method 'onClick'");
    target.title_right2 = finder.castView(view, R.id.title_right2, "field 'title_right2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goCertification, "field 'goCertification' and method 'onClick'");
    target.goCertification = finder.castView(view, R.id.goCertification, "field 'goCertification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name starts with a capital letter, so the description string uses the same
    // spelling.
    view = finder.findRequiredView(source, R.id.Withdraw, "field 'Withdraw' and method 'onClick'");
    target.Withdraw = finder.castView(view, R.id.Withdraw, "field 'Withdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // team and favorable are LinearLayout rows, so the whole row takes the tap.
    view = finder.findRequiredView(source, R.id.team, "field 'team' and method 'onClick'");
    target.team = finder.castView(view, R.id.team, "field 'team'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.favorable, "field 'favorable' and method 'onClick'");
    target.favorable = finder.castView(view, R.id.favorable, "field 'favorable'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the fields lets the activity drop its view references; the listeners remain attached
   * to the views themselves.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.title_right2 = null;
    target.goCertification = null;
    target.Withdraw = null;
    target.team = null;
    target.favorable = null;
  }
}
