package com.drararel.phantomwallpaper.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.drararel.phantomwallpaper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Puts the views of VipFragment into its fields and sends every click to VipFragment.Click, which
 * tells the views apart by id.
 */
public class VipFragment_ViewBinding implements Unbinder {
    private VipFragment target;
    /**
     * Only the clickable views are kept, so unbind can detach their listeners. month_y, vip and
     * heightVip have no listener and are not stored.
     */
    private View view2131230748;
    private View view2131230990;
    private View view2131231087;
    private View view2131231430;
    private View view2131231457;
    private View view2131231459;

    public VipFragment_ViewBinding(final VipFragment vipFragment, View view) {
        this.target = vipFragment;
        vipFragment.month_y = Utils.castView(Utils.findRequiredView(view, R.id.month_y, "field 'month_y'"), R.id.month_y, "field 'month_y'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.month_bg, "field 'month_bg' and method 'Click'");
        vipFragment.month_bg = Utils.castView(view2, R.id.month_bg, "field 'month_bg'", ImageView.class);
        this.view2131231087 = view2;
        // All six listeners forward to the same Click method. A new clickable view needs a
        // matching case there and a stored field here.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                vipFragment.Click(view3);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.year_bg, "field 'year_bg' and method 'Click'");
        vipFragment.year_bg = Utils.castView(view3, R.id.year_bg, "field 'year_bg'", ImageView.class);
        this.view2131231457 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                vipFragment.Click(view4);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.forever_bg, "field 'forever_bg' and method 'Click'");
        vipFragment.forever_bg = Utils.castView(view4, R.id.forever_bg, "field 'forever_bg'", ImageView.class);
        this.view2131230990 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                vipFragment.Click(view5);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.StartPay, "field 'StartPay' and method 'Click'");
        vipFragment.StartPay = Utils.castView(view5, R.id.StartPay, "field 'StartPay'", ImageView.class);
        this.view2131230748 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view6) {
                vipFragment.Click(view6);
            }
        });
        vipFragment.vip = Utils.castView(Utils.findRequiredView(view, R.id.vip, "field 'vip'"), R.id.vip, "field 'vip'", ConstraintLayout.class);
        vipFragment.heightVip = Utils.castView(Utils.findRequiredView(view, R.id.heightVip, "field 'heightVip'"), R.id.heightVip, "field 'heightVip'", ConstraintLayout.class);
        View view6 = Utils.findRequiredView(view, R.id.user_xiye, "field 'user_xiye' and method 'Click'");
        vipFragment.user_xiye = Utils.castView(view6, R.id.user_xiye, "field 'user_xiye'", ImageView.class);
        this.view2131231430 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view7) {
                vipFragment.Click(view7);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.yinsi_xiye, "field 'yinsi_xiye' and method 'Click'");
        vipFragment.yinsi_xiye = Utils.castView(view7, R.id.yinsi_xiye, "field 'yinsi_xiye'", ImageView.class);
        this.view2131231459 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view8) {
                vipFragment.Click(view8);
            }
        });
    }

    @Override
    public void unbind() {
        VipFragment vipFragment = this.target;
        // A second unbind finds target null and throws IllegalStateException instead of clearing
        // twice.
        if (vipFragment != null) {
            this.target = null;
            // After unbind the fragment's view fields are null, so fragment code must not touch
            // them afterwards.
            vipFragment.month_y = null;
            vipFragment.month_bg = null;
            vipFragment.year_bg = null;
            vipFragment.forever_bg = null;
            vipFragment.StartPay = null;
            vipFragment.vip = null;
            vipFragment.heightVip = null;
            vipFragment.user_xiye = null;
            vipFragment.yinsi_xiye = null;
            // Each listener is removed before its reference is dropped; swapping the two lines
            // would call setOnClickListener on null.
            this.view2131231087.setOnClickListener(null);
            this.view2131231087 = null;
            this.view2131231457.setOnClickListener(null);
            this.view2131231457 = null;
            this.view2131230990.setOnClickListener(null);
            this.view2131230990 = null;
            this.view2131230748.setOnClickListener(null);
            this.view2131230748 = null;
            this.view2131231430.setOnClickListener(null);
            this.view2131231430 = null;
            this.view2131231459.setOnClickListener(null);
            this.view2131231459 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
