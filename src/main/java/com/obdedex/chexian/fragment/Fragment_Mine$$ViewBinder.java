/*
 * Connects a Fragment_Mine to its layout: bind finds thirteen views in source and stores each in
 * the matching field of target. For twelve of them it also sets a click listener that forwards to
 * target.onClick; phone is only stored. unbind sets the same thirteen fields back to null. Because
 * every listener calls the same method, Fragment_Mine.onClick has to tell the rows apart by view
 * id.
 */
package com.obdedex.chexian.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdedex.chexian.R;

public class Fragment_Mine$$ViewBinder<T extends Fragment_Mine> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView stops binding with an error naming the field and method if the id is
        // missing, so every id here has to exist in the fragment's layout.
        view = finder.findRequiredView(source, R.id.userLinear, "field 'userLinear' and method 'onClick'");
        target.userLinear = finder.castView(view, R.id.userLinear, "field 'userLinear'");
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just passed
        // on, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, whose id onClick switches on.
                target.onClick(p0);
            }
        });
        // The remaining rows repeat the same three steps: find the view, cast it into its field,
        // then attach a forwarding listener.
        view = finder.findRequiredView(source, R.id.wallet, "field 'wallet' and method 'onClick'");
        target.wallet = finder.castView(view, R.id.wallet, "field 'wallet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.myteam, "field 'myteam' and method 'onClick'");
        target.myteam = finder.castView(view, R.id.myteam, "field 'myteam'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.invateFriend, "field 'invateFriend' and method 'onClick'");
        target.invateFriend = finder.castView(view, R.id.invateFriend, "field 'invateFriend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
        target.setting = finder.castView(view, R.id.setting, "field 'setting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Questions, "field 'Questions' and method 'onClick'");
        target.Questions = finder.castView(view, R.id.Questions, "field 'Questions'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.quoteHistory, "field 'quoteHistory' and method 'onClick'");
        target.quoteHistory = finder.castView(view, R.id.quoteHistory, "field 'quoteHistory'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.version, "field 'version' and method 'onClick'");
        target.version = finder.castView(view, R.id.version, "field 'version'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.about, "field 'about' and method 'onClick'");
        target.about = finder.castView(view, R.id.about, "field 'about'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.complain, "field 'complain' and method 'onClick'");
        target.complain = finder.castView(view, R.id.complain, "field 'complain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.allOrder, "field 'allOrder' and method 'onClick'");
        target.allOrder = finder.castView(view, R.id.allOrder, "field 'allOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // phone gets no listener; it only displays the account number or the logged-out text set
        // in onResume.
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        // Bound last among the clickable rows but routed to onClick in the same way.
        view = finder.findRequiredView(source, R.id.channelInformationLinear, "field 'channelInformationLinear' and method 'onClick'");
        target.channelInformationLinear = finder.castView(view, R.id.channelInformationLinear, "field 'channelInformationLinear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.userLinear = null;
        target.wallet = null;
        target.myteam = null;
        target.invateFriend = null;
        target.setting = null;
        target.Questions = null;
        target.quoteHistory = null;
        target.version = null;
        target.about = null;
        target.complain = null;
        target.allOrder = null;
        target.phone = null;
        target.channelInformationLinear = null;
    }
}
