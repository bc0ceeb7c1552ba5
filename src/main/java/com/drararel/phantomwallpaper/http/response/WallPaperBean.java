package com.drararel.phantomwallpaper.http.response;

import java.util.ArrayList;

/**
 * Holds a response with an integer status, a photo count and a list of WallPaperItemBean entries,
 * using the same item type as the template response. The list getter returns the stored list
 * itself, null until set.
 */
public class WallPaperBean {
    private int resStatus;
    /**
     * This count is set independently of photoListList, so the two can differ.
     */
    private int photoListCount;
    private ArrayList<WallPaperItemBean> photoListList;

    public int getResStatus() {
        return resStatus;
    }

    public void setResStatus(int resStatus) {
        this.resStatus = resStatus;
    }

    public int getPhotoListCount() {
        return photoListCount;
    }

    public void setPhotoListCount(int photoListCount) {
        this.photoListCount = photoListCount;
    }

    public ArrayList<WallPaperItemBean> getPhotoListList() {
        return photoListList;
    }

    public void setPhotoListList(ArrayList<WallPaperItemBean> photoListList) {
        this.photoListList = photoListList;
    }
}
