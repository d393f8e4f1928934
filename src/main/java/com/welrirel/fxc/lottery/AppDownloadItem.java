/*
 * Plain mutable record of one downloadable item that Gson maps from camel-case JSON keys. Every
 * field has a getter and a setter, so code can also build or change an item by hand after parsing.
 * toString lists every field in one line.
 */
package com.welrirel.fxc.lottery;

import com.google.gson.annotations.SerializedName;

public class AppDownloadItem {

    @SerializedName("retryTimes")
    private int retryTimes;
    @SerializedName("webUrl")
    private String webUrl;
    @SerializedName("downloadType")
    private String downloadType;
    @SerializedName("pid")
    private String pid;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("isApp")
    private int isApp;
    @SerializedName("title")
    private String title;
    @SerializedName("versionName")
    private String versionName;
    @SerializedName("versionCode")
    private int versionCode;
    @SerializedName("md5")
    private String md5;

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public String getDownloadType() {
        return downloadType;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setIsApp(int isApp) {
        this.isApp = isApp;
    }

    public int getIsApp() {
        return isApp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getMd5() {
        return md5;
    }

    @Override
    public String toString() {
        // Every value, numbers included, is wrapped in single quotes, and null references print as
        // the text null, e.g. retryTimes = '3',webUrl = 'null'.
        return
                "AppDownloadItem{" +
                        "retryTimes = '" + retryTimes + '\'' +
                        ",webUrl = '" + webUrl + '\'' +
                        ",downloadType = '" + downloadType + '\'' +
                        ",pid = '" + pid + '\'' +
                        ",packageName = '" + packageName + '\'' +
                        ",isApp = '" + isApp + '\'' +
                        ",title = '" + title + '\'' +
                        ",versionName = '" + versionName + '\'' +
                        ",versionCode = '" + versionCode + '\'' +
                        ",md5 = '" + md5 + '\'' +
                        "}";
    }
}
