/*
 * Answers the VIP tab's message dialog: either button dismisses it, and confirm then starts
 * LoginActivity from the fragment's activity.
 */
package com.drararel.phantomwallpaper.ui.fragments;

import android.content.Intent;

import com.drararel.phantomwallpaper.ui.activity.LoginActivity;
import com.drararel.phantomwallpaper.ui.dialog.MessageDialog;
import com.hjq.base.BaseDialog;

/**
 * Confirming the dialog opens the login screen.
 */
final class LoginConfirmListener implements MessageDialog.OnListener {
    private final VipFragment fragment;

    LoginConfirmListener(VipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        dialog.dismiss();
        // The fragment starts the screen, with its activity as the intent's context.
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
    }
}
