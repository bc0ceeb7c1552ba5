package com.drararel.phantomwallpaper.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * Describes a paged request with an action name, page size and page index; each setter returns the
 * same object so calls chain, and getApi returns an empty string.
 */
public final class GetHotTypeListApi implements IRequestApi {
    private String action;
    /**
     * Page size is a string here while page index is an int.
     */
    private String pageSize;
    private int pageIndex;

    public GetHotTypeListApi setAction(String action) {
        this.action = action;
        return this;
    }

    public GetHotTypeListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetHotTypeListApi setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    @Override
    public String getApi() {
        return "";
    }
}
