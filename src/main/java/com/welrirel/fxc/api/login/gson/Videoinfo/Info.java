/*
 * Holds one parsed JSON object whose keys Gson maps to the private fields by @SerializedName. All
 * values except cacheTime are kept as plain strings. The getter and setter pairs read and replace
 * them without any checks or parsing.
 */
package com.welrirel.fxc.api.login.gson.Videoinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info {

    @SerializedName("openBox")
    @Expose
    private String openBox;
    @SerializedName("param")
    @Expose
    private String param;
    @SerializedName("extra")
    @Expose
    private String extra;
    /**
     * openAreas, shieldAreas, openBox and shieldBox are single strings, and a JSON array for any
     * of them makes Gson fail. No list inside the text is split here.
     */
    @SerializedName("openAreas")
    @Expose
    private String openAreas;
    @SerializedName("actionName")
    @Expose
    private String actionName;
    @SerializedName("pic")
    @Expose
    private String pic;
    @SerializedName("shieldAreas")
    @Expose
    private String shieldAreas;
    @SerializedName("shieldBox")
    @Expose
    private String shieldBox;

    /**
     * cacheTime is a Long that stays null when the key is absent, so unboxing it to long in that
     * case throws NullPointerException.
     */
    @SerializedName("cacheTime")
    @Expose
    private Long cacheTime;
    public Long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(Long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public String getOpenBox() {
        return openBox;
    }

    public void setOpenBox(String openBox) {
        this.openBox = openBox;
    }


    /**
     * param and extra hold whatever text the JSON sends. If that text is itself JSON, it is not
     * parsed into objects here.
     */
    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }


    public String getOpenAreas() {
        return openAreas;
    }

    public void setOpenAreas(String openAreas) {
        this.openAreas = openAreas;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getShieldAreas() {
        return shieldAreas;
    }

    public void setShieldAreas(String shieldAreas) {
        this.shieldAreas = shieldAreas;
    }

    public String getShieldBox() {
        return shieldBox;
    }

    public void setShieldBox(String shieldBox) {
        this.shieldBox = shieldBox;
    }


}
