/*
 * Binds the company picker's title, company list, order number input and confirm button to layout
 * views, and clears them all on unbind. The title_name field is filled from the title_center view
 * id. Clicks on the confirm button reach the activity's onClick through a debouncing listener.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class AcceptInsuranceCompanyActivity$$ViewBinder<T extends AcceptInsuranceCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_center, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.companyLv, "field 'companyLv'");
    target.companyLv = finder.castView(view, R.id.companyLv, "field 'companyLv'");
    view = finder.findRequiredView(source, R.id.acceptOrderNum, "field 'acceptOrderNum'");
    target.acceptOrderNum = finder.castView(view, R.id.acceptOrderNum, "field 'acceptOrderNum'");
    // The same view is stored in sure and given the click listener, so the listener is set after
    // this lookup.
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title_name = null;
    target.companyLv = null;
    target.acceptOrderNum = null;
    target.sure = null;
  }
}
