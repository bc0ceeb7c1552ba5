/*
 * Holds a response with an integer status, a channel count and a list of GetChannelListItemBean
 * entries. Plain getters and setters read and write each field, and the list getter returns the
 * stored list itself, which is null until set.
 */
package com.drararel.phantomwallpaper.http.response;

import java.util.ArrayList;

public class GetChannelListBean {
    private int resStatus;
    /**
     * The count is stored on its own; nothing in this class keeps it equal to the size of
     * channelList.
     */
    private int channelListCount;
    private ArrayList<GetChannelListItemBean> channelList;

    public int getResStatus() {
        return resStatus;
    }

    public void setResStatus(int resStatus) {
        this.resStatus = resStatus;
    }

    public int getChannelListCount() {
        return channelListCount;
    }

    public void setChannelListCount(int channelListCount) {
        this.channelListCount = channelListCount;
    }

    public ArrayList<GetChannelListItemBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(ArrayList<GetChannelListItemBean> channelList) {
        this.channelList = channelList;
    }
}
