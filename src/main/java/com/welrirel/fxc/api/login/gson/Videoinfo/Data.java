/*
 * Holds the fields of one video entry as Gson parses it from JSON. Each private field is bound by
 * @SerializedName to a JSON key, and the public getter and setter pairs read and replace the
 * values afterwards without checks. Types follow the JSON values: strings, boxed Integer counts
 * and ids, a Long for updateTime, and Boolean flags. Every field is a reference type, so a key
 * absent from the JSON leaves it null, and the getters hand that null straight back.
 */
package com.welrirel.fxc.api.login.gson.Videoinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * The key is spelled preveuBattles, and the annotation string must keep that spelling to match
     * the JSON.
     */
    @SerializedName("preveuBattles")
    @Expose
    private String preveuBattles;
    /**
     * completed is an Integer, so the JSON must send a number or a numeric string. Any other text
     * makes Gson throw JsonSyntaxException for the whole object.
     */
    @SerializedName("completed")
    @Expose
    private Integer completed;
    @SerializedName("viewers")
    @Expose
    private String viewers;
    @SerializedName("tryTime")
    @Expose
    private Integer tryTime;
    @SerializedName("alias")
    @Expose
    private String alias;
    /**
     * updateTime is a Long, so it holds whole numbers beyond the int range that an Integer field
     * would reject.
     */
    @SerializedName("updateTime")
    @Expose
    private Long updateTime;
    @SerializedName("updateTip")
    @Expose
    private String updateTip;
    @SerializedName("mark")
    @Expose
    private String mark;
    @SerializedName("limitArea")
    @Expose
    private String limitArea;
    @SerializedName("pic")
    @Expose
    private String pic;
    @SerializedName("vipuuid")
    @Expose
    private String vipuuid;
    @SerializedName("director")
    @Expose
    private String director;
    @SerializedName("cid")
    @Expose
    private Integer cid;
    @SerializedName("tryEpisodes")
    @Expose
    private Integer tryEpisodes;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("duration")
    @Expose
    private Integer duration;
    /**
     * price and vipPrice below are separate Integers with no unit given here; neither is derived
     * from the other.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("source")
    @Expose
    private String source;
    /**
     * validTime is kept as raw text, not a number or date, and this class does no parsing of it.
     */
    @SerializedName("validTime")
    @Expose
    private String validTime;
    @SerializedName("vipPrice")
    @Expose
    private Integer vipPrice;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("clarity")
    @Expose
    private String clarity;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("isLook")
    @Expose
    private Integer isLook;

    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("prevue")
    @Expose
    private Integer prevue;
    /**
     * hasFeatures, isAllVip and hasComments take JSON true or false. A missing key leaves null,
     * which is neither true nor false.
     */
    @SerializedName("hasFeatures")
    @Expose
    private Boolean hasFeatures;
    @SerializedName("isAllVip")
    @Expose
    private Boolean isAllVip;
    /**
     * limitDevices and limitArea are plain strings, so a JSON array sent for either makes Gson
     * fail rather than convert it.
     */
    @SerializedName("limitDevices")
    @Expose
    private String limitDevices;

    @SerializedName("specialType")
    @Expose
    private Integer specialType;
    @SerializedName("hasComments")
    @Expose
    private Boolean hasComments;
    @SerializedName("bg")
    @Expose
    private String bg;
    @SerializedName("year")
    @Expose
    private Integer year;
    @SerializedName("actor")
    @Expose
    private String actor;
    @SerializedName("cat")
    @Expose
    private String cat;
    /**
     * doubanId is an Integer, so ids beyond the int range fail to parse.
     */
    @SerializedName("doubanId")
    @Expose
    private Integer doubanId;

    public String getCat() {
        return cat;
    }
    public void setCat(String cat) {
        this.cat = cat;
    }

    public Integer getDoubanId() {
        return doubanId;
    }
    public void setDoubanId(Integer doubanId) {
        this.doubanId = doubanId;
    }

    public Integer getSpecialType() {
        return specialType;
    }
    public void setSpecialType(Integer specialType) {
        this.specialType = specialType;
    }


    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }


    /**
     * Returns a Boolean that may be null. Writing if (getHasFeatures()) unboxes it and throws
     * NullPointerException when the key was absent, so compare with Boolean.TRUE instead.
     */
    public Boolean getHasFeatures() {
        return hasFeatures;
    }

    public void setHasFeatures(Boolean hasFeatures) {
        this.hasFeatures = hasFeatures;
    }


    public Integer getPrevue() {
        return prevue;
    }

    public void setPrevue(Integer prevue) {
        this.prevue = prevue;
    }



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }


    /**
     * Same null rule as getHasFeatures: Boolean.TRUE.equals(getIsAllVip()) is false both for false
     * and for a missing key.
     */
    public Boolean getIsAllVip() {
        return isAllVip;
    }

    public void setIsAllVip(Boolean isAllVip) {
        this.isAllVip = isAllVip;
    }

    public String getLimitDevices() {
        return limitDevices;
    }

    public void setLimitDevices(String limitDevices) {
        this.limitDevices = limitDevices;
    }

    public Boolean getHasComments() {
        return hasComments;
    }

    public void setHasComments(Boolean hasComments) {
        this.hasComments = hasComments;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getPreveuBattles() {
        return preveuBattles;
    }

    public void setPreveuBattles(String preveuBattles) {
        this.preveuBattles = preveuBattles;
    }

    public Integer getCompleted() {
        return completed;
    }

    public void setCompleted(Integer completed) {
        this.completed = completed;
    }

    public String getViewers() {
        return viewers;
    }

    public void setViewers(String viewers) {
        this.viewers = viewers;
    }

    public Integer getTryTime() {
        return tryTime;
    }

    public void setTryTime(Integer tryTime) {
        this.tryTime = tryTime;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns the Long as parsed, with no conversion to a date or time unit.
     */
    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTip() {
        return updateTip;
    }

    public void setUpdateTip(String updateTip) {
        this.updateTip = updateTip;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getLimitArea() {
        return limitArea;
    }

    public void setLimitArea(String limitArea) {
        this.limitArea = limitArea;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVipuuid() {
        return vipuuid;
    }

    public void setVipuuid(String vipuuid) {
        this.vipuuid = vipuuid;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    /**
     * cid and the other Integer getters return null for absent keys. Auto-unboxing, for example
     * int c = getCid(), then throws NullPointerException.
     */
    public Integer getCid() {
        return cid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public Integer getTryEpisodes() {
        return tryEpisodes;
    }

    public void setTryEpisodes(Integer tryEpisodes) {
        this.tryEpisodes = tryEpisodes;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public Integer getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(Integer vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getClarity() {
        return clarity;
    }

    public void setClarity(String clarity) {
        this.clarity = clarity;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * isLook is an Integer rather than a Boolean, so a JSON true or false here fails the parse.
     */
    public Integer getIsLook() {
        return isLook;
    }

    public void setIsLook(Integer isLook) {
        this.isLook = isLook;
    }
}
