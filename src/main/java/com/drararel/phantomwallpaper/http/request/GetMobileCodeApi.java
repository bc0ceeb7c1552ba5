package com.drararel.phantomwallpaper.http.request;

import config.IApi;

public class GetMobileCodeApi implements IApi {
    public String action ;
    private String mobile ;
    public GetMobileCodeApi setAction(String action) {
        this.action = action;
        return this;
    }


    public GetMobileCodeApi setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    @Override
    public String getApi() {
        return "";
    }
}
