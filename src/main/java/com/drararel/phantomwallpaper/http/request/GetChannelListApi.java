/*
 * Describes a request built from an action name and a category id; each setter stores one value
 * and returns the same object so calls chain, and getApi returns an empty string.
 */
package com.drararel.phantomwallpaper.http.request;

import com.hjq.http.config.IRequestApi;

public class GetChannelListApi implements IRequestApi {
    private String action;
    private String categoryId;

    public GetChannelListApi setAction(String action) {
        this.action = action;
        return this;
    }

    public GetChannelListApi setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Override
    public String getApi() {
        return "";
    }
}
