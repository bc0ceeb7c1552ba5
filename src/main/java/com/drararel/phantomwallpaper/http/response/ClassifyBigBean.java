/*
 * Holds a response made of an integer status and a list of ClassifyItem entries. The getter hands
 * back the stored list itself, so changes made through it show in this bean, and the list is null
 * until set.
 */
package com.drararel.phantomwallpaper.http.response;

import java.util.ArrayList;

public class ClassifyBigBean {
    private int resStatus;
    private ArrayList<ClassifyItem> categoryList;

    public int getResStatus() {
        return resStatus;
    }

    public void setResStatus(int resStatus) {
        this.resStatus = resStatus;
    }

    public ArrayList<ClassifyItem> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(ArrayList<ClassifyItem> categoryList) {
        this.categoryList = categoryList;
    }
}
