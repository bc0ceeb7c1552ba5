/*
 * Request parameters holding only an action name; the setter returns this for chaining and getApi
 * returns an empty path.
 */
package com.drararel.phantomwallpaper.http.request;

import com.hjq.http.config.IRequestApi;

//检查是否有新版本

public class GetUpdateApi implements IRequestApi {

    private String action ;

    public GetUpdateApi setAction(String action) {
        this.action = action;
        return this;
    }

    @Override
    public String getApi() {
        return "";
    }
}
