/*
 * Connects the four TextViews of a ChoiceVehicleAdapter row holder, for name, alias, number and
 * price, to the views with matching ids in a row, and nulls them in unbind.
 */
package com.obdedex.chexian.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;

public class ChoiceVehicleAdapter$ViewHolder$$ViewBinder<T extends ChoiceVehicleAdapter.ViewHolder>
implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the row layout must hold all four ids as TextViews or bind
    // throws with the quoted field name.
    view = finder.findRequiredView(source, R.id.VehicleName, "field 'VehicleName'");
    target.VehicleName = finder.castView(view, R.id.VehicleName, "field 'VehicleName'");
    view = finder.findRequiredView(source, R.id.VehicleAlias, "field 'VehicleAlias'");
    target.VehicleAlias = finder.castView(view, R.id.VehicleAlias, "field 'VehicleAlias'");
    view = finder.findRequiredView(source, R.id.VehicleNo, "field 'VehicleNo'");
    target.VehicleNo = finder.castView(view, R.id.VehicleNo, "field 'VehicleNo'");
    view = finder.findRequiredView(source, R.id.Price, "field 'Price'");
    target.Price = finder.castView(view, R.id.Price, "field 'Price'");
  }

  @Override public void unbind(T target) {
    target.VehicleName = null;
    target.VehicleAlias = null;
    target.VehicleNo = null;
    target.Price = null;
  }
}
