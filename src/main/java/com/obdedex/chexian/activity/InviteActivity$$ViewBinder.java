/*
 * Binds the invite screen's views to the activity's fields and sends clicks on the back icon, the
 * invite row and the team row to the activity's one onClick method. unbind nulls all four fields,
 * so the activity holds no view references after unbinding.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class InviteActivity$$ViewBinder<T extends InviteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error ButterKnife raises when the view is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.invite, "field 'invite' and method 'onClick'");
    target.invite = finder.castView(view, R.id.invite, "field 'invite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myteam, "field 'myteam' and method 'onClick'");
    target.myteam = finder.castView(view, R.id.myteam, "field 'myteam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.invite = null;
    target.myteam = null;
  }
}
