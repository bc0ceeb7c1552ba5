/*
 * A channel entry: an id, a category name and an image address, each with a getter only.
 */
package com.drararel.phantomwallpaper.http.response;

public class GetChannelListItemBean {
    private String id;
    private String categoryName;
    private String img_url;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImg_url() {
        return img_url;
    }
}
