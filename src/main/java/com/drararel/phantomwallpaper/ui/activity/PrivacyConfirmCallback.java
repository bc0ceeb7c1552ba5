/*
 * Listener for a message dialog on the login screen; it writes directly to that screen's checkBox
 * field, and both buttons close the dialog.
 */
package com.drararel.phantomwallpaper.ui.activity;

import com.drararel.phantomwallpaper.ui.dialog.MessageDialog;
import com.hjq.base.BaseDialog;

/**
 * Agreeing in the dialog ticks the agreement box of the login screen.
 */
final class PrivacyConfirmCallback implements MessageDialog.OnListener {
    private final LoginActivity activity;

    PrivacyConfirmCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        activity.checkBox.setChecked(true);
        dialog.dismiss();
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        // Cancel leaves the box as it was rather than clearing it.
        dialog.dismiss();
    }
}
