/*
 * Describes a paged request keyed by a number held as text, built from an action name, that
 * number, a page index and a page size. Each setter stores one value and returns the same object
 * so calls chain, and getApi returns an empty string.
 */
package com.drararel.phantomwallpaper.http.request;

import com.hjq.http.config.IRequestApi;

public class GetEncryptionListApi implements IRequestApi {
    private String action;
    private String EncryptionNum;
    private int pageIndex;
    private String pageSize;

    public GetEncryptionListApi setAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * The parameter is named differently from the capitalised field, so the plain assignment below
     * writes the field without needing this.
     */
    public GetEncryptionListApi setEncryptionNum(String Encryption) {
        EncryptionNum = Encryption;
        return this;
    }

    public GetEncryptionListApi setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public GetEncryptionListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        return "";
    }
}
