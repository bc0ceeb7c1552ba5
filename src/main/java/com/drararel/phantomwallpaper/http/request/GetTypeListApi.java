/*
 * Describes a paged request for one type, built from an action name, a type id, a page size and a
 * page index. Each setter stores one value and returns the same object so calls chain, and getApi
 * returns an empty string.
 */
package com.drararel.phantomwallpaper.http.request;

import com.hjq.http.config.IRequestApi;

public class GetTypeListApi implements IRequestApi {
    private String action;
    private String typeId;
    /**
     * Page size is text while page index is an int.
     */
    private String pageSize;
    private int pageIndex;

    public GetTypeListApi setAction(String action) {
        this.action = action;
        return this;
    }

    public GetTypeListApi setTypeId(String typeId) {
        this.typeId = typeId;
        return this;
    }

    public GetTypeListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetTypeListApi setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    @Override
    public String getApi() {
        return "";
    }
}
