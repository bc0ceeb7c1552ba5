package com.hjq.http.config;

/**
 * Stand-in for com.hjq.http.config.IRequestApi (not served): a request whose fields are its
 * parameters, sent to the server's address plus getApi().
 */
public interface IRequestApi {

    String getApi();
}
