/*
 * Looks up the five views of MessageNotifyActivity's layout by resource id, casts each into the
 * matching activity field, and routes taps on the back-arrow view to the activity's onClick.
 * unbind clears the same five fields. bind has to run after the activity's content view is set,
 * because findRequiredView throws when an id is absent, and its message includes the field
 * description string.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class MessageNotifyActivity$$ViewBinder<T extends MessageNotifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    // The debouncing listener drops a repeat tap that arrives before the previous one has finished
    // dispatching, so a quick double tap calls onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.voiceSet, "field 'voiceSet'");
    target.voiceSet = finder.castView(view, R.id.voiceSet, "field 'voiceSet'");
    view = finder.findRequiredView(source, R.id.shakeSet, "field 'shakeSet'");
    target.shakeSet = finder.castView(view, R.id.shakeSet, "field 'shakeSet'");
  }

  /**
   * Nulling the fields drops the activity's references to its views; the click listener set in
   * bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.state = null;
    target.voiceSet = null;
    target.shakeSet = null;
  }
}
