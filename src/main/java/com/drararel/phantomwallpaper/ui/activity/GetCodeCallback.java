package com.drararel.phantomwallpaper.ui.activity;

import com.drararel.phantomwallpaper.R;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the code the server sent to the phone, so that the login compares the typed code with it,
 * and tells the user that it was sent.
 */
final class GetCodeCallback extends HttpCallback<String> {
    private final LoginActivity activity;

    GetCodeCallback(OnHttpListener listener, LoginActivity activity) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void onSucceed(String result) {
        try {
            activity.code = new JSONObject(result).optString("code");
            // Told only once the server has answered.
            ToastUtils.show(R.string.codesuccess);
        } catch (JSONException e) {
            onFail(e);
        }
    }
}
