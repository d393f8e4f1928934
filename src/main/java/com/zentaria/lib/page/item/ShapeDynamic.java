/*
 * Groups the visual settings for several kinds of UI element: a navigation shape, a focus frame,
 * and two caption-style shapes. Gson fills it from JSON, and it can be parcelled or serialized as
 * a single object. Each nested part is parcelled with writeParcelable, which also records the
 * concrete class, so every part is rebuilt with its own CREATOR.
 */
package com.zentaria.lib.page.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShapeDynamic implements Serializable, Cloneable, Parcelable {
    @Expose
    @SerializedName("shapeNav")
    private ShapeNav shapeNav;
    @Expose
    @SerializedName("shapeFocusFrame")
    private ShapeFocusFrame shapeFocusFrame;
    @Expose
    @SerializedName("shapeCaption")
    private ShapeCaption shapeCaption;
    /**
     * Reuses the ShapeCaption type, so the "shapeMore" JSON object has the same keys as
     * "shapeCaption".
     */
    @Expose
    @SerializedName("shapeMore")
    private ShapeCaption shapeMore;

    /**
     * Shallow copy: the clone points to the same nested ShapeNav, ShapeFocusFrame and ShapeCaption
     * instances, so changing one of them through the clone also changes it for the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public ShapeCaption getShapeMore() {
        return shapeMore;
    }

    public void setShapeMore(ShapeCaption shapeMore) {
        this.shapeMore = shapeMore;
    }

    public ShapeNav getShapeNav() {
        return shapeNav;
    }

    public void setShapeNav(ShapeNav shapeNav) {
        this.shapeNav = shapeNav;
    }

    public ShapeFocusFrame getShapeFocusFrame() {
        return shapeFocusFrame;
    }

    public void setShapeFocusFrame(ShapeFocusFrame shapeFocusFrame) {
        this.shapeFocusFrame = shapeFocusFrame;
    }

    public ShapeCaption getShapeCaption() {
        return shapeCaption;
    }

    public void setShapeCaption(ShapeCaption shapeCaption) {
        this.shapeCaption = shapeCaption;
    }

    public ShapeDynamic() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable writes a null marker for a missing part, so any of the four may be null and
     * is read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.shapeNav, flags);
        dest.writeParcelable(this.shapeFocusFrame, flags);
        dest.writeParcelable(this.shapeCaption, flags);
        dest.writeParcelable(this.shapeMore, flags);
    }

    /**
     * Reads in the same order as writeToParcel; each call gets a class loader so the Parcel can
     * find the concrete class's CREATOR.
     */
    protected ShapeDynamic(Parcel in) {
        this.shapeNav = in.readParcelable(ShapeNav.class.getClassLoader());
        this.shapeFocusFrame = in.readParcelable(ShapeFocusFrame.class.getClassLoader());
        this.shapeCaption = in.readParcelable(ShapeCaption.class.getClassLoader());
        this.shapeMore = in.readParcelable(ShapeCaption.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when a ShapeDynamic is read from a Parcel.
     */
    public static final Parcelable.Creator<ShapeDynamic> CREATOR = new Parcelable.Creator<ShapeDynamic>() {
        @Override
        public ShapeDynamic createFromParcel(Parcel source) {
            return new ShapeDynamic(source);
        }

        @Override
        public ShapeDynamic[] newArray(int size) {
            return new ShapeDynamic[size];
        }
    };

    @Override
    public String toString() {
        return "ShapeDynamic{" +
                "shapeNav=" + shapeNav +
                ", shapeFocusFrame=" + shapeFocusFrame +
                ", shapeCaption=" + shapeCaption +
                ", shapeMore=" + shapeMore +
                '}';
    }
}
