/*
 * Listener for a message dialog on the customer screen; both buttons close the dialog, and only
 * confirm also finishes that activity.
 */
package com.drararel.phantomwallpaper.ui.activity;

import com.drararel.phantomwallpaper.ui.dialog.MessageDialog;
import com.hjq.base.BaseDialog;

/**
 * Confirming the submitted feedback closes the feedback screen.
 */
final class FeedbackConfirmCallback implements MessageDialog.OnListener {
    private final CustomerActivity activity;

    FeedbackConfirmCallback(CustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        dialog.dismiss();
        // The dialog is dismissed before finish so that it does not outlive the window it belongs
        // to.
        activity.finish();
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
    }
}
