/*
 * Wires the order-confirmation screen's layout into its activity. One bind call looks up each
 * required view by resource id, casts it to the field's widget type and stores it on the target.
 * For the clickable views it also installs a debounced listener that forwards to the activity's
 * single onClick method. A matching unbind call clears every field again. Binding must run after
 * the layout is set, because each lookup fails when its id is absent, and before any code that
 * reads the fields.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obdedex.chexian.R;

/**
 * The type parameter lets one binder serve the activity or any subclass of it. The binder keeps no
 * state of its own, so a single instance can bind and unbind any number of targets.
 */
public class OrderConfirmationActivity$$ViewBinder<T extends com.obdedex.chexian.activity.OrderConfirmationActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Runs top to bottom with no branching. The finder hides where views come from, and source is
   * the activity or view whose hierarchy is searched. The first missing or mistyped view throws,
   * so every field assigned before it is already set and every later one is still null.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup. Each listener is attached to whatever view this variable holds at
    // that moment, so each setOnClickListener call must stay directly after its own lookup.
    View view;
    // The description text appears only in the exception raised when the id is not found. It names
    // both the field and the click method, so the error points at the binding that broke.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    // castView checks the found view against the field type. If a widget is changed in the layout
    // (say ImageView to Button) without changing the field, binding fails here rather than at some
    // later use.
    target.title_left = (ImageView) finder.castView(view, R.id.title_left, "field 'title_left'");
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread has
    // finished with the previous one. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Every click binding forwards the clicked view itself, and onClick tells the controls
          // apart by its id. A new clickable control needs both a listener here and a case in that
          // switch.
          target.onClick(p0);
        }
      });
    // Fields without a click method are only looked up and cast. Any listeners they have are set
    // by the activity itself.
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = (TextView) finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = (TextView) finder.castView(view, R.id.company, "field 'company'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.detail, "field 'detail' and method 'onClick'");
    target.detail = (TextView) finder.castView(view, R.id.detail, "field 'detail'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.carNum, "field 'carNum'");
    target.carNum = (TextView) finder.castView(view, R.id.carNum, "field 'carNum'");
    // The area field is an EditText but also takes clicks. The activity uses that click to open a
    // city picker and write the chosen names into it.
    view = finder.findRequiredView(source, R.id.area, "field 'area' and method 'onClick'");
    target.area = (EditText) finder.castView(view, R.id.area, "field 'area'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The submit button is bound like any other clickable view. Whether it responds depends on its
    // enabled state, which the activity toggles from the agreement checkbox.
    view = finder.findRequiredView(source, R.id.commitOrder, "field 'commitOrder' and method 'onClick'");
    target.commitOrder = (Button) finder.castView(view, R.id.commitOrder, "field 'commitOrder'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The radio group and its two buttons get no listener from the binder. The activity registers
    // itself as the group's checked-change listener after binding.
    view = finder.findRequiredView(source, R.id.choiceDeliveryMethod, "field 'choiceDeliveryMethod'");
    target.choiceDeliveryMethod = (RadioGroup) finder.castView(view, R.id.choiceDeliveryMethod, "field 'choiceDeliveryMethod'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
    target.rb_1 = (RadioButton) finder.castView(view, R.id.rb_1, "field 'rb_1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'");
    target.rb_2 = (RadioButton) finder.castView(view, R.id.rb_2, "field 'rb_2'");
    view = finder.findRequiredView(source, R.id.logistics_main, "field 'logistics_main'");
    target.logistics_main = (LinearLayout) finder.castView(view, R.id.logistics_main, "field 'logistics_main'");
    view = finder.findRequiredView(source, R.id.logistics_linear, "field 'logistics_linear'");
    target.logistics_linear = (LinearLayout) finder.castView(view, R.id.logistics_linear, "field 'logistics_linear'");
    view = finder.findRequiredView(source, R.id.all_price, "field 'all_price'");
    target.all_price = (TextView) finder.castView(view, R.id.all_price, "field 'all_price'");
    view = finder.findRequiredView(source, R.id.originalPrice, "field 'originalPrice'");
    target.originalPrice = (TextView) finder.castView(view, R.id.originalPrice, "field 'originalPrice'");
    view = finder.findRequiredView(source, R.id.Name, "field 'Name'");
    target.Name = (EditText) finder.castView(view, R.id.Name, "field 'Name'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = (EditText) finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.phoneNum, "field 'phoneNum'");
    target.phoneNum = (EditText) finder.castView(view, R.id.phoneNum, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = (EditText) finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.phoNum, "field 'phoNum'");
    target.phoNum = (EditText) finder.castView(view, R.id.phoNum, "field 'phoNum'");
    view = finder.findRequiredView(source, R.id.ID_Number, "field 'ID_Number'");
    target.ID_Number = (EditText) finder.castView(view, R.id.ID_Number, "field 'ID_Number'");
    view = finder.findRequiredView(source, R.id.owerInfo_address, "field 'owerInfo_address'");
    target.owerInfo_address = (EditText) finder.castView(view, R.id.owerInfo_address, "field 'owerInfo_address'");
    view = finder.findRequiredView(source, R.id.owerEmail, "field 'owerEmail'");
    target.owerEmail = (EditText) finder.castView(view, R.id.owerEmail, "field 'owerEmail'");
    view = finder.findRequiredView(source, R.id.owerAge, "field 'owerAge'");
    target.owerAge = (EditText) finder.castView(view, R.id.owerAge, "field 'owerAge'");
    // The selectable fields from here on are TextViews rather than EditTexts. Their text comes
    // from a selection dialog opened on click instead of being typed.
    view = finder.findRequiredView(source, R.id.ID_type, "field 'ID_type' and method 'onClick'");
    target.ID_type = (TextView) finder.castView(view, R.id.ID_type, "field 'ID_type'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Gender, "field 'Gender' and method 'onClick'");
    target.Gender = (TextView) finder.castView(view, R.id.Gender, "field 'Gender'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.owerGender, "field 'owerGender' and method 'onClick'");
    target.owerGender = (TextView) finder.castView(view, R.id.owerGender, "field 'owerGender'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.insureGender, "field 'insureGender' and method 'onClick'");
    target.insureGender = (TextView) finder.castView(view, R.id.insureGender, "field 'insureGender'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.owerOrganizationType, "field 'owerOrganizationType' and method 'onClick'");
    target.owerOrganizationType = (TextView) finder.castView(view, R.id.owerOrganizationType, "field 'owerOrganizationType'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // A whole LinearLayout is made clickable here, so tapping the section header collapses or
    // expands the applicant details.
    view = finder.findRequiredView(source, R.id.userInfo_linear, "field 'userInfo_linear' and method 'onClick'");
    target.userInfo_linear = (LinearLayout) finder.castView(view, R.id.userInfo_linear, "field 'userInfo_linear'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.carOwerInfo_linear, "field 'carOwerInfo_linear'");
    target.carOwerInfo_linear = (LinearLayout) finder.castView(view, R.id.carOwerInfo_linear, "field 'carOwerInfo_linear'");
    view = finder.findRequiredView(source, R.id.insureInfo_linear, "field 'insureInfo_linear'");
    target.insureInfo_linear = (LinearLayout) finder.castView(view, R.id.insureInfo_linear, "field 'insureInfo_linear'");
    view = finder.findRequiredView(source, R.id.applicantInfo_linear, "field 'applicantInfo_linear'");
    target.applicantInfo_linear = (LinearLayout) finder.castView(view, R.id.applicantInfo_linear, "field 'applicantInfo_linear'");
    // Another clickable container; its click opens a separate screen carrying a bundle of the
    // stored car and user data.
    view = finder.findRequiredView(source, R.id.carAndUserInfo, "field 'carAndUserInfo' and method 'onClick'");
    target.carAndUserInfo = (LinearLayout) finder.castView(view, R.id.carAndUserInfo, "field 'carAndUserInfo'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.info_jt, "field 'info_jt'");
    target.info_jt = (ImageView) finder.castView(view, R.id.info_jt, "field 'info_jt'");
    view = finder.findRequiredView(source, R.id.PurchaseInsurance_linear, "field 'PurchaseInsurance_linear' and method 'onClick'");
    target.PurchaseInsurance_linear = (LinearLayout) finder.castView(view, R.id.PurchaseInsurance_linear, "field 'PurchaseInsurance_linear'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'");
    target.beizhu = (EditText) finder.castView(view, R.id.beizhu, "field 'beizhu'");
    // This run of checkboxes is bound without click listeners. The activity adds their
    // checked-change listeners, and they decide which sections are shown, which price is displayed
    // and whether submit is enabled.
    view = finder.findRequiredView(source, R.id.favorable_dixiao, "field 'favorable_dixiao'");
    target.favorable_dixiao = (TextView) finder.castView(view, R.id.favorable_dixiao, "field 'favorable_dixiao'");
    view = finder.findRequiredView(source, R.id.favorable, "field 'favorable'");
    target.favorable = (CheckBox) finder.castView(view, R.id.favorable, "field 'favorable'");
    view = finder.findRequiredView(source, R.id.TakedOwner, "field 'TakedOwner'");
    target.TakedOwner = (CheckBox) finder.castView(view, R.id.TakedOwner, "field 'TakedOwner'");
    view = finder.findRequiredView(source, R.id.TakenOwner, "field 'TakenOwner'");
    target.TakenOwner = (CheckBox) finder.castView(view, R.id.TakenOwner, "field 'TakenOwner'");
    view = finder.findRequiredView(source, R.id.agree, "field 'agree'");
    target.agree = (CheckBox) finder.castView(view, R.id.agree, "field 'agree'");
    view = finder.findRequiredView(source, R.id.logisticsCheck, "field 'logisticsCheck'");
    target.logisticsCheck = (CheckBox) finder.castView(view, R.id.logisticsCheck, "field 'logisticsCheck'");
    view = finder.findRequiredView(source, R.id.oldlinear, "field 'oldlinear'");
    target.oldlinear = (LinearLayout) finder.castView(view, R.id.oldlinear, "field 'oldlinear'");
    view = finder.findRequiredView(source, R.id.insureUserName, "field 'insureUserName'");
    target.insureUserName = (EditText) finder.castView(view, R.id.insureUserName, "field 'insureUserName'");
    view = finder.findRequiredView(source, R.id.insureID_Number, "field 'insureID_Number'");
    target.insureID_Number = (EditText) finder.castView(view, R.id.insureID_Number, "field 'insureID_Number'");
    view = finder.findRequiredView(source, R.id.insureContact, "field 'insureContact'");
    target.insureContact = (EditText) finder.castView(view, R.id.insureContact, "field 'insureContact'");
    view = finder.findRequiredView(source, R.id.insurePhoNum, "field 'insurePhoNum'");
    target.insurePhoNum = (EditText) finder.castView(view, R.id.insurePhoNum, "field 'insurePhoNum'");
    view = finder.findRequiredView(source, R.id.insureAddress, "field 'insureAddress'");
    target.insureAddress = (EditText) finder.castView(view, R.id.insureAddress, "field 'insureAddress'");
    view = finder.findRequiredView(source, R.id.insureEmail, "field 'insureEmail'");
    target.insureEmail = (EditText) finder.castView(view, R.id.insureEmail, "field 'insureEmail'");
    view = finder.findRequiredView(source, R.id.insureID_type, "field 'insureID_type' and method 'onClick'");
    target.insureID_type = (TextView) finder.castView(view, R.id.insureID_type, "field 'insureID_type'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.insureAge, "field 'insureAge'");
    target.insureAge = (TextView) finder.castView(view, R.id.insureAge, "field 'insureAge'");
    view = finder.findRequiredView(source, R.id.insureOrganizationType, "field 'insureOrganizationType' and method 'onClick'");
    target.insureOrganizationType = (TextView) finder.castView(view, R.id.insureOrganizationType, "field 'insureOrganizationType'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.insureVchlOwnership, "field 'insureVchlOwnership' and method 'onClick'");
    target.insureVchlOwnership = (TextView) finder.castView(view, R.id.insureVchlOwnership, "field 'insureVchlOwnership'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.applicantUserName, "field 'applicantUserName'");
    target.applicantUserName = (EditText) finder.castView(view, R.id.applicantUserName, "field 'applicantUserName'");
    view = finder.findRequiredView(source, R.id.applicantID_Number, "field 'applicantID_Number'");
    target.applicantID_Number = (EditText) finder.castView(view, R.id.applicantID_Number, "field 'applicantID_Number'");
    view = finder.findRequiredView(source, R.id.applicantContact, "field 'applicantContact'");
    target.applicantContact = (EditText) finder.castView(view, R.id.applicantContact, "field 'applicantContact'");
    view = finder.findRequiredView(source, R.id.applicantPhoNum, "field 'applicantPhoNum'");
    target.applicantPhoNum = (EditText) finder.castView(view, R.id.applicantPhoNum, "field 'applicantPhoNum'");
    view = finder.findRequiredView(source, R.id.applicantAddress, "field 'applicantAddress'");
    target.applicantAddress = (EditText) finder.castView(view, R.id.applicantAddress, "field 'applicantAddress'");
    view = finder.findRequiredView(source, R.id.applicantEmail, "field 'applicantEmail'");
    target.applicantEmail = (EditText) finder.castView(view, R.id.applicantEmail, "field 'applicantEmail'");
    view = finder.findRequiredView(source, R.id.applicantAge, "field 'applicantAge'");
    target.applicantAge = (EditText) finder.castView(view, R.id.applicantAge, "field 'applicantAge'");
    view = finder.findRequiredView(source, R.id.applicantID_type, "field 'applicantID_type' and method 'onClick'");
    target.applicantID_type = (TextView) finder.castView(view, R.id.applicantID_type, "field 'applicantID_type'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ziliao, "field 'ziliao'");
    target.ziliao = (TextView) finder.castView(view, R.id.ziliao, "field 'ziliao'");
    // These three clickable text views each open a separate document screen from the activity's
    // onClick.
    view = finder.findRequiredView(source, R.id.shengming, "field 'shengming' and method 'onClick'");
    target.shengming = (TextView) finder.castView(view, R.id.shengming, "field 'shengming'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.teyue, "field 'teyue' and method 'onClick'");
    target.teyue = (TextView) finder.castView(view, R.id.teyue, "field 'teyue'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tiaokuan, "field 'tiaokuan' and method 'onClick'");
    target.tiaokuan = (TextView) finder.castView(view, R.id.tiaokuan, "field 'tiaokuan'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.applicantOrganizationType, "field 'applicantOrganizationType' and method 'onClick'");
    target.applicantOrganizationType = (TextView) finder.castView(view, R.id.applicantOrganizationType, "field 'applicantOrganizationType'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Last binding. Once bind returns, all 68 fields are non-null and 21 views carry the
    // forwarding listener.
    view = finder.findRequiredView(source, R.id.applicantVchlOwnership, "field 'applicantVchlOwnership' and method 'onClick'");
    target.applicantVchlOwnership = (TextView) finder.castView(view, R.id.applicantVchlOwnership, "field 'applicantVchlOwnership'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Drops the target's references to its views so the fields no longer keep the hierarchy
   * reachable. It only nulls fields; the 21 listeners set in bind stay attached to the views. Any
   * activity code that runs after this sees null fields.
   */
  @Override public void unbind(T target) {
    // The order here has no effect. Each of the 68 fields bound above has exactly one line, and a
    // field added to bind needs a matching line here.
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
    target.owerInfo_address = null;
    target.owerEmail = null;
    target.owerAge = null;
    target.ID_type = null;
    target.Gender = null;
    target.owerGender = null;
    target.insureGender = null;
    target.owerOrganizationType = null;
    target.userInfo_linear = null;
    target.carOwerInfo_linear = null;
    target.insureInfo_linear = null;
    target.applicantInfo_linear = null;
    target.carAndUserInfo = null;
    target.info_jt = null;
    target.PurchaseInsurance_linear = null;
    target.beizhu = null;
    target.favorable_dixiao = null;
    target.favorable = null;
    target.TakedOwner = null;
    target.TakenOwner = null;
    target.agree = null;
    target.logisticsCheck = null;
    target.oldlinear = null;
    target.insureUserName = null;
    target.insureID_Number = null;
    target.insureContact = null;
    target.insurePhoNum = null;
    target.insureAddress = null;
    target.insureEmail = null;
    target.insureID_type = null;
    target.insureAge = null;
    target.insureOrganizationType = null;
    target.insureVchlOwnership = null;
    target.applicantUserName = null;
    target.applicantID_Number = null;
    target.applicantContact = null;
    target.applicantPhoNum = null;
    target.applicantAddress = null;
    target.applicantEmail = null;
    target.applicantAge = null;
    target.applicantID_type = null;
    target.ziliao = null;
    target.shengming = null;
    target.teyue = null;
    target.tiaokuan = null;
    target.applicantOrganizationType = null;
    target.applicantVchlOwnership = null;
  }
}
