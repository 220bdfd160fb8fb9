/*
 * Attaches the views of VehicleInformationActivity's layout to that activity's fields and routes
 * ten of them to its onClick handler. bind looks up each id through ButterKnife's Finder in the
 * given source, casts the result to the field's declared type and stores it on the target. For
 * clickable ids it also attaches a debouncing listener that passes the tapped view to
 * target.onClick, which dispatches on the view id. unbind later sets the same 46 fields back to
 * null, so it only makes sense after bind has run on the same target.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;

/**
 * The type parameter lets this binder serve VehicleInformationActivity or any subclass, since
 * every field and the onClick method are reached only through target.
 */
public class VehicleInformationActivity$$ViewBinder<T extends com.obdedex.chexian.activity.VehicleInformationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, so each setOnClickListener call must
        // directly follow its own findRequiredView, before the variable is reassigned.
        View view;
        // The description string only feeds the failure message. Naming both the field and onClick
        // here shows in that message that this id is needed for two reasons.
        view = finder.findRequiredView(source, R.id.title_left, "field 'title_left' and method 'onClick'");
        // castView checks the found view against the field's type. If R.id.title_left were a
        // different widget class in the layout, binding would stop here with an error naming
        // title_left.
        target.title_left = finder.castView(view, R.id.title_left, "field 'title_left'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks, on this or any other
        // debounced view, until the main thread runs a re-enable step posted after the first
        // click. A fast double tap therefore calls onClick once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // Every listener hands the raw view to one shared onClick, and the
                        // activity tells the sources apart by view.getId(). That is why the wiring
                        // looks the same for all ten clickable ids.
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
        target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
        view = finder.findRequiredView(source, R.id.choiceType, "field 'choiceType'");
        target.choiceType = finder.castView(view, R.id.choiceType, "field 'choiceType'");
        // rb_1 and rb_2 are bound separately from their RadioGroup choiceType because the activity
        // restyles each button on its own when the checked id changes.
        view = finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
        target.rb_1 = finder.castView(view, R.id.rb_1, "field 'rb_1'");
        view = finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'");
        target.rb_2 = finder.castView(view, R.id.rb_2, "field 'rb_2'");
        // IDCard_linear, Card_type_linear and CardNum_linear are containers that the activity
        // shows or hides as a group, so they are bound as plain layouts beside the inputs they
        // wrap.
        view = finder.findRequiredView(source, R.id.IDCard_linear, "field 'IDCard_linear'");
        target.IDCard_linear = finder.castView(view, R.id.IDCard_linear, "field 'IDCard_linear'");
        view = finder.findRequiredView(source, R.id.IDCard, "field 'IDCard'");
        target.IDCard = finder.castView(view, R.id.IDCard, "field 'IDCard'");
        // Card_type is an input field that is also clickable; a tap reaches onClick, where it
        // opens the identity-type list picker.
        view = finder.findRequiredView(source, R.id.Card_type, "field 'Card_type' and method 'onClick'");
        target.Card_type = finder.castView(view, R.id.Card_type, "field 'Card_type'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.CardNum, "field 'CardNum'");
        target.CardNum = finder.castView(view, R.id.CardNum, "field 'CardNum'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.CarName, "field 'CarName'");
        target.CarName = finder.castView(view, R.id.CarName, "field 'CarName'");
        view = finder.findRequiredView(source, R.id.BrandName, "field 'BrandName'");
        target.BrandName = finder.castView(view, R.id.BrandName, "field 'BrandName'");
        view = finder.findRequiredView(source, R.id.FamilyName, "field 'FamilyName'");
        target.FamilyName = finder.castView(view, R.id.FamilyName, "field 'FamilyName'");
        view = finder.findRequiredView(source, R.id.engineNum, "field 'engineNum'");
        target.engineNum = finder.castView(view, R.id.engineNum, "field 'engineNum'");
        view = finder.findRequiredView(source, R.id.frameNumber, "field 'frameNumber'");
        target.frameNumber = finder.castView(view, R.id.frameNumber, "field 'frameNumber'");
        view = finder.findRequiredView(source, R.id.carUserType, "field 'carUserType'");
        target.carUserType = finder.castView(view, R.id.carUserType, "field 'carUserType'");
        view = finder.findRequiredView(source, R.id.Model, "field 'Model'");
        target.Model = finder.castView(view, R.id.Model, "field 'Model'");
        view = finder.findRequiredView(source, R.id.ReplacementValue, "field 'ReplacementValue'");
        target.ReplacementValue = finder.castView(view, R.id.ReplacementValue, "field 'ReplacementValue'");
        view = finder.findRequiredView(source, R.id.CSeat, "field 'CSeat'");
        target.CSeat = finder.castView(view, R.id.CSeat, "field 'CSeat'");
        view = finder.findRequiredView(source, R.id.IpmORLoc, "field 'IpmORLoc' and method 'onClick'");
        target.IpmORLoc = finder.castView(view, R.id.IpmORLoc, "field 'IpmORLoc'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // LoanVehicleFlag and chequanshui below are text views whose taps reach onClick, where
        // each opens its own list picker.
        view = finder.findRequiredView(source, R.id.LoanVehicleFlag, "field 'LoanVehicleFlag' and method 'onClick'");
        target.LoanVehicleFlag = finder.castView(view, R.id.LoanVehicleFlag, "field 'LoanVehicleFlag'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.IndustryReferenceValue, "field 'IndustryReferenceValue'");
        target.IndustryReferenceValue = finder.castView(view, R.id.IndustryReferenceValue, "field 'IndustryReferenceValue'");
        view = finder.findRequiredView(source, R.id.ChangedVehlValue, "field 'ChangedVehlValue'");
        target.ChangedVehlValue = finder.castView(view, R.id.ChangedVehlValue, "field 'ChangedVehlValue'");
        view = finder.findRequiredView(source, R.id.DisplaceMent, "field 'DisplaceMent'");
        target.DisplaceMent = finder.castView(view, R.id.DisplaceMent, "field 'DisplaceMent'");
        view = finder.findRequiredView(source, R.id.Power, "field 'Power'");
        target.Power = finder.castView(view, R.id.Power, "field 'Power'");
        view = finder.findRequiredView(source, R.id.Whole_Weight, "field 'Whole_Weight'");
        target.Whole_Weight = finder.castView(view, R.id.Whole_Weight, "field 'Whole_Weight'");
        view = finder.findRequiredView(source, R.id.EngineModel, "field 'EngineModel'");
        target.EngineModel = finder.castView(view, R.id.EngineModel, "field 'EngineModel'");
        view = finder.findRequiredView(source, R.id.RatedPassengerCapacity, "field 'RatedPassengerCapacity'");
        target.RatedPassengerCapacity = finder.castView(view, R.id.RatedPassengerCapacity, "field 'RatedPassengerCapacity'");
        view = finder.findRequiredView(source, R.id.FuelType, "field 'FuelType'");
        target.FuelType = finder.castView(view, R.id.FuelType, "field 'FuelType'");
        view = finder.findRequiredView(source, R.id.HfCode, "field 'HfCode'");
        target.HfCode = finder.castView(view, R.id.HfCode, "field 'HfCode'");
        // chequanshui keeps its listener even while the activity hides its row chequanshui_linear;
        // a view that is gone receives no taps, so the listener only matters when the row is
        // shown.
        view = finder.findRequiredView(source, R.id.chequanshui, "field 'chequanshui' and method 'onClick'");
        target.chequanshui = finder.castView(view, R.id.chequanshui, "field 'chequanshui'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.Card_type_linear, "field 'Card_type_linear'");
        target.Card_type_linear = finder.castView(view, R.id.Card_type_linear, "field 'Card_type_linear'");
        view = finder.findRequiredView(source, R.id.CardNum_linear, "field 'CardNum_linear'");
        target.CardNum_linear = finder.castView(view, R.id.CardNum_linear, "field 'CardNum_linear'");
        view = finder.findRequiredView(source, R.id.chequanshui_linear, "field 'chequanshui_linear'");
        target.chequanshui_linear = finder.castView(view, R.id.chequanshui_linear, "field 'chequanshui_linear'");
        // call and online are whole rows (LinearLayout fields) rather than buttons, so the
        // listener sits on the container and the full row is the tap target.
        view = finder.findRequiredView(source, R.id.call, "field 'call' and method 'onClick'");
        target.call = finder.castView(view, R.id.call, "field 'call'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.online, "field 'online' and method 'onClick'");
        target.online = finder.castView(view, R.id.online, "field 'online'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.transfer_linear, "field 'transfer_linear'");
        target.transfer_linear = finder.castView(view, R.id.transfer_linear, "field 'transfer_linear'");
        // Both date fields get listeners so onClick can show a date picker and write the chosen
        // date back into the same view.
        view = finder.findRequiredView(source, R.id.transfer_date, "field 'transfer_date' and method 'onClick'");
        target.transfer_date = finder.castView(view, R.id.transfer_date, "field 'transfer_date'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.record_date, "field 'record_date' and method 'onClick'");
        target.record_date = finder.castView(view, R.id.record_date, "field 'record_date'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.LicensePlateNo, "field 'LicensePlateNo'");
        target.LicensePlateNo = finder.castView(view, R.id.LicensePlateNo, "field 'LicensePlateNo'");
        // The three check boxes get no click listener here; the activity attaches checked-change
        // listeners to two of them itself.
        view = finder.findRequiredView(source, R.id.transfer_choice, "field 'transfer_choice'");
        target.transfer_choice = finder.castView(view, R.id.transfer_choice, "field 'transfer_choice'");
        view = finder.findRequiredView(source, R.id.electronic_insurance, "field 'electronic_insurance'");
        target.electronic_insurance = finder.castView(view, R.id.electronic_insurance, "field 'electronic_insurance'");
        view = finder.findRequiredView(source, R.id.EcdemicVehicleFlagchoice, "field 'EcdemicVehicleFlagchoice'");
        target.EcdemicVehicleFlagchoice = finder.castView(view, R.id.EcdemicVehicleFlagchoice, "field 'EcdemicVehicleFlagchoice'");
        view = finder.findRequiredView(source, R.id.email_linear, "field 'email_linear'");
        target.email_linear = finder.castView(view, R.id.email_linear, "field 'email_linear'");
        view = finder.findRequiredView(source, R.id.email, "field 'email'");
        target.email = finder.castView(view, R.id.email, "field 'email'");
        // The next button goes through the same debounced path, so a rapid double tap does not run
        // validation and start the following screen twice.
        view = finder.findRequiredView(source, R.id.next_vehicle, "field 'next_vehicle' and method 'onClick'");
        target.next_vehicle = finder.castView(view, R.id.next_vehicle, "field 'next_vehicle'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Drops the activity's references to every view bound above; the listeners set in bind stay
     * attached to the views.
     */
    @Override
    public void unbind(T target) {
        // After this, any activity code that still reads these fields sees null, so unbind must
        // come after all work that touches the form has stopped.
        target.title_left = null;
        target.title_center = null;
        target.choiceType = null;
        target.rb_1 = null;
        target.rb_2 = null;
        target.IDCard_linear = null;
        target.IDCard = null;
        target.Card_type = null;
        target.CardNum = null;
        target.name = null;
        target.CarName = null;
        target.BrandName = null;
        target.FamilyName = null;
        target.engineNum = null;
        target.frameNumber = null;
        target.carUserType = null;
        target.Model = null;
        target.ReplacementValue = null;
        target.CSeat = null;
        target.IpmORLoc = null;
        target.LoanVehicleFlag = null;
        target.IndustryReferenceValue = null;
        target.ChangedVehlValue = null;
        target.DisplaceMent = null;
        target.Power = null;
        target.Whole_Weight = null;
        target.EngineModel = null;
        target.RatedPassengerCapacity = null;
        target.FuelType = null;
        target.HfCode = null;
        target.chequanshui = null;
        target.Card_type_linear = null;
        target.CardNum_linear = null;
        target.chequanshui_linear = null;
        target.call = null;
        target.online = null;
        target.transfer_linear = null;
        target.transfer_date = null;
        target.record_date = null;
        target.LicensePlateNo = null;
        target.transfer_choice = null;
        target.electronic_insurance = null;
        target.EcdemicVehicleFlagchoice = null;
        target.email_linear = null;
        target.email = null;
        target.next_vehicle = null;
    }
}
