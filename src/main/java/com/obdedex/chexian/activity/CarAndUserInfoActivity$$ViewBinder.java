/*
 * Connects the fields of CarAndUserInfoActivity to the views of its layout through ButterKnife.
 * bind finds each required id in the source, casts the view into the matching field, and gives
 * only the back arrow a click listener that calls the activity's onClick. unbind sets the same
 * fields back to null. Every lookup is required, so bind must run after the layout is set, and it
 * throws as soon as an id is missing. Fields after the missing id are then left unset.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class CarAndUserInfoActivity$$ViewBinder<T extends CarAndUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup. The listener is attached right after title_left is
   * found, while the local view still points at that view. Moving the setOnClickListener call
   * below a later lookup would attach the listener to the wrong view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.carNum, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.carNum, "field 'carNum'");
    view = finder.findRequiredView(source, R.id.Name, "field 'Name'");
    target.Name = finder.castView(view, R.id.Name, "field 'Name'");
    view = finder.findRequiredView(source, R.id.IDType, "field 'IDType'");
    target.IDType = finder.castView(view, R.id.IDType, "field 'IDType'");
    view = finder.findRequiredView(source, R.id.IDNum, "field 'IDNum'");
    target.IDNum = finder.castView(view, R.id.IDNum, "field 'IDNum'");
    view = finder.findRequiredView(source, R.id.systemType, "field 'systemType'");
    target.systemType = finder.castView(view, R.id.systemType, "field 'systemType'");
    view = finder.findRequiredView(source, R.id.EngineNum, "field 'EngineNum'");
    target.EngineNum = finder.castView(view, R.id.EngineNum, "field 'EngineNum'");
    view = finder.findRequiredView(source, R.id.vehicleNum, "field 'vehicleNum'");
    target.vehicleNum = finder.castView(view, R.id.vehicleNum, "field 'vehicleNum'");
    view = finder.findRequiredView(source, R.id.registerDate, "field 'registerDate'");
    target.registerDate = finder.castView(view, R.id.registerDate, "field 'registerDate'");
    view = finder.findRequiredView(source, R.id.ifRecord, "field 'ifRecord'");
    target.ifRecord = finder.castView(view, R.id.ifRecord, "field 'ifRecord'");
    view = finder.findRequiredView(source, R.id.recordDate, "field 'recordDate'");
    target.recordDate = finder.castView(view, R.id.recordDate, "field 'recordDate'");
    view = finder.findRequiredView(source, R.id.debitNote, "field 'debitNote'");
    target.debitNote = finder.castView(view, R.id.debitNote, "field 'debitNote'");
  }

  /**
   * Clears exactly the thirteen fields that bind set, so the activity keeps no references to views
   * that are gone. The click listener stays on the view and goes away with it.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.carNum = null;
    target.Name = null;
    target.IDType = null;
    target.IDNum = null;
    target.systemType = null;
    target.EngineNum = null;
    target.vehicleNum = null;
    target.registerDate = null;
    target.ifRecord = null;
    target.recordDate = null;
    target.debitNote = null;
  }
}
