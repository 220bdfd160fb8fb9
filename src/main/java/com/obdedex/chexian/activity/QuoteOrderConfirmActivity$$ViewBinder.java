/*
 * Connects the views of QuoteOrderConfirmActivity's layout to its fields and sends clicks on eight
 * of them to its single onClick method. bind looks up each view by resource id in the source and
 * casts it to the field's declared type. It assigns the result on the target, and for each
 * clickable view it then attaches a debouncing listener that forwards to target.onClick. unbind
 * clears the same 33 fields, so the target no longer references the views. bind can only succeed
 * once the layout holding every one of these ids is in place, because each lookup is required.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

/**
 * T is bounded to QuoteOrderConfirmActivity so the binder can write that activity's
 * package-private view fields directly; the same binder also accepts any subclass of it.
 */
public class QuoteOrderConfirmActivity$$ViewBinder<T extends QuoteOrderConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for every lookup. Each click listener is attached right after its
    // own findRequiredView, so it lands on that view; moving a listener below the next lookup
    // would attach it to the wrong view.
    View view;
    // findRequiredView throws, quoting this description, if the id is not found. A layout missing
    // any of these ids therefore fails during bind instead of leaving a null field. The
    // description names both the field and onClick because this view serves both.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    // castView casts to the field's type, ImageView here; a view of another type at this id fails
    // at this point, with the description in the error.
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    // The debouncing listener drops a rapid repeat click instead of forwarding it, so a quick
    // double tap does not call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, and onClick tells them apart by
        // view.getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = finder.castView(view, R.id.company, "field 'company'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.detail, "field 'detail' and method 'onClick'");
    target.detail = finder.castView(view, R.id.detail, "field 'detail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.carNum, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.carNum, "field 'carNum'");
    // area is an EditText, yet taps on it go to onClick, which opens a city picker and writes the
    // chosen place into it.
    view = finder.findRequiredView(source, R.id.area, "field 'area' and method 'onClick'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A tap here starts recipient validation and, if that passes, the order submission.
    view = finder.findRequiredView(source, R.id.commitOrder, "field 'commitOrder' and method 'onClick'");
    target.commitOrder = finder.castView(view, R.id.commitOrder, "field 'commitOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choiceDeliveryMethod, "field 'choiceDeliveryMethod'");
    target.choiceDeliveryMethod = finder.castView(view, R.id.choiceDeliveryMethod, "field 'choiceDeliveryMethod'");
    // rb_1 and rb_2 get no listener of their own; their selection is seen through the
    // checked-change listener the activity sets on choiceDeliveryMethod.
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
    target.rb_1 = finder.castView(view, R.id.rb_1, "field 'rb_1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'");
    target.rb_2 = finder.castView(view, R.id.rb_2, "field 'rb_2'");
    // Taps here show or hide logistics_linear, which is bound just below.
    view = finder.findRequiredView(source, R.id.logistics_main, "field 'logistics_main' and method 'onClick'");
    target.logistics_main = finder.castView(view, R.id.logistics_main, "field 'logistics_main'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logistics_linear, "field 'logistics_linear'");
    target.logistics_linear = finder.castView(view, R.id.logistics_linear, "field 'logistics_linear'");
    view = finder.findRequiredView(source, R.id.all_price, "field 'all_price'");
    target.all_price = finder.castView(view, R.id.all_price, "field 'all_price'");
    view = finder.findRequiredView(source, R.id.originalPrice, "field 'originalPrice'");
    target.originalPrice = finder.castView(view, R.id.originalPrice, "field 'originalPrice'");
    view = finder.findRequiredView(source, R.id.Name, "field 'Name'");
    target.Name = finder.castView(view, R.id.Name, "field 'Name'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.phoneNum, "field 'phoneNum'");
    target.phoneNum = finder.castView(view, R.id.phoneNum, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.phoNum, "field 'phoNum'");
    target.phoNum = finder.castView(view, R.id.phoNum, "field 'phoNum'");
    view = finder.findRequiredView(source, R.id.ID_Number, "field 'ID_Number'");
    target.ID_Number = finder.castView(view, R.id.ID_Number, "field 'ID_Number'");
    view = finder.findRequiredView(source, R.id.ID_type, "field 'ID_type'");
    target.ID_type = finder.castView(view, R.id.ID_type, "field 'ID_type'");
    // Taps here expand or collapse carOwerInfo_linear and swap the info_jt arrow.
    view = finder.findRequiredView(source, R.id.userInfo_linear, "field 'userInfo_linear' and method 'onClick'");
    target.userInfo_linear = finder.castView(view, R.id.userInfo_linear, "field 'userInfo_linear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.carOwerInfo_linear, "field 'carOwerInfo_linear'");
    target.carOwerInfo_linear = finder.castView(view, R.id.carOwerInfo_linear, "field 'carOwerInfo_linear'");
    view = finder.findRequiredView(source, R.id.carAndUserInfo, "field 'carAndUserInfo' and method 'onClick'");
    target.carAndUserInfo = finder.castView(view, R.id.carAndUserInfo, "field 'carAndUserInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.info_jt, "field 'info_jt'");
    target.info_jt = finder.castView(view, R.id.info_jt, "field 'info_jt'");
    view = finder.findRequiredView(source, R.id.PurchaseInsurance_linear, "field 'PurchaseInsurance_linear' and method 'onClick'");
    target.PurchaseInsurance_linear = finder.castView(view, R.id.PurchaseInsurance_linear, "field 'PurchaseInsurance_linear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'");
    target.beizhu = finder.castView(view, R.id.beizhu, "field 'beizhu'");
    view = finder.findRequiredView(source, R.id.favorable_dixiao, "field 'favorable_dixiao'");
    target.favorable_dixiao = finder.castView(view, R.id.favorable_dixiao, "field 'favorable_dixiao'");
    // No click listener is set here; the activity attaches a checked-change listener to this
    // CheckBox instead.
    view = finder.findRequiredView(source, R.id.favorable, "field 'favorable'");
    target.favorable = finder.castView(view, R.id.favorable, "field 'favorable'");
    view = finder.findRequiredView(source, R.id.TakedOwner, "field 'TakedOwner'");
    target.TakedOwner = finder.castView(view, R.id.TakedOwner, "field 'TakedOwner'");
    view = finder.findRequiredView(source, R.id.TakenOwner, "field 'TakenOwner'");
    target.TakenOwner = finder.castView(view, R.id.TakenOwner, "field 'TakenOwner'");
    view = finder.findRequiredView(source, R.id.oldlinear, "field 'oldlinear'");
    target.oldlinear = finder.castView(view, R.id.oldlinear, "field 'oldlinear'");
  }

  /**
   * Clears every field set in bind, so the activity drops its view references. The click listeners
   * are not removed and stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.company = null;
    target.price = null;
    target.detail = null;
    target.carNum = null;
    target.area = null;
    target.commitOrder = null;
    target.choiceDeliveryMethod = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.logistics_main = null;
    target.logistics_linear = null;
    target.all_price = null;
    target.originalPrice = null;
    target.Name = null;
    target.userName = null;
    target.phoneNum = null;
    target.location = null;
    target.phoNum = null;
    target.ID_Number = null;
    target.ID_type = null;
    target.userInfo_linear = null;
    target.carOwerInfo_linear = null;
    target.carAndUserInfo = null;
    target.info_jt = null;
    target.PurchaseInsurance_linear = null;
    target.beizhu = null;
    target.favorable_dixiao = null;
    target.favorable = null;
    target.TakedOwner = null;
    target.TakenOwner = null;
    target.oldlinear = null;
  }
}
