/*
 * Connects the profile screen's widgets to the target's fields by resource id. Clicks on the back
 * icon, the avatar and the certification row all go to the target's single onClick, which tells
 * them apart by view id. unbind nulls the same seven fields that bind sets.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class UserInfoActivity$$ViewBinder<T extends com.obdedex.chexian.activity.UserInfoActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the bound layout has no view with this id, naming the member from
    // the quoted text in its error. Every id looked up here must therefore exist in the layout.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    // Like the back icon, the avatar and the certification row each get a debouncing listener. The
    // listener drops a repeat click that arrives before the previous one has been handled, so one
    // tap cannot start two screens.
    view = finder.findRequiredView(source, R.id.userImage, "field 'userImage' and method 'onClick'");
    target.userImage = finder.castView(view, R.id.userImage, "field 'userImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.shiming, "field 'shiming'");
    target.shiming = finder.castView(view, R.id.shiming, "field 'shiming'");
    view = finder.findRequiredView(source, R.id.Certification, "field 'Certification' and method 'onClick'");
    target.Certification = finder.castView(view, R.id.Certification, "field 'Certification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.userImage = null;
    target.username = null;
    target.phone = null;
    target.shiming = null;
    target.Certification = null;
  }
}
