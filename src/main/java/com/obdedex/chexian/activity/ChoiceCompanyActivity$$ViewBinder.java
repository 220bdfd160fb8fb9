/*
 * Connects ChoiceCompanyActivity's annotated fields to the views of its layout through
 * ButterKnife. bind looks up each id in source, casts the view into the matching field on target,
 * and installs a click listener on nine of them. Every listener forwards to the single
 * target.onClick, which tells the views apart by id. unbind clears the same eighteen fields, so
 * the fields stay null until bind has run and become null again after unbind.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

/**
 * The type bound on T lets bind and unbind write the package-private fields of
 * ChoiceCompanyActivity directly.
 */
public class ChoiceCompanyActivity$$ViewBinder<T extends ChoiceCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup; each lookup overwrites it before that view's
    // listener is attached, so each listener lands on the view just found.
    View view;
    // findRequiredView fails with an error quoting this text if the id is absent from the layout,
    // instead of leaving a null field; the quoted text only feeds that message.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left_image' and method 'onClick'");
    // castView converts the found View to the field's declared type, here ImageView; a layout view
    // of another type makes it fail with a message built from the same text.
    target.title_left_image = finder.castView(view, R.id.title_left, "field 'title_left_image'");
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, and
    // that guard is shared by all such listeners, so two quick taps on different rows yield one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title_center gets a field but no listener, because its id is not in the activity's @OnClick
    // list.
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_center, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.commitQuote, "field 'commitQuote' and method 'onClick'");
    target.commitQuote = finder.castView(view, R.id.commitQuote, "field 'commitQuote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choiceLocation, "field 'choiceLocation' and method 'onClick'");
    target.choiceLocation = finder.castView(view, R.id.choiceLocation, "field 'choiceLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choiceOperation, "field 'choiceOperation' and method 'onClick'");
    target.choiceOperation = finder.castView(view, R.id.choiceOperation, "field 'choiceOperation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choiceChannel, "field 'choiceChannel' and method 'onClick'");
    target.choiceChannel = finder.castView(view, R.id.choiceChannel, "field 'choiceChannel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choiceChannelSubclass, "field 'choiceChannelSubclass' and method 'onClick'");
    target.choiceChannelSubclass = finder.castView(view, R.id.choiceChannelSubclass, "field 'choiceChannelSubclass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choiceSingleMember, "field 'choiceSingleMember' and method 'onClick'");
    target.choiceSingleMember = finder.castView(view, R.id.choiceSingleMember, "field 'choiceSingleMember'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choiceCity, "field 'choiceCity' and method 'onClick'");
    target.choiceCity = finder.castView(view, R.id.choiceCity, "field 'choiceCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choiceSalerInfo, "field 'choiceSalerInfo' and method 'onClick'");
    target.choiceSalerInfo = finder.castView(view, R.id.choiceSalerInfo, "field 'choiceSalerInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The eight remaining views are bound without listeners; these are the value TextViews whose
    // text the activity sets from its pickers and dialogs.
    view = finder.findRequiredView(source, R.id.insLocation, "field 'insLocation'");
    target.insLocation = finder.castView(view, R.id.insLocation, "field 'insLocation'");
    view = finder.findRequiredView(source, R.id.operationType, "field 'operationType'");
    target.operationType = finder.castView(view, R.id.operationType, "field 'operationType'");
    view = finder.findRequiredView(source, R.id.channelType, "field 'channelType'");
    target.channelType = finder.castView(view, R.id.channelType, "field 'channelType'");
    view = finder.findRequiredView(source, R.id.ChannelSubclass, "field 'ChannelSubclass'");
    target.ChannelSubclass = finder.castView(view, R.id.ChannelSubclass, "field 'ChannelSubclass'");
    view = finder.findRequiredView(source, R.id.SingleMember, "field 'SingleMember'");
    target.SingleMember = finder.castView(view, R.id.SingleMember, "field 'SingleMember'");
    view = finder.findRequiredView(source, R.id.insCity, "field 'insCity'");
    target.insCity = finder.castView(view, R.id.insCity, "field 'insCity'");
    view = finder.findRequiredView(source, R.id.SalerInfo, "field 'SalerInfo'");
    target.SalerInfo = finder.castView(view, R.id.SalerInfo, "field 'SalerInfo'");
    view = finder.findRequiredView(source, R.id.error, "field 'error'");
    target.error = finder.castView(view, R.id.error, "field 'error'");
  }

  @Override
  public void unbind(T target) {
    target.title_left_image = null;
    target.title_name = null;
    target.commitQuote = null;
    target.choiceLocation = null;
    target.choiceOperation = null;
    target.choiceChannel = null;
    target.choiceChannelSubclass = null;
    target.choiceSingleMember = null;
    target.choiceCity = null;
    target.choiceSalerInfo = null;
    target.insLocation = null;
    target.operationType = null;
    target.channelType = null;
    target.ChannelSubclass = null;
    target.SingleMember = null;
    target.insCity = null;
    target.SalerInfo = null;
    target.error = null;
  }
}
