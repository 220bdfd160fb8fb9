/*
 * Binds the seven views of MyTeamActivity's layout to its fields by resource id. It wires four of
 * them, the back arrow, invite row, member count and team introduction, to the activity's single
 * onClick. Each wired view gets its own debouncing listener, and the activity tells the views
 * apart by id. unbind nulls every field bound here.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class MyTeamActivity$$ViewBinder<T extends MyTeamActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and onClick, so a missing id reports both uses in the
    // exception.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    // invite is a LinearLayout, so the whole row is the tap target, not only its text.
    view = finder.findRequiredView(source, R.id.invite, "field 'invite' and method 'onClick'");
    target.invite = finder.castView(view, R.id.invite, "field 'invite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tearmNum and tearmMoney are display-only and get no listener.
    view = finder.findRequiredView(source, R.id.tearmNum, "field 'tearmNum'");
    target.tearmNum = finder.castView(view, R.id.tearmNum, "field 'tearmNum'");
    view = finder.findRequiredView(source, R.id.tearmMoney, "field 'tearmMoney'");
    target.tearmMoney = finder.castView(view, R.id.tearmMoney, "field 'tearmMoney'");
    // The same TextView that shows the member count also opens the member list when tapped.
    view = finder.findRequiredView(source, R.id.oneTearmNum, "field 'oneTearmNum' and method 'onClick'");
    target.oneTearmNum = finder.castView(view, R.id.oneTearmNum, "field 'oneTearmNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tearmIntro, "field 'tearmIntro' and method 'onClick'");
    target.tearmIntro = finder.castView(view, R.id.tearmIntro, "field 'tearmIntro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay on their views until those views are
   * discarded.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.invite = null;
    target.tearmNum = null;
    target.tearmMoney = null;
    target.oneTearmNum = null;
    target.tearmIntro = null;
  }
}
