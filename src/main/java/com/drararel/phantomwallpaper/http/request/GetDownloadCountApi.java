/*
 * Describes a request that carries only an action name, set through one chained setter; getApi
 * returns an empty string.
 */
package com.drararel.phantomwallpaper.http.request;

import com.hjq.http.config.IRequestApi;

public class GetDownloadCountApi  implements IRequestApi {
    private String action;

    public GetDownloadCountApi setAction(String action) {
        this.action = action;
        return this;
    }

    @Override
    public String getApi() {
        return "";
    }

}
