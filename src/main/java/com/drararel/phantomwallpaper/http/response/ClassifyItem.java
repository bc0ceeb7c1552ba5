/*
 * One category: an id and a name, read-only here because the class has no setters.
 */
package com.drararel.phantomwallpaper.http.response;

public class ClassifyItem {
    private String id;
    private String categoryName;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
