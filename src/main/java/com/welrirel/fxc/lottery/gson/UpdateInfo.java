/*
 * Holds the nested UpdateInfo JSON object of PlayNumberData: a version code and name, an update
 * URL with its MD5 string, and background, layout and progress colour strings, all kept as String
 * and exposed read-only.
 */
package com.welrirel.fxc.lottery.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateInfo {

    @SerializedName("VersionCode")
    @Expose
    private String VersionCode;
    @SerializedName("VersionName")
    @Expose
    private String VersionName;
    @SerializedName("UpdateUrl")
    @Expose
    private String UpdateUrl;
    @SerializedName("UpdateMD5")
    @Expose
    private String UpdateMD5;
    @SerializedName("UpdateBG")
    @Expose
    private String UpdateBG;
    @SerializedName("ProgressLayout")
    @Expose
    private String ProgressLayout;
    @SerializedName("ProgressFG")
    @Expose
    private String ProgressFG;
    @SerializedName("ProgressBG")
    @Expose
    private String ProgressBG;

    public String getVersionCode() {
        return VersionCode;
    }

    public String getVersionName() {
        return VersionName;
    }

    public String getUpdateUrl() {
        return UpdateUrl;
    }

    public String getUpdateMD5() {
        return UpdateMD5;
    }

    public String getUpdateBG() {
        return UpdateBG;
    }

    public String getProgressLayout() {
        return ProgressLayout;
    }

    public String getProgressFG() {
        return ProgressFG;
    }

    public String getProgressBG() {
        return ProgressBG;
    }
}
