/*
 * Looks up each view the quote and policy detail screen uses by its resource id in source, casts
 * it to its field's type and stores it on the target activity. It also routes clicks on the
 * back-arrow view to target.onClick. unbind nulls every field that bind set, so the activity stops
 * holding its views.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;
import com.obdedex.chexian.view.MyListView;

public class OrderQuoDetailActivity$$ViewBinder<T extends OrderQuoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id; the quoted text names the field and
    // method that needed it in that error.
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left_image' and method 'onClick'");
    target.title_left_image = finder.castView(view, R.id.title_left, "field 'title_left_image'");
    // The debouncing listener drops a rapid second tap, so a double tap does not call onClick, and
    // so onBackPressed, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view is reused for every later lookup; only the title_left view gets a click
    // listener.
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_center, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = finder.castView(view, R.id.company, "field 'company'");
    view = finder.findRequiredView(source, R.id.carNum, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.carNum, "field 'carNum'");
    view = finder.findRequiredView(source, R.id.FTotal, "field 'FTotal'");
    target.FTotal = finder.castView(view, R.id.FTotal, "field 'FTotal'");
    view = finder.findRequiredView(source, R.id.llprice, "field 'llprice'");
    target.llprice = finder.castView(view, R.id.llprice, "field 'llprice'");
    view = finder.findRequiredView(source, R.id.TaxTotalImage, "field 'TaxTotalImage'");
    target.TaxTotalImage = finder.castView(view, R.id.TaxTotalImage, "field 'TaxTotalImage'");
    view = finder.findRequiredView(source, R.id.forceStartTime, "field 'forceStartTime'");
    target.forceStartTime = finder.castView(view, R.id.forceStartTime, "field 'forceStartTime'");
    view = finder.findRequiredView(source, R.id.BusinessStartDate, "field 'BusinessStartDate'");
    target.BusinessStartDate = finder.castView(view, R.id.BusinessStartDate, "field 'BusinessStartDate'");
    view = finder.findRequiredView(source, R.id.ForceTotal, "field 'ForceTotal'");
    target.ForceTotal = finder.castView(view, R.id.ForceTotal, "field 'ForceTotal'");
    view = finder.findRequiredView(source, R.id.TaxTotal, "field 'TaxTotal'");
    target.TaxTotal = finder.castView(view, R.id.TaxTotal, "field 'TaxTotal'");
    view = finder.findRequiredView(source, R.id.FNum, "field 'FNum'");
    target.FNum = finder.castView(view, R.id.FNum, "field 'FNum'");
    view = finder.findRequiredView(source, R.id.BNum, "field 'BNum'");
    target.BNum = finder.castView(view, R.id.BNum, "field 'BNum'");
    // castView makes bisLv a MyListView, so the layout must hold that type under bisLv.
    view = finder.findRequiredView(source, R.id.bisLv, "field 'bisLv'");
    target.bisLv = finder.castView(view, R.id.bisLv, "field 'bisLv'");
  }

  /**
   * Must mirror bind: each field assigned there is cleared here, and a field added to bind but not
   * here keeps its view alive.
   */
  @Override public void unbind(T target) {
    target.title_left_image = null;
    target.title_name = null;
    target.company = null;
    target.carNum = null;
    target.FTotal = null;
    target.llprice = null;
    target.TaxTotalImage = null;
    target.forceStartTime = null;
    target.BusinessStartDate = null;
    target.ForceTotal = null;
    target.TaxTotal = null;
    target.FNum = null;
    target.BNum = null;
    target.bisLv = null;
  }
}
