/*
 * Describes a paged request for the items under one channel, built from an action name, a channel
 * id, a page size and a page index. Each setter stores one value and returns the same object so a
 * caller can chain them, and getApi returns an empty string.
 */
package com.drararel.phantomwallpaper.http.request;

import com.hjq.http.config.IRequestApi;

public class GetChildsListApi implements IRequestApi {
    private String action;
    private String channelId;
    /**
     * Page size is kept as text while page index is an int, so callers pass the size as a string
     * and the index as a number.
     */
    private String pageSize;
    private int pageIndex;

    public GetChildsListApi setAction(String action) {
        this.action = action;
        return this;
    }

    public GetChildsListApi setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public GetChildsListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetChildsListApi setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    @Override
    public String getApi() {
        return "";
    }
}
