/*
 * Describes a paged search-style request built from an action name, a title, a page size and a
 * page index. Each setter stores one value and returns the same object so calls chain, and getApi
 * returns an empty string.
 */
package com.drararel.phantomwallpaper.http.request;

import com.hjq.http.config.IRequestApi;

public class GetKeyWordApi implements IRequestApi {
    private String action;
    /**
     * Title starts as null and stays so unless setTitle is called.
     */
    private String title;
    private String pageSize;
    private int pageIndex;

    public GetKeyWordApi setAction(String action) {
        this.action = action;
        return this;
    }

    public GetKeyWordApi setTitle(String title) {
        this.title = title;
        return this;
    }

    public GetKeyWordApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetKeyWordApi setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    @Override
    public String getApi() {
        return "";
    }
}
