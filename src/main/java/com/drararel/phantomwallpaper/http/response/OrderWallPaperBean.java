package com.drararel.phantomwallpaper.http.response;

import java.util.ArrayList;

/**
 * Holds a response with an integer status, a template count and a list of WallPaperItemBean
 * entries. Plain getters and setters read and write each field, and the list getter returns the
 * stored list itself, null until set.
 */
public class OrderWallPaperBean {
    private int resStatus;
    /**
     * Nothing here ties this count to the size of templateList; each is set separately.
     */
    private int templateListCount;
    private ArrayList<WallPaperItemBean> templateList;

    public int getResStatus() {
        return resStatus;
    }

    public void setResStatus(int resStatus) {
        this.resStatus = resStatus;
    }

    public int getTemplateListCount() {
        return templateListCount;
    }

    public void setTemplateListCount(int templateListCount) {
        this.templateListCount = templateListCount;
    }

    public ArrayList<WallPaperItemBean> getTemplateList() {
        return templateList;
    }

    public void setTemplateList(ArrayList<WallPaperItemBean> templateList) {
        this.templateList = templateList;
    }
}
