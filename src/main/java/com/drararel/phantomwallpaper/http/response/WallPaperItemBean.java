package com.drararel.phantomwallpaper.http.response;

import java.io.Serializable;

/**
 * One wallpaper. It travels in intents and in Hawk, so it stays Serializable. mov_url is empty for
 * a still image.
 */
public class WallPaperItemBean implements Serializable {
    private String img_url;
    private String mov_url;
    private String androidUrl;
    private String down_url;

    public String getImg_url() {
        return img_url;
    }

    public String getMov_url() {
        return mov_url;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public String getDown_url() {
        return down_url;
    }
}
