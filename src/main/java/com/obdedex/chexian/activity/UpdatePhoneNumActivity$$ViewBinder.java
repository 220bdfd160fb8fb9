/*
 * Wires UpdatePhoneNumActivity's fields to its layout: the back icon, title, code button, three
 * input fields, update button and the two row containers the activity switches between. Clicks on
 * the back icon, the code button and the update button go through debouncing listeners to the
 * activity's onClick, which tells them apart by view id. unbind clears all nine fields.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class UpdatePhoneNumActivity$$ViewBinder<T extends UpdatePhoneNumActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * A missing id makes findRequiredView fail with its description string. The layout must
   * therefore provide all nine views, including both row containers even though the activity shows
   * only one at a time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
    target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.oldPhoneNum, "field 'oldPhoneNum'");
    target.oldPhoneNum = finder.castView(view, R.id.oldPhoneNum, "field 'oldPhoneNum'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    view = finder.findRequiredView(source, R.id.newPhone, "field 'newPhone'");
    target.newPhone = finder.castView(view, R.id.newPhone, "field 'newPhone'");
    view = finder.findRequiredView(source, R.id.update, "field 'update' and method 'onClick'");
    target.update = finder.castView(view, R.id.update, "field 'update'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The two containers are bound only as fields, with no listener. The activity hides one and
    // shows the other after the SMS code is verified.
    view = finder.findRequiredView(source, R.id.oldPhone_linear, "field 'oldPhone_linear'");
    target.oldPhone_linear = finder.castView(view, R.id.oldPhone_linear, "field 'oldPhone_linear'");
    view = finder.findRequiredView(source, R.id.newPhone_linear, "field 'newPhone_linear'");
    target.newPhone_linear = finder.castView(view, R.id.newPhone_linear, "field 'newPhone_linear'");
  }

  /**
   * Nulling the fields drops the references to the views once the activity no longer needs them.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.getCode = null;
    target.oldPhoneNum = null;
    target.code = null;
    target.newPhone = null;
    target.update = null;
    target.oldPhone_linear = null;
    target.newPhone_linear = null;
  }
}
