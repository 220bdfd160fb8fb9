/*
 * Binds DetailActivity's quote button, plate text, back icon and title text. The quote button and
 * the back icon route clicks to onClick. Two fields are named differently from their ids:
 * title_left_image holds R.id.title_left and title_name holds R.id.title_center. unbind clears all
 * four.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class DetailActivity$$ViewBinder<T extends DetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.To_quote, "field 'To_quote' and method 'onClick'");
    target.To_quote = finder.castView(view, R.id.To_quote, "field 'To_quote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_Id, "field 'car_Id'");
    target.car_Id = finder.castView(view, R.id.car_Id, "field 'car_Id'");
    // The error message passed here names the field, title_left_image, not the id, which helps
    // when tracing a missing-view failure.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left_image' and method 'onClick'");
    target.title_left_image = finder.castView(view, R.id.title_left, "field 'title_left_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_center, "field 'title_name'");
  }

  /**
   * Nulls the four fields in the same order they were bound.
   */
  @Override public void unbind(T target) {
    target.To_quote = null;
    target.car_Id = null;
    target.title_left_image = null;
    target.title_name = null;
  }
}
