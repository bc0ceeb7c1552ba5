/*
 * Response data for a banner list: an int status and a list of banner items, read and written
 * through plain getters and setters. The list stays null until setBannerList is called.
 */
package com.drararel.phantomwallpaper.http.response;

import java.util.ArrayList;

public class BannerBean {

    public int getResStatus() {
        return resStatus;
    }

    public void setResStatus(int resStatus) {
        this.resStatus = resStatus;
    }

    public ArrayList<BannerItemBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<BannerItemBean> bannerList) {
        this.bannerList = bannerList;
    }

    private int resStatus;

    private ArrayList<BannerItemBean> bannerList;
}
