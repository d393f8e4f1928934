/*
 * A ShapeCaption with two more settings, a corner radius and a colour for a highlighted image. It
 * inherits all eight caption fields and their JSON keys, so one JSON object carries ten keys. In
 * the Parcel format the eight inherited fields come first, followed by cornerRadius and then
 * hightLightImgColor.
 */
package com.zentaria.lib.page.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShapeNav extends ShapeCaption implements Parcelable, Cloneable {
    @Expose
    @SerializedName("cornerRadius")
    private Integer cornerRadius;

    @Expose
    @SerializedName("hightLightImgColor")
    private String hightLightImgColor;

    public Integer getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(Integer cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public String getHightLightImgColor() {
        return hightLightImgColor;
    }

    public void setHightLightImgColor(String hightLightImgColor) {
        this.hightLightImgColor = hightLightImgColor;
    }

    public ShapeNav() {
    }

    /**
     * ShapeCaption.clone ends in Object.clone, so the two fields added here are copied by
     * reference along with the inherited ones.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must be written first, because the Parcel constructor calls
        // super(in) before reading the two fields added here.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.cornerRadius);
        dest.writeString(this.hightLightImgColor);
    }

    protected ShapeNav(Parcel in) {
        super(in);
        // A null radius round-trips as null because writeValue and readValue carry the boxed value
        // and its type.
        this.cornerRadius = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hightLightImgColor = in.readString();
    }

    /**
     * This declaration hides ShapeCaption.CREATOR, so readParcelable builds a full ShapeNav, with
     * both extra fields, when one was written.
     */
    public static final Parcelable.Creator<ShapeNav> CREATOR = new Parcelable.Creator<ShapeNav>() {
        @Override
        public ShapeNav createFromParcel(Parcel source) {
            return new ShapeNav(source);
        }

        @Override
        public ShapeNav[] newArray(int size) {
            return new ShapeNav[size];
        }
    };
}
