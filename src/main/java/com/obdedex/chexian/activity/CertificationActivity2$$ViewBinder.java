/*
 * Connects the fields of CertificationActivity2 to its layout through ButterKnife. bind finds each
 * required id, casts it into its field, and gives three views a debounced listener that calls the
 * activity's onClick: the back arrow, the bank chooser row and the next button. unbind sets the
 * same eight fields to null. A layout missing any of these ids makes bind throw, and the fields
 * after it stay unset.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;
import com.obdedex.chexian.view.MyListView;

public class CertificationActivity2$$ViewBinder<T extends CertificationActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * castView checks each view against the field's declared type. The layout must therefore hold a
   * MyListView at bankList, an EditText at creditCard and LinearLayouts at both row ids, or bind
   * throws.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
    target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    view = finder.findRequiredView(source, R.id.choiceBank_linear, "field 'choiceBank_linear' and method 'onClick'");
    target.choiceBank_linear = finder.castView(view, R.id.choiceBank_linear, "field 'choiceBank_linear'");
    // All three listeners call the same onClick method, so the activity tells them apart by view
    // id in its switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_linear, "field 'input_linear'");
    target.input_linear = finder.castView(view, R.id.input_linear, "field 'input_linear'");
    view = finder.findRequiredView(source, R.id.bank, "field 'bank'");
    target.bank = finder.castView(view, R.id.bank, "field 'bank'");
    view = finder.findRequiredView(source, R.id.creditCard, "field 'creditCard'");
    target.creditCard = finder.castView(view, R.id.creditCard, "field 'creditCard'");
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    // Debouncing keeps a fast double tap on next from reaching commit twice, which would post two
    // binding requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bankList, "field 'bankList'");
    target.bankList = finder.castView(view, R.id.bankList, "field 'bankList'");
  }

  /**
   * Clears all eight fields. The three listeners stay on their views and are released with them.
   */
  @Override public void unbind(T target) {
    target.title_left = null;
    target.title_center = null;
    target.choiceBank_linear = null;
    target.input_linear = null;
    target.bank = null;
    target.creditCard = null;
    target.next = null;
    target.bankList = null;
  }
}
