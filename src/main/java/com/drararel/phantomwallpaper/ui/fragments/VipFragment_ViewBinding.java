/*
 * Connects VipFragment's annotated fields to views in an inflated layout and routes taps back to
 * the fragment. The constructor looks up each id in source, casts the view and stores it in the
 * matching fragment field. Six of those views also get a listener that forwards to
 * VipFragment.Click. References to those six views are kept so unbind can remove their listeners,
 * clear all nine fragment fields and drop the target; a second unbind then throws.
 */
package com.drararel.phantomwallpaper.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.drararel.phantomwallpaper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VipFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private VipFragment target;
    /**
     * Clickable views kept only so unbind can detach their listeners. month_y, vip and heightVip
     * get no listener, so they have no entry here.
     */
    private View startPayView;
    private View foreverBgView;
    private View monthBgView;
    private View userXiyeView;
    private View yearBgView;
    private View yinsiXiyeView;

    public VipFragment_ViewBinding(final VipFragment vipFragment, View source) {
        this.target = vipFragment;
        // findRequiredView throws with the quoted description if source lacks the id, and castView
        // throws if the view is not of the given class. A layout mismatch therefore fails here
        // rather than at first use.
        vipFragment.month_y = Utils.castView(Utils.findRequiredView(source, R.id.month_y, "field 'month_y'"), R.id.month_y, "field 'month_y'", TextView.class);
        View monthBg = Utils.findRequiredView(source, R.id.month_bg, "field 'month_bg' and method 'Click'");
        vipFragment.month_bg = Utils.castView(monthBg, R.id.month_bg, "field 'month_bg'", ImageView.class);
        this.monthBgView = monthBg;
        // Butterknife's DebouncingOnClickListener shares one enabled flag across all its
        // instances, so a second tap on any of these six views before the flag is reset is
        // dropped. Each listener passes the tapped view so Click can switch on its id.
        monthBg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                vipFragment.Click(p0);
            }
        });
        View yearBg = Utils.findRequiredView(source, R.id.year_bg, "field 'year_bg' and method 'Click'");
        vipFragment.year_bg = Utils.castView(yearBg, R.id.year_bg, "field 'year_bg'", ImageView.class);
        this.yearBgView = yearBg;
        yearBg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                vipFragment.Click(p0);
            }
        });
        View foreverBg = Utils.findRequiredView(source, R.id.forever_bg, "field 'forever_bg' and method 'Click'");
        vipFragment.forever_bg = Utils.castView(foreverBg, R.id.forever_bg, "field 'forever_bg'", ImageView.class);
        this.foreverBgView = foreverBg;
        foreverBg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                vipFragment.Click(p0);
            }
        });
        View startPay = Utils.findRequiredView(source, R.id.StartPay, "field 'StartPay' and method 'Click'");
        vipFragment.StartPay = Utils.castView(startPay, R.id.StartPay, "field 'StartPay'", ImageView.class);
        this.startPayView = startPay;
        startPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                vipFragment.Click(p0);
            }
        });
        // vip and heightVip are only shown or hidden by requestIsVip, so they are bound without
        // listeners.
        vipFragment.vip = Utils.castView(Utils.findRequiredView(source, R.id.vip, "field 'vip'"), R.id.vip, "field 'vip'", ConstraintLayout.class);
        vipFragment.heightVip = Utils.castView(Utils.findRequiredView(source, R.id.heightVip, "field 'heightVip'"), R.id.heightVip, "field 'heightVip'", ConstraintLayout.class);
        View userXiye = Utils.findRequiredView(source, R.id.user_xiye, "field 'user_xiye' and method 'Click'");
        vipFragment.user_xiye = Utils.castView(userXiye, R.id.user_xiye, "field 'user_xiye'", ImageView.class);
        this.userXiyeView = userXiye;
        userXiye.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                vipFragment.Click(p0);
            }
        });
        View yinsiXiye = Utils.findRequiredView(source, R.id.yinsi_xiye, "field 'yinsi_xiye' and method 'Click'");
        vipFragment.yinsi_xiye = Utils.castView(yinsiXiye, R.id.yinsi_xiye, "field 'yinsi_xiye'", ImageView.class);
        this.yinsiXiyeView = yinsiXiye;
        yinsiXiye.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                vipFragment.Click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VipFragment vipFragment = this.target;
        // A non-null target means the bindings are still live. It is nulled first, so a later call
        // takes the throwing path.
        if (vipFragment != null) {
            this.target = null;
            vipFragment.month_y = null;
            vipFragment.month_bg = null;
            vipFragment.year_bg = null;
            vipFragment.forever_bg = null;
            vipFragment.StartPay = null;
            vipFragment.vip = null;
            vipFragment.heightVip = null;
            vipFragment.user_xiye = null;
            vipFragment.yinsi_xiye = null;
            // Clearing each listener stops the view from holding the anonymous listener, which
            // captures vipFragment.
            this.monthBgView.setOnClickListener(null);
            this.monthBgView = null;
            this.yearBgView.setOnClickListener(null);
            this.yearBgView = null;
            this.foreverBgView.setOnClickListener(null);
            this.foreverBgView = null;
            this.startPayView.setOnClickListener(null);
            this.startPayView = null;
            this.userXiyeView.setOnClickListener(null);
            this.userXiyeView = null;
            this.yinsiXiyeView.setOnClickListener(null);
            this.yinsiXiyeView = null;
            return;
        }
        // Reached only when unbind is called after it has already run once.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
