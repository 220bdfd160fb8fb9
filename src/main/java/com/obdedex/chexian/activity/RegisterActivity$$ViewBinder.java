/*
 * Binds the views of a RegisterActivity to its fields and its click handler, as ButterKnife's
 * binder for that class. bind looks up seventeen views in source by resource id, casts each to its
 * field's type and stores it on target. The back arrow, the code-request text and the confirm
 * button also get a debouncing click listener that forwards to target.onClick. unbind clears the
 * same seventeen fields and leaves the listeners on the views.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder decides how source is searched. findRequiredView throws an exception that quotes
   * the description string when an id is missing, so every id below must exist in the inflated
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view is reused for every lookup. Each listener is attached right after its cast
    // and before view is reassigned, so it lands on the matching widget.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    // DebouncingOnClickListener drops further clicks until the main thread has re-enabled it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share one handler, and target.onClick tells them apart by view
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.phoneNum, "field 'phoneNum'");
    target.phoneNum = finder.castView(view, R.id.phoneNum, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.jobNumber, "field 'jobNumber'");
    target.jobNumber = finder.castView(view, R.id.jobNumber, "field 'jobNumber'");
    view = finder.findRequiredView(source, R.id.Confpassword, "field 'Confpassword'");
    target.Confpassword = finder.castView(view, R.id.Confpassword, "field 'Confpassword'");
    view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
    target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agree, "field 'agree'");
    target.agree = finder.castView(view, R.id.agree, "field 'agree'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    target.btn_sure = finder.castView(view, R.id.btn_sure, "field 'btn_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.password_linear, "field 'password_linear'");
    target.password_linear = finder.castView(view, R.id.password_linear, "field 'password_linear'");
    view = finder.findRequiredView(source, R.id.jobNumberLinear, "field 'jobNumberLinear'");
    target.jobNumberLinear = finder.castView(view, R.id.jobNumberLinear, "field 'jobNumberLinear'");
    view = finder.findRequiredView(source, R.id.choiceType, "field 'choiceType'");
    target.choiceType = finder.castView(view, R.id.choiceType, "field 'choiceType'");
    view = finder.findRequiredView(source, R.id.confpassword_linear, "field 'confpassword_linear'");
    target.confpassword_linear = finder.castView(view, R.id.confpassword_linear, "field 'confpassword_linear'");
    view = finder.findRequiredView(source, R.id.choiceRegisterTYpe, "field 'choiceRegisterTYpe'");
    target.choiceRegisterTYpe = finder.castView(view, R.id.choiceRegisterTYpe, "field 'choiceRegisterTYpe'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
    target.rb_1 = finder.castView(view, R.id.rb_1, "field 'rb_1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'");
    target.rb_2 = finder.castView(view, R.id.rb_2, "field 'rb_2'");
  }

  /**
   * Sets every field bound above back to null, in the same order; the click listeners stay
   * attached to the views.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.phoneNum = null;
    target.code = null;
    target.password = null;
    target.jobNumber = null;
    target.Confpassword = null;
    target.getCode = null;
    target.agree = null;
    target.btn_sure = null;
    target.password_linear = null;
    target.jobNumberLinear = null;
    target.choiceType = null;
    target.confpassword_linear = null;
    target.choiceRegisterTYpe = null;
    target.rb_1 = null;
    target.rb_2 = null;
  }
}
