/*
 * Holds the parameters of the code request; LoginActivity sets action "getMobileCode" and an
 * 11-character phone number, chains the setters and posts the object.
 */
package com.drararel.phantomwallpaper.http.request;

import com.hjq.http.config.IRequestApi;

public class GetMobileCodeApi implements IRequestApi {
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
