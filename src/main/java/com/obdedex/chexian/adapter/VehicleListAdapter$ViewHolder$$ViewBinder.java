/*
 * Wires a VehicleListAdapter.ViewHolder to its row: bind looks up the CarName, Model and
 * ReplacementValue views inside source and assigns them to the holder's fields, and unbind sets
 * those fields back to null.
 */
package com.obdedex.chexian.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;

public class VehicleListAdapter$ViewHolder$$ViewBinder<T extends VehicleListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent from
        // source, and castView converts the found View to the field's declared type.
        view = finder.findRequiredView(source, R.id.CarName, "field 'CarName'");
        target.CarName = finder.castView(view, R.id.CarName, "field 'CarName'");
        view = finder.findRequiredView(source, R.id.Model, "field 'Model'");
        target.Model = finder.castView(view, R.id.Model, "field 'Model'");
        view = finder.findRequiredView(source, R.id.ReplacementValue, "field 'ReplacementValue'");
        target.ReplacementValue = finder.castView(view, R.id.ReplacementValue, "field 'ReplacementValue'");
    }

    @Override
    public void unbind(T target) {
        target.CarName = null;
        target.Model = null;
        target.ReplacementValue = null;
    }
}
