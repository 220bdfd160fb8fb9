/*
 * Wires SpecialArrangementActivity's title bar and clause list into the target's fields.
 * title_left and title_right2 get debouncing click listeners that forward to target.onClick.
 * unbind nulls the four fields. A missing id fails during bind rather than leaving a field null.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;
import com.obdedex.chexian.view.MyListView;

public class SpecialArrangementActivity$$ViewBinder<T extends SpecialArrangementActivity> implements ButterKnife.ViewBinder<T> {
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
    // title_right2 is the confirm button, so it needs both a field (for its text and visibility)
    // and the click forwarding.
    view = finder.findRequiredView(source, R.id.title_right2, "field 'title_right2' and method 'onClick'");
    target.title_right2 = finder.castView(view, R.id.title_right2, "field 'title_right2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // listView is bound as a field only; row clicks are handled through the adapter's callbacks,
    // not here.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.title_right2 = null;
    target.listView = null;
  }
}
