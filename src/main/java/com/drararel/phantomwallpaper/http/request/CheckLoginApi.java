/*
 * Holds the parameters of the login-check request: an action name, a phone number and a code. Each
 * setter returns this so calls chain, as LoginActivity.checkLogin does.
 */
package com.drararel.phantomwallpaper.http.request;

import com.hjq.http.config.IRequestApi;

public class CheckLoginApi implements IRequestApi {

    private String action ;
    private String mobile ;
    private String code ;
    public CheckLoginApi setAction(String action) {
        this.action = action;
        return this;
    }

    public CheckLoginApi setCode(String code) {
        this.code = code;
        return this;
    }


    public CheckLoginApi setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    @Override
    public String getApi() {
        // Empty path, so the request adds no path segment of its own.
        return "";
    }
}
