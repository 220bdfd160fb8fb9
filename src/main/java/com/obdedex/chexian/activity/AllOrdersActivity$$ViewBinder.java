/*
 * Connects AllOrdersActivity's three annotated fields to views found by resource id in the
 * inflated layout, and clears them again on unbind. Each lookup uses findRequiredView, so a
 * missing id fails at bind time with the quoted field name in the error message instead of leaving
 * a null field.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;

public class AllOrdersActivity$$ViewBinder<T extends com.obdedex.chexian.activity.AllOrdersActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_left, "field 'title_left'");
        target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
        view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
        target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    }

    /**
     * Resets exactly the three fields that bind assigned.
     */
    @Override public void unbind(T target) {
        target.title_left = null;
        target.title_center = null;
        target.listView = null;
    }
}
