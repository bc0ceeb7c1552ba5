package com.drararel.phantomwallpaper.ui.activity;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the code the server sent to the phone, so that the login compares the typed code with it.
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
        } catch (JSONException e) {
            onFail(e);
        }
    }
}
