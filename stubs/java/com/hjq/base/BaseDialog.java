package com.hjq.base;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for com.hjq.base.BaseDialog (not served): the dialog type the app's dialogs hand to
 * their listeners.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
