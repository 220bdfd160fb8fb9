/*
 * Connects each view in the offer details layout to its matching field on the activity, and sends
 * clicks on five of those views to the activity's single onClick method. bind looks up each view
 * by id through the finder, which requires the view to exist and casts it to the field's declared
 * type. The description string in each call names the field, and the method where there is one,
 * for the failure message. unbind clears the same fields again so the activity stops holding the
 * views.
 */
package com.obdedex.chexian.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

/**
 * T is bounded by OfferDetailsActivity so bind and unbind can assign its package-private fields
 * directly. That works because this class sits in the activity's own package.
 */
public class OfferDetailsActivity$$ViewBinder<T extends OfferDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The single local view is reused for every lookup, so each click listener must be attached
     * right after its lookup and before view is reassigned. A missing id makes findRequiredView
     * throw, which stops binding partway through.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This description names both the field and onClick because this one view supplies a field
        // and a click target.
        view = finder.findRequiredView(source, R.id.title_left, "field 'title_left_image' and method 'onClick'");
        target.title_left_image = finder.castView(view, R.id.title_left, "field 'title_left_image'");
        // DebouncingOnClickListener ignores further clicks until the main thread has finished with
        // the first one. A quick double tap on the back arrow therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                // target is final so the anonymous listener can capture it. The clicked view is
                // passed on so onClick can choose its action by switching on the view id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_center, "field 'title_name'");
        target.title_name = finder.castView(view, R.id.title_center, "field 'title_name'");
        view = finder.findRequiredView(source, R.id.LicenseNo, "field 'LicenseNo'");
        target.LicenseNo = finder.castView(view, R.id.LicenseNo, "field 'LicenseNo'");
        view = finder.findRequiredView(source, R.id.MoldName, "field 'MoldName'");
        target.MoldName = finder.castView(view, R.id.MoldName, "field 'MoldName'");
        view = finder.findRequiredView(source, R.id.BrandName, "field 'BrandName'");
        target.BrandName = finder.castView(view, R.id.BrandName, "field 'BrandName'");
        view = finder.findRequiredView(source, R.id.VIN, "field 'VIN'");
        target.VIN = finder.castView(view, R.id.VIN, "field 'VIN'");
        view = finder.findRequiredView(source, R.id.EngineNo, "field 'EngineNo'");
        target.EngineNo = finder.castView(view, R.id.EngineNo, "field 'EngineNo'");
        view = finder.findRequiredView(source, R.id.ForceExpireDate, "field 'ForceExpireDate'");
        target.ForceExpireDate = finder.castView(view, R.id.ForceExpireDate, "field 'ForceExpireDate'");
        view = finder.findRequiredView(source, R.id.BusinessExpireDate, "field 'BusinessExpireDate'");
        target.BusinessExpireDate = finder.castView(view, R.id.BusinessExpireDate, "field 'BusinessExpireDate'");
        view = finder.findRequiredView(source, R.id.bisLv, "field 'bisLv'");
        target.bisLv = finder.castView(view, R.id.bisLv, "field 'bisLv'");
        view = finder.findRequiredView(source, R.id.company, "field 'company'");
        target.company = finder.castView(view, R.id.company, "field 'company'");
        view = finder.findRequiredView(source, R.id.price, "field 'price'");
        target.price = finder.castView(view, R.id.price, "field 'price'");
        view = finder.findRequiredView(source, R.id.BizTotal, "field 'BizTotal'");
        target.BizTotal = finder.castView(view, R.id.BizTotal, "field 'BizTotal'");
        view = finder.findRequiredView(source, R.id.FDiscount, "field 'FDiscount'");
        target.FDiscount = finder.castView(view, R.id.FDiscount, "field 'FDiscount'");
        // reQuote, bookingSingle, TaxD and shareFriends each get their own listener, and every one
        // of them calls the same onClick.
        view = finder.findRequiredView(source, R.id.reQuote, "field 'reQuote' and method 'onClick'");
        target.reQuote = finder.castView(view, R.id.reQuote, "field 'reQuote'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bookingSingle, "field 'bookingSingle' and method 'onClick'");
        target.bookingSingle = finder.castView(view, R.id.bookingSingle, "field 'bookingSingle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.forceStartTime, "field 'forceStartTime'");
        target.forceStartTime = finder.castView(view, R.id.forceStartTime, "field 'forceStartTime'");
        view = finder.findRequiredView(source, R.id.BusinessStartDate, "field 'BusinessStartDate'");
        target.BusinessStartDate = finder.castView(view, R.id.BusinessStartDate, "field 'BusinessStartDate'");
        view = finder.findRequiredView(source, R.id.ForceTotal, "field 'ForceTotal'");
        target.ForceTotal = finder.castView(view, R.id.ForceTotal, "field 'ForceTotal'");
        view = finder.findRequiredView(source, R.id.TaxTotal, "field 'TaxTotal'");
        target.TaxTotal = finder.castView(view, R.id.TaxTotal, "field 'TaxTotal'");
        view = finder.findRequiredView(source, R.id.FTotal, "field 'FTotal'");
        target.FTotal = finder.castView(view, R.id.FTotal, "field 'FTotal'");
        view = finder.findRequiredView(source, R.id.ncd, "field 'ncd'");
        target.ncd = finder.castView(view, R.id.ncd, "field 'ncd'");
        view = finder.findRequiredView(source, R.id.BDiscount, "field 'BDiscount'");
        target.BDiscount = finder.castView(view, R.id.BDiscount, "field 'BDiscount'");
        view = finder.findRequiredView(source, R.id.successLinear, "field 'successLinear'");
        target.successLinear = finder.castView(view, R.id.successLinear, "field 'successLinear'");
        view = finder.findRequiredView(source, R.id.failLinear, "field 'failLinear'");
        target.failLinear = finder.castView(view, R.id.failLinear, "field 'failLinear'");
        view = finder.findRequiredView(source, R.id.TaxDetail, "field 'TaxDetail'");
        target.TaxDetail = finder.castView(view, R.id.TaxDetail, "field 'TaxDetail'");
        // TaxD is a LinearLayout, yet it still receives a click listener. The whole row acts as
        // the toggle for the tax detail panel.
        view = finder.findRequiredView(source, R.id.TaxD, "field 'TaxD' and method 'onClick'");
        target.TaxD = finder.castView(view, R.id.TaxD, "field 'TaxD'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.errorMessage, "field 'errorMessage'");
        target.errorMessage = finder.castView(view, R.id.errorMessage, "field 'errorMessage'");
        view = finder.findRequiredView(source, R.id.AnnualTaxDue, "field 'AnnualTaxDue'");
        target.AnnualTaxDue = finder.castView(view, R.id.AnnualTaxDue, "field 'AnnualTaxDue'");
        view = finder.findRequiredView(source, R.id.SumTaxDefault, "field 'SumTaxDefault'");
        target.SumTaxDefault = finder.castView(view, R.id.SumTaxDefault, "field 'SumTaxDefault'");
        view = finder.findRequiredView(source, R.id.SumOverdue, "field 'SumOverdue'");
        target.SumOverdue = finder.castView(view, R.id.SumOverdue, "field 'SumOverdue'");
        view = finder.findRequiredView(source, R.id.shareFriends, "field 'shareFriends' and method 'onClick'");
        target.shareFriends = finder.castView(view, R.id.shareFriends, "field 'shareFriends'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.TaxTotalImage, "field 'TaxTotalImage'");
        target.TaxTotalImage = finder.castView(view, R.id.TaxTotalImage, "field 'TaxTotalImage'");
        // The id thumb is bound to the field iconImg. castView uses the field's declared type,
        // ImageView, and not the id name.
        view = finder.findRequiredView(source, R.id.thumb, "field 'iconImg'");
        target.iconImg = finder.castView(view, R.id.thumb, "field 'iconImg'");
        // The id startShow is bound to the field progress, a ContentLoadingProgressBar that the
        // activity shows while a screenshot thumbnail loads.
        view = finder.findRequiredView(source, R.id.startShow, "field 'progress'");
        target.progress = finder.castView(view, R.id.startShow, "field 'progress'");
        view = finder.findRequiredView(source, R.id.thumbLayout, "field 'thumbLayout'");
        target.thumbLayout = finder.castView(view, R.id.thumbLayout, "field 'thumbLayout'");
    }

    /**
     * Nulls every field that bind assigned. The click listeners set in bind are left on the views,
     * because unbind does not clear them.
     */
    @Override public void unbind(T target) {
        target.title_left_image = null;
        target.title_name = null;
        target.LicenseNo = null;
        target.MoldName = null;
        target.BrandName = null;
        target.VIN = null;
        target.EngineNo = null;
        target.ForceExpireDate = null;
        target.BusinessExpireDate = null;
        target.bisLv = null;
        target.company = null;
        target.price = null;
        target.BizTotal = null;
        target.FDiscount = null;
        target.reQuote = null;
        target.bookingSingle = null;
        target.forceStartTime = null;
        target.BusinessStartDate = null;
        target.ForceTotal = null;
        target.TaxTotal = null;
        target.FTotal = null;
        target.ncd = null;
        target.BDiscount = null;
        target.successLinear = null;
        target.failLinear = null;
        target.TaxDetail = null;
        target.TaxD = null;
        target.errorMessage = null;
        target.AnnualTaxDue = null;
        target.SumTaxDefault = null;
        target.SumOverdue = null;
        target.shareFriends = null;
        target.scrollView = null;
        target.TaxTotalImage = null;
        target.iconImg = null;
        target.progress = null;
        target.thumbLayout = null;
    }
}
