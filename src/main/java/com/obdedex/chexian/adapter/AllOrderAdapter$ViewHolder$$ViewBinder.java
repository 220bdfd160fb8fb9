package com.obdedex.chexian.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;

/**
 * Looks up the all-orders row views by id and assigns them to the holder fields.
 */
public class AllOrderAdapter$ViewHolder$$ViewBinder<T extends AllOrderAdapter.ViewHolder>
implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = finder.castView(view, R.id.company, "field 'company'");
    view = finder.findRequiredView(source, R.id.orderStatus, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.orderStatus, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.carNum, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.carNum, "field 'carNum'");
    view = finder.findRequiredView(source, R.id.allMoney, "field 'allMoney'");
    target.allMoney = finder.castView(view, R.id.allMoney, "field 'allMoney'");
    view = finder.findRequiredView(source, R.id.out_of_pocket, "field 'out_of_pocket'");
    target.out_of_pocket = finder.castView(view, R.id.out_of_pocket, "field 'out_of_pocket'");
    view = finder.findRequiredView(source, R.id.favorable, "field 'favorable'");
    target.favorable = finder.castView(view, R.id.favorable, "field 'favorable'");
    view = finder.findRequiredView(source, R.id.order_data, "field 'order_data'");
    target.order_data = finder.castView(view, R.id.order_data, "field 'order_data'");
    view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
    view = finder.findRequiredView(source, R.id.complete, "field 'complete'");
    target.complete = finder.castView(view, R.id.complete, "field 'complete'");
  }

  @Override public void unbind(T target) {
    target.company = null;
    target.orderStatus = null;
    target.name = null;
    target.carNum = null;
    target.allMoney = null;
    target.out_of_pocket = null;
    target.favorable = null;
    target.order_data = null;
    target.delete = null;
    target.complete = null;
  }
}
