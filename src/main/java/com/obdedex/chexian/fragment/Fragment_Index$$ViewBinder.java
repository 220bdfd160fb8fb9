/*
 * Connects the index fragment to its inflated layout. bind looks up each required view by id in
 * the source, casts it to the type of the matching fragment field and stores it there. For ten ids
 * it also attaches a debouncing click listener that forwards to the fragment's single onClick,
 * which dispatches on the view id. unbind clears the twenty-one fields that bind set, so the two
 * methods have to be kept in step whenever a bound field is added or removed.
 */
package com.obdedex.chexian.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;
import com.obdedex.chexian.view.MyGridView;
import com.obdedex.chexian.view.MyListView;
import com.obdedex.chexian.view.SlideShowView2;

/**
 * The type parameter lets one binder serve Fragment_Index and its subclasses. It writes the fields
 * directly, which works because they are package-private and this class is in the same package.
 */
public class Fragment_Index$$ViewBinder<T extends Fragment_Index> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted description when the id is absent, so
    // every view listed here has to exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.viewflipper, "field 'viewflipper'");
    // castView converts the found view to the field's declared type, which is inferred from the
    // assignment. A layout element of a different class fails here rather than at first use.
    target.viewflipper = finder.castView(view, R.id.viewflipper, "field 'viewflipper'");
    view = finder.findRequiredView(source, R.id.carId, "field 'carId'");
    target.carId = finder.castView(view, R.id.carId, "field 'carId'");
    // The description names both the field and the handler because this view is stored in a field
    // and also gets a click listener.
    view = finder.findRequiredView(source, R.id.choicePro, "field 'choicePro' and method 'onClick'");
    target.choicePro = finder.castView(view, R.id.choicePro, "field 'choicePro'");
    // DebouncingOnClickListener drops a further click that arrives before the main thread has
    // finished with the previous one, so a quick double tap on a button runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.inputCarId, "field 'inputCarId'");
    target.inputCarId = finder.castView(view, R.id.inputCarId, "field 'inputCarId'");
    view = finder.findRequiredView(source, R.id.choiceType, "field 'choiceType'");
    target.choiceType = finder.castView(view, R.id.choiceType, "field 'choiceType'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
    target.rb_1 = finder.castView(view, R.id.rb_1, "field 'rb_1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'");
    target.rb_2 = finder.castView(view, R.id.rb_2, "field 'rb_2'");
    view = finder.findRequiredView(source, R.id.VINNum, "field 'VINNum'");
    target.VINNum = finder.castView(view, R.id.VINNum, "field 'VINNum'");
    view = finder.findRequiredView(source, R.id.VehicleName, "field 'VehicleName'");
    target.VehicleName = finder.castView(view, R.id.VehicleName, "field 'VehicleName'");
    view = finder.findRequiredView(source, R.id.registerData, "field 'registerData' and method 'onClick'");
    target.registerData = finder.castView(view, R.id.registerData, "field 'registerData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choice_car_isRege, "field 'choice_car_isRege'");
    target.choice_car_isRege = finder.castView(view, R.id.choice_car_isRege, "field 'choice_car_isRege'");
    view = finder.findRequiredView(source, R.id.quote, "field 'quote' and method 'onClick'");
    target.quote = finder.castView(view, R.id.quote, "field 'quote'");
    // Every listener calls the same target.onClick, so a new clickable view needs its id both here
    // and in that method's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.makeAppointment, "field 'makeAppointment' and method 'onClick'");
    target.makeAppointment = finder.castView(view, R.id.makeAppointment, "field 'makeAppointment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.onlineQuote, "field 'onlineQuote' and method 'onClick'");
    target.onlineQuote = finder.castView(view, R.id.onlineQuote, "field 'onlineQuote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.renewalLinear, "field 'renewalLinear'");
    target.renewalLinear = finder.castView(view, R.id.renewalLinear, "field 'renewalLinear'");
    view = finder.findRequiredView(source, R.id.recentSearches, "field 'recentSearches' and method 'onClick'");
    target.recentSearches = finder.castView(view, R.id.recentSearches, "field 'recentSearches'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choiceCity, "field 'choiceCity' and method 'onClick'");
    target.choiceCity = finder.castView(view, R.id.choiceCity, "field 'choiceCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.companyGv, "field 'companyGv'");
    target.companyGv = finder.castView(view, R.id.companyGv, "field 'companyGv'");
    view = finder.findRequiredView(source, R.id.questionLv, "field 'questionLv'");
    target.questionLv = finder.castView(view, R.id.questionLv, "field 'questionLv'");
    view = finder.findRequiredView(source, R.id.updateRate, "field 'updateRate' and method 'onClick'");
    target.updateRate = finder.castView(view, R.id.updateRate, "field 'updateRate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scan, "field 'scan' and method 'onClick'");
    target.scan = finder.castView(view, R.id.scan, "field 'scan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // scanCredentials is looked up only to attach its listener; there is no field for it, so it
    // has no entry in unbind.
    view = finder.findRequiredView(source, R.id.scanCredentials, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled. The click listeners attached in bind stay on the views and still
   * reference the target through the captured final variable.
   */
  @Override public void unbind(T target) {
    target.viewflipper = null;
    target.carId = null;
    target.choicePro = null;
    target.inputCarId = null;
    target.choiceType = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.VINNum = null;
    target.VehicleName = null;
    target.registerData = null;
    target.choice_car_isRege = null;
    target.quote = null;
    target.makeAppointment = null;
    target.onlineQuote = null;
    target.renewalLinear = null;
    target.recentSearches = null;
    target.choiceCity = null;
    target.companyGv = null;
    target.questionLv = null;
    target.updateRate = null;
    target.scan = null;
  }
}
