package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.GetRequest;

/**
 * Stand-in for com.hjq.http.EasyHttp (not served): starts requests to the server set here.
 */
public final class EasyHttp {

    private static String sServer;

    public static void setServer(String server) {
        sServer = server;
    }

    public static String getServer() {
        return sServer;
    }

    public static GetRequest get(LifecycleOwner owner) {
        return new GetRequest(owner);
    }
}
