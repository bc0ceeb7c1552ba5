package com.hjq.http.listener;

import okhttp3.Call;

/**
 * Stand-in for com.hjq.http.listener.OnHttpListener (not served): the steps of a request, called
 * on the main thread.
 */
public interface OnHttpListener<T> {

    default void onStart(Call call) {
    }

    default void onSucceed(T result) {
    }

    void onFail(Exception e);

    default void onEnd(Call call) {
    }
}
