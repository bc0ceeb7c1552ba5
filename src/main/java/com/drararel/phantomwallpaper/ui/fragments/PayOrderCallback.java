package com.drararel.phantomwallpaper.ui.fragments;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

/**
 * Hands the order the server made to the payment SDK off the main thread, and its answer to the
 * fragment's handler as message 1.
 */
final class PayOrderCallback extends HttpCallback<String> {
    private final VipFragment fragment;

    PayOrderCallback(OnHttpListener listener, VipFragment fragment) {
        super(listener);
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(final String orderInfo) {
        final PayTask payTask = new PayTask(fragment.getActivity());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                message.obj = payTask.payV2(orderInfo, true);
                fragment.mHandler.sendMessage(message);
            }
        }).start();
    }
}
