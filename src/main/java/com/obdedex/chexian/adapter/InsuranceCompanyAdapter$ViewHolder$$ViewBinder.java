/*
 * Connects the seven views of an InsuranceCompanyAdapter row holder to the views with matching
 * ids: TextViews for company, price, underwriting state and oldPrice, the LinearLayouts proLear
 * and priceLear, and the FrameLayout oldPrice_fra.
 */
package com.obdedex.chexian.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;

public class InsuranceCompanyAdapter$ViewHolder$$ViewBinder<T extends InsuranceCompanyAdapter.ViewHolder>
implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts to the field's declared type, so each id must be a view of that type,
    // LinearLayout, FrameLayout or TextView, or binding fails naming the quoted field.
    view = finder.findRequiredView(source, R.id.insurance_company, "field 'insurance_company'");
    target.insurance_company = finder.castView(view, R.id.insurance_company, "field 'insurance_company'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.underwriteState, "field 'underwriteState'");
    target.underwriteState = finder.castView(view, R.id.underwriteState, "field 'underwriteState'");
    view = finder.findRequiredView(source, R.id.proLear, "field 'proLear'");
    target.proLear = finder.castView(view, R.id.proLear, "field 'proLear'");
    view = finder.findRequiredView(source, R.id.priceLear, "field 'priceLear'");
    target.priceLear = finder.castView(view, R.id.priceLear, "field 'priceLear'");
    view = finder.findRequiredView(source, R.id.oldPrice_fra, "field 'oldPrice_fra'");
    target.oldPrice_fra = finder.castView(view, R.id.oldPrice_fra, "field 'oldPrice_fra'");
    view = finder.findRequiredView(source, R.id.oldPrice, "field 'oldPrice'");
    target.oldPrice = finder.castView(view, R.id.oldPrice, "field 'oldPrice'");
  }

  /**
   * Clearing all seven fields lets the holder outlive its row without keeping those views
   * reachable through it.
   */
  @Override public void unbind(T target) {
    target.insurance_company = null;
    target.price = null;
    target.underwriteState = null;
    target.proLear = null;
    target.priceLear = null;
    target.oldPrice_fra = null;
    target.oldPrice = null;
  }
}
