/*
 * Wires LoginActivity to its layout. bind looks up each widget by resource id in the given source
 * and casts it into the matching field of the target. It also attaches a click listener to six of
 * those views that forwards to target.onClick. unbind clears the same fourteen fields afterwards.
 * bind has to run after the layout is inflated, because every lookup is required and the activity
 * reads these fields when setting up its views.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class LoginActivity$$ViewBinder<T extends com.obdedex.chexian.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with the quoted field and method text in its message, when the id
    // is missing from the layout. A renamed or removed view therefore fails here rather than as a
    // null field later.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so rapid repeated taps reach doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // All six listeners call the same onClick, which branches on the view id. A new clickable
        // view needs both a listener here and a case in that switch.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.phoneNum, "field 'phoneNum'");
    target.phoneNum = finder.castView(view, R.id.phoneNum, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.forgetPassword, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forgetPassword, "field 'forgetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agree, "field 'agree'");
    target.agree = finder.castView(view, R.id.agree, "field 'agree'");
    view = finder.findRequiredView(source, R.id.userAgreement, "field 'userAgreement' and method 'onClick'");
    target.userAgreement = finder.castView(view, R.id.userAgreement, "field 'userAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.acText, "field 'acText'");
    target.acText = finder.castView(view, R.id.acText, "field 'acText'");
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.codeLogin, "field 'codeLogin' and method 'onClick'");
    target.codeLogin = finder.castView(view, R.id.codeLogin, "field 'codeLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The radio group and its two buttons get no click listener here. Selection changes reach the
    // activity through the listener it sets in setListener.
    view = finder.findRequiredView(source, R.id.choiceLoginType, "field 'choiceLoginType'");
    target.choiceLoginType = finder.castView(view, R.id.choiceLoginType, "field 'choiceLoginType'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
    target.rb_1 = finder.castView(view, R.id.rb_1, "field 'rb_1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'");
    target.rb_2 = finder.castView(view, R.id.rb_2, "field 'rb_2'");
  }

  /**
   * Nulls exactly the fields bind filled, so the activity stops referencing its views once
   * unbound. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.phoneNum = null;
    target.password = null;
    target.forgetPassword = null;
    target.agree = null;
    target.userAgreement = null;
    target.acText = null;
    target.login = null;
    target.register = null;
    target.codeLogin = null;
    target.choiceLoginType = null;
    target.rb_1 = null;
    target.rb_2 = null;
  }
}
