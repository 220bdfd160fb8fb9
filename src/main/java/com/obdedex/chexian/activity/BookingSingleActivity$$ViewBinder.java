/*
 * Wires BookingSingleActivity's six annotated fields to views in its layout and routes clicks on
 * the back arrow, save and pay views to the single target.onClick method, which tells them apart
 * by view id. Views are looked up with findRequiredView, so a missing id fails immediately with
 * the quoted field and method names in the error.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class BookingSingleActivity$$ViewBinder<T extends com.obdedex.chexian.activity.BookingSingleActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_left, "field 'title_left_image' and method 'onClick'");
        target.title_left_image = finder.castView(view, R.id.title_left, "field 'title_left_image'");
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
        // clicking after the previous one, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_center, "field 'title_name'");
        target.title_name = finder.castView(view, R.id.title_center, "field 'title_name'");
        view = finder.findRequiredView(source, R.id.company, "field 'company'");
        target.company = finder.castView(view, R.id.company, "field 'company'");
        view = finder.findRequiredView(source, R.id.money, "field 'money'");
        target.money = finder.castView(view, R.id.money, "field 'money'");
        view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
        target.save = finder.castView(view, R.id.save, "field 'save'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pay, "field 'pay' and method 'onClick'");
        target.pay = finder.castView(view, R.id.pay, "field 'pay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.title_left_image = null;
        target.title_name = null;
        target.company = null;
        target.money = null;
        target.save = null;
        target.pay = null;
    }
}
