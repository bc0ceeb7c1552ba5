/*
 * Response data for an update check: an int status plus a message, download URL, update content,
 * version id and add time, each with a plain getter and setter. Every value except resStatus is a
 * String, so any numeric or date comparison has to parse the text first.
 */
package com.drararel.phantomwallpaper.http.response;

//检查更新获取的bean

public class GetUpdateBean {

    /**
     * msg      返回结果说明
     * downloadUrl apk下载链接
     * vr_content apk更新内容
     * add_time   apk更新时间
     */

    private int resStatus;
    private String msg;
    private String downloadUrl;
    private String vr_content;
    /**
     * Held as text: compared as strings, "10" sorts before "9", so version checks must parse it to
     * a number first.
     */
    private String versionId;
    private String add_time;


    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * resStatus is an int here, while LoginActivity reads the resStatus of its login response as
     * the string "001".
     */
    public int getResStatus() {
        return resStatus;
    }

    public void setResStatus(int resStatus) {
        this.resStatus = resStatus;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getVr_content() {
        return vr_content;
    }

    public void setVr_content(String vr_content) {
        this.vr_content = vr_content;
    }

}
