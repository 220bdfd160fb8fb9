/*
 * Binds DeclarationActivity's back icon, title text and declaration text view by id. Only the back
 * icon gets a debounced click listener that calls onClick. unbind nulls all three fields.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class DeclarationActivity$$ViewBinder<T extends DeclarationActivity> implements ButterKnife.ViewBinder<T> {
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
    // The declaration view is only bound here and gets no listener.
    view = finder.findRequiredView(source, R.id.declaration, "field 'declaration'");
    target.declaration = finder.castView(view, R.id.declaration, "field 'declaration'");
  }

  /**
   * Drops the three view references after the layout is gone.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.declaration = null;
  }
}
