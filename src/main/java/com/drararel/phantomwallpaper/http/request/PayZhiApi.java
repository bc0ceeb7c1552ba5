package com.drararel.phantomwallpaper.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * Orders a VIP plan for a user. Field names are sent as parameter names.
 */
public class PayZhiApi implements IRequestApi {
    private String action;
    private String userId;
    private String viptype;

    public PayZhiApi setAction(String action) {
        this.action = action;
        return this;
    }

    public PayZhiApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PayZhiApi setViptype(String viptype) {
        this.viptype = viptype;
        return this;
    }

    @Override
    public String getApi() {
        return "";
    }
}
