/*
 * Wires each widget of the order detail screen into the target activity's fields and sends taps on
 * nine of them to that activity's single onClick method. bind looks up each id through the finder
 * in source, casts the view to the field's declared widget type and stores it on target. For the
 * clickable views it also attaches a listener that passes the tapped view to target.onClick, which
 * tells them apart by id. unbind clears every field that bind set, and no activity code should
 * read these fields before bind has run.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

/**
 * T is bounded by OrderDetailActivity so the binder can write that class's package-private widget
 * fields directly, and the same binder serves any subclass.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout missing any of these ids makes bind
   * throw. The exception names the field using the description string, which is used only for that
   * message. No field is ever left null silently.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each view is needed only until it has been
    // cast, stored and, where needed, given a listener.
    View view;
    // title_left is both stored and clickable, so its description mentions the field and the
    // onClick method together.
    view = (View) finder.findRequiredView(source, R.id.title_left, "field 'title_left_image' and method 'onClick'");
    target.title_left_image = (ImageView) finder.castView(view, R.id.title_left, "field 'title_left_image'");
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's re-enable has
    // run on the main thread. Its flag is shared by every such listener, so two quick taps on
    // different views also yield only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. The tapped view itself is
        // passed on, and onClick switches on its id.
        target.onClick(p0);
      }
    });
    // The plain labels get no listener; castView throws if the view under this id is not a
    // TextView.
    view = (View) finder.findRequiredView(source, R.id.title_center, "field 'title_name'");
    target.title_name = (TextView) finder.castView(view, R.id.title_center, "field 'title_name'");
    view = (View) finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = (TextView) finder.castView(view, R.id.company, "field 'company'");
    view = (View) finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.price, "field 'price'");
    view = (View) finder.findRequiredView(source, R.id.orderStatus, "field 'orderStatus'");
    target.orderStatus = (TextView) finder.castView(view, R.id.orderStatus, "field 'orderStatus'");
    view = (View) finder.findRequiredView(source, R.id.errorMessage, "field 'errorMessage'");
    target.errorMessage = (TextView) finder.castView(view, R.id.errorMessage, "field 'errorMessage'");
    view = (View) finder.findRequiredView(source, R.id.carNum, "field 'carNum'");
    target.carNum = (TextView) finder.castView(view, R.id.carNum, "field 'carNum'");
    view = (View) finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'");
    target.beizhu = (TextView) finder.castView(view, R.id.beizhu, "field 'beizhu'");
    view = (View) finder.findRequiredView(source, R.id.Name, "field 'Name'");
    target.Name = (TextView) finder.castView(view, R.id.Name, "field 'Name'");
    view = (View) finder.findRequiredView(source, R.id.phoneNum, "field 'phoneNum'");
    target.phoneNum = (TextView) finder.castView(view, R.id.phoneNum, "field 'phoneNum'");
    view = (View) finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = (TextView) finder.castView(view, R.id.area, "field 'area'");
    view = (View) finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = (TextView) finder.castView(view, R.id.location, "field 'location'");
    view = (View) finder.findRequiredView(source, R.id.orderNum, "field 'orderNum'");
    target.orderNum = (TextView) finder.castView(view, R.id.orderNum, "field 'orderNum'");
    view = (View) finder.findRequiredView(source, R.id.InsureName, "field 'InsureName'");
    target.InsureName = (TextView) finder.castView(view, R.id.InsureName, "field 'InsureName'");
    view = (View) finder.findRequiredView(source, R.id.InsureNameL, "field 'InsureNameL'");
    target.InsureNameL = (TextView) finder.castView(view, R.id.InsureNameL, "field 'InsureNameL'");
    view = (View) finder.findRequiredView(source, R.id.CarOwerName, "field 'CarOwerName'");
    target.CarOwerName = (TextView) finder.castView(view, R.id.CarOwerName, "field 'CarOwerName'");
    view = (View) finder.findRequiredView(source, R.id.CarOwerNameL, "field 'CarOwerNameL'");
    target.CarOwerNameL = (TextView) finder.castView(view, R.id.CarOwerNameL, "field 'CarOwerNameL'");
    // The four action buttons save, pay, reCommit and reQuote all route to the same onClick, so a
    // new button only works if onClick gains a case for its id.
    view = (View) finder.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = (Button) finder.castView(view, R.id.save, "field 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.pay, "field 'pay' and method 'onClick'");
    target.pay = (Button) finder.castView(view, R.id.pay, "field 'pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.reCommit, "field 'reCommit' and method 'onClick'");
    target.reCommit = (Button) finder.castView(view, R.id.reCommit, "field 'reCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.reQuote, "field 'reQuote' and method 'onClick'");
    target.reQuote = (Button) finder.castView(view, R.id.reQuote, "field 'reQuote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two radio buttons get no listener here; their checked state and styling change only from
    // code in the activity.
    view = (View) finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
    target.rb_1 = (RadioButton) finder.castView(view, R.id.rb_1, "field 'rb_1'");
    view = (View) finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'");
    target.rb_2 = (RadioButton) finder.castView(view, R.id.rb_2, "field 'rb_2'");
    // logistics_main is a clickable row; each tap lets onClick toggle the visibility of
    // logistics_linear.
    view = (View) finder.findRequiredView(source, R.id.logistics_main, "field 'logistics_main' and method 'onClick'");
    target.logistics_main = (LinearLayout) finder.castView(view, R.id.logistics_main, "field 'logistics_main'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.logistics_linear, "field 'logistics_linear'");
    target.logistics_linear = (LinearLayout) finder.castView(view, R.id.logistics_linear, "field 'logistics_linear'");
    // quoteDetail, carAndUserInfo and PurchaseInsurance_linear are row containers that act as
    // buttons, each opening another screen through onClick.
    view = (View) finder.findRequiredView(source, R.id.quoteDetail, "field 'quoteDetail' and method 'onClick'");
    target.quoteDetail = (LinearLayout) finder.castView(view, R.id.quoteDetail, "field 'quoteDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.carAndUserInfo, "field 'carAndUserInfo' and method 'onClick'");
    target.carAndUserInfo = (LinearLayout) finder.castView(view, R.id.carAndUserInfo, "field 'carAndUserInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.PurchaseInsurance_linear, "field 'PurchaseInsurance_linear' and method 'onClick'");
    target.PurchaseInsurance_linear = (LinearLayout) finder.castView(view, R.id.PurchaseInsurance_linear, "field 'PurchaseInsurance_linear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three tabButton groups and logisticsInfo are bound only so the activity can show or hide
    // them by order status.
    view = (View) finder.findRequiredView(source, R.id.tabButton, "field 'tabButton'");
    target.tabButton = (LinearLayout) finder.castView(view, R.id.tabButton, "field 'tabButton'");
    view = (View) finder.findRequiredView(source, R.id.tabButton1, "field 'tabButton1'");
    target.tabButton1 = (LinearLayout) finder.castView(view, R.id.tabButton1, "field 'tabButton1'");
    view = (View) finder.findRequiredView(source, R.id.tabButton2, "field 'tabButton2'");
    target.tabButton2 = (LinearLayout) finder.castView(view, R.id.tabButton2, "field 'tabButton2'");
    view = (View) finder.findRequiredView(source, R.id.logisticsInfo, "field 'logisticsInfo'");
    target.logisticsInfo = (LinearLayout) finder.castView(view, R.id.logisticsInfo, "field 'logisticsInfo'");
  }

  /**
   * Nulls the same 32 fields that bind assigned, in the same order. The listeners attached in bind
   * are not removed here, so only the activity's references to the views are dropped.
   */
  @Override public void unbind(T target) {
    target.title_left_image = null;
    target.title_name = null;
    target.company = null;
    target.price = null;
    target.orderStatus = null;
    target.errorMessage = null;
    target.carNum = null;
    target.beizhu = null;
    target.Name = null;
    target.phoneNum = null;
    target.area = null;
    target.location = null;
    target.orderNum = null;
    target.InsureName = null;
    target.InsureNameL = null;
    target.CarOwerName = null;
    target.CarOwerNameL = null;
    target.save = null;
    target.pay = null;
    target.reCommit = null;
    target.reQuote = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.logistics_main = null;
    target.logistics_linear = null;
    target.quoteDetail = null;
    target.carAndUserInfo = null;
    target.PurchaseInsurance_linear = null;
    target.tabButton = null;
    target.tabButton1 = null;
    target.tabButton2 = null;
    target.logisticsInfo = null;
  }
}
