package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

/**
 * Stand-in for com.hjq.toast.ToastUtils (not served): short toasts of a text or a string resource.
 */
public final class ToastUtils {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(int id) {
        show(sApplication.getString(id));
    }

    public static void show(CharSequence text) {
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }
}
