/*
 * Connects the activity's annotated view fields to the views of its inflated layout and wires its
 * two clickable views to the activity's onClick. bind looks up each id in turn, casts the view to
 * the field's type and stores it on the target. unbind clears the same eighteen fields and leaves
 * the views' own listeners in place.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;
import com.obdedex.chexian.view.MyListView;

/**
 * The binder can assign the activity's package-private fields directly because it sits in the same
 * package and is typed on the activity or a subclass of it.
 */
public class AccurateQuotationActivity$$ViewBinder<T extends AccurateQuotationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. A missing id makes findRequiredView throw, with the quoted
   * description naming the field in the message, so a layout change that drops any of these ids
   * fails at bind time rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left_image' and method 'onClick'");
    // castView throws if the found view is not an ImageView, again naming the field in the
    // message, and the same holds for each typed cast below.
    target.title_left_image = (ImageView) finder.castView(view, R.id.title_left, "field 'title_left_image'");
    // The back arrow and the insurer row both forward to the same onClick, which tells them apart
    // by view id. The debouncing wrapper collapses rapid repeated taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_name'");
    target.title_name = (TextView) finder.castView(view, R.id.title_center, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.quoteLv, "field 'quoteLv'");
    target.quoteLv = (MyListView) finder.castView(view, R.id.quoteLv, "field 'quoteLv'");
    view = finder.findRequiredView(source, R.id.PreciseLv, "field 'PreciseLv'");
    target.PreciseLv = (MyListView) finder.castView(view, R.id.PreciseLv, "field 'PreciseLv'");
    view = finder.findRequiredView(source, R.id.LicenseNo, "field 'LicenseNo'");
    target.LicenseNo = (TextView) finder.castView(view, R.id.LicenseNo, "field 'LicenseNo'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.MoldName, "field 'MoldName'");
    target.MoldName = (TextView) finder.castView(view, R.id.MoldName, "field 'MoldName'");
    view = finder.findRequiredView(source, R.id.RegisterDate, "field 'RegisterDate'");
    target.RegisterDate = (TextView) finder.castView(view, R.id.RegisterDate, "field 'RegisterDate'");
    view = finder.findRequiredView(source, R.id.ForceExpireDate, "field 'ForceExpireDate'");
    target.ForceExpireDate = (TextView) finder.castView(view, R.id.ForceExpireDate, "field 'ForceExpireDate'");
    view = finder.findRequiredView(source, R.id.BusinessExpireDate, "field 'BusinessExpireDate'");
    target.BusinessExpireDate = (TextView) finder.castView(view, R.id.BusinessExpireDate, "field 'BusinessExpireDate'");
    view = finder.findRequiredView(source, R.id.ancheng_linear, "field 'ancheng_linear' and method 'onClick'");
    target.ancheng_linear = (LinearLayout) finder.castView(view, R.id.ancheng_linear, "field 'ancheng_linear'");
    // Same forwarding as for the back arrow: this view's taps reach onClick under its own id,
    // which the activity's switch handles separately.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.proLear, "field 'proLear'");
    target.proLear = (LinearLayout) finder.castView(view, R.id.proLear, "field 'proLear'");
    view = finder.findRequiredView(source, R.id.priceLear, "field 'priceLear'");
    target.priceLear = (LinearLayout) finder.castView(view, R.id.priceLear, "field 'priceLear'");
    view = finder.findRequiredView(source, R.id.underwriteState, "field 'underwriteState'");
    target.underwriteState = (TextView) finder.castView(view, R.id.underwriteState, "field 'underwriteState'");
    view = finder.findRequiredView(source, R.id.oldPrice, "field 'oldPrice'");
    target.oldPrice = (TextView) finder.castView(view, R.id.oldPrice, "field 'oldPrice'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.errorMessage, "field 'errorMessage'");
    target.errorMessage = (TextView) finder.castView(view, R.id.errorMessage, "field 'errorMessage'");
    view = finder.findRequiredView(source, R.id.oldPrice_fra, "field 'oldPrice_fra'");
    target.oldPrice_fra = (FrameLayout) finder.castView(view, R.id.oldPrice_fra, "field 'oldPrice_fra'");
  }

  /**
   * Nulls every bound field so the activity stops referencing its views. The click listeners set
   * in bind stay attached to the views, and any later read of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.title_left_image = null;
    target.title_name = null;
    target.quoteLv = null;
    target.PreciseLv = null;
    target.LicenseNo = null;
    target.name = null;
    target.MoldName = null;
    target.RegisterDate = null;
    target.ForceExpireDate = null;
    target.BusinessExpireDate = null;
    target.ancheng_linear = null;
    target.proLear = null;
    target.priceLear = null;
    target.underwriteState = null;
    target.oldPrice = null;
    target.price = null;
    target.errorMessage = null;
    target.oldPrice_fra = null;
  }
}
