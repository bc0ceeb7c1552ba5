/*
 * Holds the parameters of a state-check request, an action name and a phone number, through
 * setters that return this for chaining; getApi gives an empty path.
 */
package com.drararel.phantomwallpaper.http.request;

import com.hjq.http.config.IRequestApi;

public class CheckVipStateApi implements IRequestApi {

    private String action ;
    private String mobile ;
    public CheckVipStateApi setAction(String action) {
        this.action = action;
        return this;
    }


    public CheckVipStateApi setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    @Override
    public String getApi() {
        return "";
    }
}
