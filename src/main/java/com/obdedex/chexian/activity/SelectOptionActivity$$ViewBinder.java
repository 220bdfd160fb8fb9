/*
 * Connects SelectOptionActivity's fields to the views in its layout, and sends clicks on some of
 * those views to the activity's single onClick method. bind receives a Finder and a source. For
 * each view it looks up the id, casts the view to the type of the matching field, and attaches a
 * debouncing listener to the clickable ones. unbind later sets every field bind filled back to
 * null. Each lookup is required, so bind can only succeed once the layout holding all these ids is
 * in place.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

/**
 * The bound T lets one binder serve SelectOptionActivity and any subclass, with direct access to
 * its fields. Those fields therefore cannot be private, or this class would not compile.
 */
public class SelectOptionActivity$$ViewBinder<T extends com.obdedex.chexian.activity.SelectOptionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because each anonymous listener below captures it. source is the object the
   * finder searches, so the same code works whatever holds the views. Lookups run top to bottom:
   * the first missing or mistyped view throws, which leaves the earlier fields set and the later
   * ones unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener has to come right after its
    // own findRequiredView, before the variable is reassigned.
    View view;
    // findRequiredView throws an IllegalStateException when the id is not found in the source. The
    // description string goes into that message and names both the field and onClick, which makes
    // a layout mismatch easy to trace.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    // castView infers the wanted type from the field it is assigned to. If the view is of another
    // class, it throws with its own description, for example when a field's declared type changes
    // but the layout element does not.
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the next
    // pass of the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every clickable view forwards to the same target.onClick, so that method must tell the
        // views apart by the id of the view it receives. Adding a clickable view means adding a
        // case there as well as a listener here.
        target.onClick(p0);
      }
    });
    // Views bound only as fields get no listener, so taps on them never reach onClick through this
    // binder.
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // choiceCity gets a listener, while the city view bound next gets none.
    view = finder.findRequiredView(source, R.id.choiceCity, "field 'choiceCity' and method 'onClick'");
    target.choiceCity = finder.castView(view, R.id.choiceCity, "field 'choiceCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    view = finder.findRequiredView(source, R.id.SALI_data, "field 'SALI_data' and method 'onClick'");
    target.SALI_data = finder.castView(view, R.id.SALI_data, "field 'SALI_data'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like every listener in this method, the one below forwards only the clicked view and passes
    // no other data, so onClick has to read everything it needs from that view's id.
    view = finder.findRequiredView(source, R.id.BizStartDate, "field 'BizStartDate' and method 'onClick'");
    target.BizStartDate = finder.castView(view, R.id.BizStartDate, "field 'BizStartDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // IndustryReferenceValue is bound without a listener, between two clickable views. Every field
    // follows the same pattern, and only the listener step is added or left out.
    view = finder.findRequiredView(source, R.id.IndustryReferenceValue, "field 'IndustryReferenceValue'");
    target.IndustryReferenceValue = finder.castView(view, R.id.IndustryReferenceValue, "field 'IndustryReferenceValue'");
    view = finder.findRequiredView(source, R.id.choiceMoney, "field 'choiceMoney' and method 'onClick'");
    target.choiceMoney = finder.castView(view, R.id.choiceMoney, "field 'choiceMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A long run of views follows, all bound without listeners. The activity can still attach its
    // own listeners after bind, as SetGestureActivity does for its checkbox in setListener.
    view = finder.findRequiredView(source, R.id.SALI_choice, "field 'SALI_choice'");
    target.SALI_choice = finder.castView(view, R.id.SALI_choice, "field 'SALI_choice'");
    view = finder.findRequiredView(source, R.id.SALI_selete, "field 'SALI_selete'");
    target.SALI_selete = finder.castView(view, R.id.SALI_selete, "field 'SALI_selete'");
    view = finder.findRequiredView(source, R.id.FImmeEffFlag, "field 'FImmeEffFlag'");
    target.FImmeEffFlag = finder.castView(view, R.id.FImmeEffFlag, "field 'FImmeEffFlag'");
    view = finder.findRequiredView(source, R.id.TravelTax_selete, "field 'TravelTax_selete'");
    target.TravelTax_selete = finder.castView(view, R.id.TravelTax_selete, "field 'TravelTax_selete'");
    view = finder.findRequiredView(source, R.id.commercial_choice, "field 'commercial_choice'");
    target.commercial_choice = finder.castView(view, R.id.commercial_choice, "field 'commercial_choice'");
    view = finder.findRequiredView(source, R.id.BImmeEffFlag, "field 'BImmeEffFlag'");
    target.BImmeEffFlag = finder.castView(view, R.id.BImmeEffFlag, "field 'BImmeEffFlag'");
    view = finder.findRequiredView(source, R.id.carLoss, "field 'carLoss'");
    target.carLoss = finder.castView(view, R.id.carLoss, "field 'carLoss'");
    view = finder.findRequiredView(source, R.id.Liability, "field 'Liability'");
    target.Liability = finder.castView(view, R.id.Liability, "field 'Liability'");
    view = finder.findRequiredView(source, R.id.sanzhe_fanbei, "field 'sanzhe_fanbei'");
    target.sanzhe_fanbei = finder.castView(view, R.id.sanzhe_fanbei, "field 'sanzhe_fanbei'");
    view = finder.findRequiredView(source, R.id.driverRisks, "field 'driverRisks'");
    target.driverRisks = finder.castView(view, R.id.driverRisks, "field 'driverRisks'");
    view = finder.findRequiredView(source, R.id.passengerRisk, "field 'passengerRisk'");
    target.passengerRisk = finder.castView(view, R.id.passengerRisk, "field 'passengerRisk'");
    view = finder.findRequiredView(source, R.id.theftProtection, "field 'theftProtection'");
    target.theftProtection = finder.castView(view, R.id.theftProtection, "field 'theftProtection'");
    view = finder.findRequiredView(source, R.id.glassRisk, "field 'glassRisk'");
    target.glassRisk = finder.castView(view, R.id.glassRisk, "field 'glassRisk'");
    view = finder.findRequiredView(source, R.id.scratchRisk, "field 'scratchRisk'");
    target.scratchRisk = finder.castView(view, R.id.scratchRisk, "field 'scratchRisk'");
    view = finder.findRequiredView(source, R.id.selfCombustion, "field 'selfCombustion'");
    target.selfCombustion = finder.castView(view, R.id.selfCombustion, "field 'selfCombustion'");
    view = finder.findRequiredView(source, R.id.wadeRisk, "field 'wadeRisk'");
    target.wadeRisk = finder.castView(view, R.id.wadeRisk, "field 'wadeRisk'");
    view = finder.findRequiredView(source, R.id.specifyFactory, "field 'specifyFactory'");
    target.specifyFactory = finder.castView(view, R.id.specifyFactory, "field 'specifyFactory'");
    view = finder.findRequiredView(source, R.id.notFoundDuty, "field 'notFoundDuty'");
    target.notFoundDuty = finder.castView(view, R.id.notFoundDuty, "field 'notFoundDuty'");
    view = finder.findRequiredView(source, R.id.feilv, "field 'feilv'");
    target.feilv = finder.castView(view, R.id.feilv, "field 'feilv'");
    view = finder.findRequiredView(source, R.id.notFoundDuty_baoE, "field 'notFoundDuty_baoE'");
    target.notFoundDuty_baoE = finder.castView(view, R.id.notFoundDuty_baoE, "field 'notFoundDuty_baoE'");
    view = finder.findRequiredView(source, R.id.sanzhe_fanbei_baoE, "field 'sanzhe_fanbei_baoE'");
    target.sanzhe_fanbei_baoE = finder.castView(view, R.id.sanzhe_fanbei_baoE, "field 'sanzhe_fanbei_baoE'");
    view = finder.findRequiredView(source, R.id.carLoss_buji, "field 'carLoss_buji'");
    target.carLoss_buji = finder.castView(view, R.id.carLoss_buji, "field 'carLoss_buji'");
    view = finder.findRequiredView(source, R.id.Liability_buji, "field 'Liability_buji'");
    target.Liability_buji = finder.castView(view, R.id.Liability_buji, "field 'Liability_buji'");
    view = finder.findRequiredView(source, R.id.driver_buji, "field 'driver_buji'");
    target.driver_buji = finder.castView(view, R.id.driver_buji, "field 'driver_buji'");
    view = finder.findRequiredView(source, R.id.passenger_buji, "field 'passenger_buji'");
    target.passenger_buji = finder.castView(view, R.id.passenger_buji, "field 'passenger_buji'");
    view = finder.findRequiredView(source, R.id.theftProtection_buji, "field 'theftProtection_buji'");
    target.theftProtection_buji = finder.castView(view, R.id.theftProtection_buji, "field 'theftProtection_buji'");
    view = finder.findRequiredView(source, R.id.scratch_buji, "field 'scratch_buji'");
    target.scratch_buji = finder.castView(view, R.id.scratch_buji, "field 'scratch_buji'");
    view = finder.findRequiredView(source, R.id.selfCombustion_buji, "field 'selfCombustion_buji'");
    target.selfCombustion_buji = finder.castView(view, R.id.selfCombustion_buji, "field 'selfCombustion_buji'");
    view = finder.findRequiredView(source, R.id.wade_buji, "field 'wade_buji'");
    target.wade_buji = finder.castView(view, R.id.wade_buji, "field 'wade_buji'");
    // driver_linear and passenger_linear are plain fields, and anything the activity does with
    // them happens after bind returns.
    view = finder.findRequiredView(source, R.id.driver_linear, "field 'driver_linear'");
    target.driver_linear = finder.castView(view, R.id.driver_linear, "field 'driver_linear'");
    view = finder.findRequiredView(source, R.id.passenger_linear, "field 'passenger_linear'");
    target.passenger_linear = finder.castView(view, R.id.passenger_linear, "field 'passenger_linear'");
    view = finder.findRequiredView(source, R.id.xishu1, "field 'xishu1'");
    target.xishu1 = finder.castView(view, R.id.xishu1, "field 'xishu1'");
    view = finder.findRequiredView(source, R.id.xishu2, "field 'xishu2'");
    target.xishu2 = finder.castView(view, R.id.xishu2, "field 'xishu2'");
    view = finder.findRequiredView(source, R.id.companyNameLinear, "field 'companyNameLinear'");
    target.companyNameLinear = finder.castView(view, R.id.companyNameLinear, "field 'companyNameLinear'");
    // chesunxian and sanzhexian, unlike the fields around them, are clickable and go to the shared
    // onClick.
    view = finder.findRequiredView(source, R.id.chesunxian, "field 'chesunxian' and method 'onClick'");
    target.chesunxian = finder.castView(view, R.id.chesunxian, "field 'chesunxian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sanzhexian, "field 'sanzhexian' and method 'onClick'");
    target.sanzhexian = finder.castView(view, R.id.sanzhexian, "field 'sanzhexian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chesunFujia, "field 'chesunFujia'");
    target.chesunFujia = finder.castView(view, R.id.chesunFujia, "field 'chesunFujia'");
    view = finder.findRequiredView(source, R.id.sanzheFujia, "field 'sanzheFujia'");
    target.sanzheFujia = finder.castView(view, R.id.sanzheFujia, "field 'sanzheFujia'");
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.image_jiantou, "field 'image_jiantou'");
    target.image_jiantou = finder.castView(view, R.id.image_jiantou, "field 'image_jiantou'");
    view = finder.findRequiredView(source, R.id.image_jiantou_sanzhe, "field 'image_jiantou_sanzhe'");
    target.image_jiantou_sanzhe = finder.castView(view, R.id.image_jiantou_sanzhe, "field 'image_jiantou_sanzhe'");
    // driverchoiceMoney, passengerchoiceMoney, glasschoiceMoney and scratchMoney each get a
    // debouncing listener routed to the same onClick.
    view = finder.findRequiredView(source, R.id.driverchoiceMoney, "field 'driverchoiceMoney' and method 'onClick'");
    target.driverchoiceMoney = finder.castView(view, R.id.driverchoiceMoney, "field 'driverchoiceMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.passengerchoiceMoney, "field 'passengerchoiceMoney' and method 'onClick'");
    target.passengerchoiceMoney = finder.castView(view, R.id.passengerchoiceMoney, "field 'passengerchoiceMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.glasschoiceMoney, "field 'glasschoiceMoney' and method 'onClick'");
    target.glasschoiceMoney = finder.castView(view, R.id.glasschoiceMoney, "field 'glasschoiceMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // scratchMoney is the last clickable view, and every lookup after it only assigns a field.
    view = finder.findRequiredView(source, R.id.scratchMoney, "field 'scratchMoney' and method 'onClick'");
    target.scratchMoney = finder.castView(view, R.id.scratchMoney, "field 'scratchMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // amount_view1 and amount_view2 are bound as fields only. Their type comes from the field
    // declarations in the activity, not from this call.
    view = finder.findRequiredView(source, R.id.amount_view1, "field 'amount_view1'");
    target.amount_view1 = finder.castView(view, R.id.amount_view1, "field 'amount_view1'");
    view = finder.findRequiredView(source, R.id.amount_view2, "field 'amount_view2'");
    target.amount_view2 = finder.castView(view, R.id.amount_view2, "field 'amount_view2'");
    view = finder.findRequiredView(source, R.id.ExpectDiscount, "field 'ExpectDiscount'");
    target.ExpectDiscount = finder.castView(view, R.id.ExpectDiscount, "field 'ExpectDiscount'");
    view = finder.findRequiredView(source, R.id.ChangedVehlValue, "field 'ChangedVehlValue'");
    target.ChangedVehlValue = finder.castView(view, R.id.ChangedVehlValue, "field 'ChangedVehlValue'");
    view = finder.findRequiredView(source, R.id.chesun_baoE, "field 'chesun_baoE'");
    target.chesun_baoE = finder.castView(view, R.id.chesun_baoE, "field 'chesun_baoE'");
    view = finder.findRequiredView(source, R.id.selfCombustion_baoE, "field 'selfCombustion_baoE'");
    target.selfCombustion_baoE = finder.castView(view, R.id.selfCombustion_baoE, "field 'selfCombustion_baoE'");
    view = finder.findRequiredView(source, R.id.wade_baoE, "field 'wade_baoE'");
    target.wade_baoE = finder.castView(view, R.id.wade_baoE, "field 'wade_baoE'");
    view = finder.findRequiredView(source, R.id.theftProtection_baoE, "field 'theftProtection_baoE'");
    // This is the last lookup. Every field set above has a matching null assignment in unbind, and
    // the two lists must be kept in step when a view is added or removed.
    target.theftProtection_baoE = finder.castView(view, R.id.theftProtection_baoE, "field 'theftProtection_baoE'");
  }

  /**
   * unbind sets each field back to null, so the activity stops holding references to its views. It
   * touches neither the views nor the listeners attached in bind. After it runs, any of these
   * fields reads as null, so code that may run after teardown has to allow for that.
   */
  @Override public void unbind(T target) {
    // The order here has no effect, because each assignment is independent of the others.
    target.title_left = null;
    target.title_center = null;
    target.sure = null;
    target.choiceCity = null;
    target.city = null;
    target.SALI_data = null;
    target.BizStartDate = null;
    target.IndustryReferenceValue = null;
    target.choiceMoney = null;
    target.SALI_choice = null;
    target.SALI_selete = null;
    target.FImmeEffFlag = null;
    target.TravelTax_selete = null;
    target.commercial_choice = null;
    target.BImmeEffFlag = null;
    target.carLoss = null;
    target.Liability = null;
    target.sanzhe_fanbei = null;
    target.driverRisks = null;
    target.passengerRisk = null;
    target.theftProtection = null;
    target.glassRisk = null;
    target.scratchRisk = null;
    target.selfCombustion = null;
    target.wadeRisk = null;
    target.specifyFactory = null;
    target.notFoundDuty = null;
    target.feilv = null;
    target.notFoundDuty_baoE = null;
    target.sanzhe_fanbei_baoE = null;
    target.carLoss_buji = null;
    target.Liability_buji = null;
    target.driver_buji = null;
    target.passenger_buji = null;
    target.theftProtection_buji = null;
    target.scratch_buji = null;
    target.selfCombustion_buji = null;
    target.wade_buji = null;
    target.driver_linear = null;
    target.passenger_linear = null;
    target.xishu1 = null;
    target.xishu2 = null;
    target.companyNameLinear = null;
    target.chesunxian = null;
    target.sanzhexian = null;
    target.chesunFujia = null;
    target.sanzheFujia = null;
    target.companyName = null;
    target.image_jiantou = null;
    target.image_jiantou_sanzhe = null;
    target.driverchoiceMoney = null;
    target.passengerchoiceMoney = null;
    target.glasschoiceMoney = null;
    target.scratchMoney = null;
    target.amount_view1 = null;
    target.amount_view2 = null;
    target.ExpectDiscount = null;
    target.ChangedVehlValue = null;
    target.chesun_baoE = null;
    target.selfCombustion_baoE = null;
    target.wade_baoE = null;
    target.theftProtection_baoE = null;
  }
}
