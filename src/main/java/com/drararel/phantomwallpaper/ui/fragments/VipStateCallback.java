/*
 * Handles the server's VIP reply: parses it as JSON, stores the three fields in MySPUtils under
 * the same names, then has the fragment redraw; a reply that isn't JSON goes to onFail.
 */
package com.drararel.phantomwallpaper.ui.fragments;

import com.drararel.phantomwallpaper.ui.utils.MySPUtils;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the VIP state the server answered and shows it on the VIP tab.
 */
final class VipStateCallback extends HttpCallback<String> {
    private final VipFragment fragment;

    VipStateCallback(OnHttpListener listener, VipFragment fragment) {
        super(listener);
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optString gives "" for a missing field, the same as MySPUtils returns for a missing
            // key.
            for (String key : new String[]{"isVip", "viptime", "vipType"}) {
                MySPUtils.put(fragment.getAttachActivity(), key, jsonObject.optString(key));
            }
            fragment.refreshVip();
        } catch (JSONException e) {
            onFail(e);
        }
    }
}
