/*
 * Binds the views of ChoiceVehicleNoActivity for ButterKnife. bind looks up the three required
 * views in source and casts them into the target's fields. It also sends clicks on the back view
 * to target.onClick through a debouncing listener, and unbind clears those fields again.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;
import com.obdedex.chexian.view.MyListView;

public class ChoiceVehicleNoActivity$$ViewBinder<T extends ChoiceVehicleNoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is the text used in the error if title_left is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    // DebouncingOnClickListener collapses rapid repeated taps, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.vehicleLv, "field 'vehicleLv'");
    target.vehicleLv = finder.castView(view, R.id.vehicleLv, "field 'vehicleLv'");
  }

  /**
   * Nulling the fields stops the activity holding views after unbinding.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.vehicleLv = null;
  }
}
