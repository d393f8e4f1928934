/*
 * Holds one package entry parsed by Gson from JSON, with each private field bound to the key in
 * its @SerializedName. Values arrive as strings or boxed integers, and a key missing from the JSON
 * leaves its field null. The getter and setter pairs only read and replace the stored values.
 */
package com.welrirel.fxc.api.login.gson.GetPurchasability_v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageList {

    @SerializedName("Month")
    @Expose
    private Integer month;
    @SerializedName("Price")
    @Expose
    private Integer price;
    @SerializedName("PackageType")
    @Expose
    private String packageType;
    /**
     * The JSON key is Packageid with a lowercase i, and Focuspic below is spelled the same way.
     * These strings must match the keys in the JSON exactly, or the fields stay null.
     */
    @SerializedName("Packageid")
    @Expose
    private String packageid;
    @SerializedName("Pic")
    @Expose
    private String pic;
    /**
     * IsAuto is read as a number, not a JSON boolean, so a true or false value here makes Gson
     * reject the parse.
     */
    @SerializedName("IsAuto")
    @Expose
    private Integer isAuto;

    @SerializedName("RightType")
    @Expose
    private String rightType;
    @SerializedName("Day")
    @Expose
    private Integer day;
    @SerializedName("Width")
    @Expose
    private Integer width;
    @SerializedName("Focuspic")
    @Expose
    private String focuspic;
    @SerializedName("Provider")
    @Expose
    private String provider;
    @SerializedName("Name")
    @Expose
    private String name;


    /**
     * Month and Day are separate Integers with no link between them in this class. Each is null
     * when its key is absent, so check before unboxing or doing arithmetic.
     */
    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }


    public Integer getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(Integer isAuto) {
        this.isAuto = isAuto;
    }


    public String getRightType() {
        return rightType;
    }

    public void setRightType(String rightType) {
        this.rightType = rightType;
    }


    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public String getFocuspic() {
        return focuspic;
    }

    public void setFocuspic(String focuspic) {
        this.focuspic = focuspic;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
