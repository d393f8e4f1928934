/*
 * Colour and shape settings for a caption, read from JSON by Gson and moved between components
 * through a Parcel or Java serialization. Every field is a nullable String or Integer with a plain
 * getter and setter. Fields are protected so that ShapeNav can extend the class and add its own
 * values after these in the Parcel stream. writeToParcel and the protected Parcel constructor have
 * to keep the same eight-field order.
 */
package com.zentaria.lib.page.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShapeCaption implements Serializable, Cloneable, Parcelable {
    /**
     * Expose only matters when the Gson instance is built to skip fields without it; this class
     * marks every field, so all of them take part either way.
     */
    @Expose
    @SerializedName("orientation")
    protected String orientation;

    @Expose
    @SerializedName("shape")
    protected Integer shape;

    @Expose
    @SerializedName("startColor")
    protected String startColor;

    @Expose
    @SerializedName("endColor")
    protected String endColor;

    @Expose
    @SerializedName("txtFocusColor")
    protected String txtFocusColor;

    @Expose
    @SerializedName("txtNormalColor")
    protected String txtNormalColor;

    /**
     * Gson accepts either "unfocusColor" or "unFocusColor" when reading, but always writes
     * "unfocusColor".
     */
    @Expose
    @SerializedName(value = "unfocusColor", alternate = "unFocusColor")
    protected String unFocusColor;

    @Expose
    @SerializedName("selectColor")
    protected String selectColor;

    public String getSelectColor() {
        return selectColor;
    }

    public void setSelectColor(String selectColor) {
        this.selectColor = selectColor;
    }

    public String getUnFocusColor() {
        return unFocusColor;
    }

    public void setUnFocusColor(String unFocusColor) {
        this.unFocusColor = unFocusColor;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public Integer getShape() {
        return shape;
    }

    public void setShape(Integer shape) {
        this.shape = shape;
    }

    public String getStartColor() {
        return startColor;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public String getTxtFocusColor() {
        return txtFocusColor;
    }

    public void setTxtFocusColor(String txtFocusColor) {
        this.txtFocusColor = txtFocusColor;
    }

    public String getTxtNormalColor() {
        return txtNormalColor;
    }

    public void setTxtNormalColor(String txtNormalColor) {
        this.txtNormalColor = txtNormalColor;
    }

    public ShapeCaption() {
    }

    /**
     * Shallow copy from Object.clone; because every field is an immutable String or Integer, the
     * copy shares no mutable state with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format; ShapeNav appends its own fields after these, so
     * inserting a field here also shifts what ShapeNav reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orientation);
        // writeValue is used for the Integer because writeInt cannot carry null; writeValue
        // records the type along with the value, so null survives.
        dest.writeValue(this.shape);
        dest.writeString(this.startColor);
        dest.writeString(this.endColor);
        dest.writeString(this.txtFocusColor);
        dest.writeString(this.txtNormalColor);
        dest.writeString(this.unFocusColor);
        dest.writeString(this.selectColor);
    }

    /**
     * Protected so that ShapeNav's Parcel constructor can read these eight fields first through
     * super(in).
     */
    protected ShapeCaption(Parcel in) {
        this.orientation = in.readString();
        // readValue returns the boxed Integer, or null when null was written, so the cast never
        // unboxes.
        this.shape = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startColor = in.readString();
        this.endColor = in.readString();
        this.txtFocusColor = in.readString();
        this.txtNormalColor = in.readString();
        this.unFocusColor = in.readString();
        this.selectColor = in.readString();
    }

    /**
     * Only used when the stored class is exactly ShapeCaption; a ShapeNav written with
     * writeParcelable is rebuilt through ShapeNav's own CREATOR.
     */
    public static final Parcelable.Creator<ShapeCaption> CREATOR = new Parcelable.Creator<ShapeCaption>() {
        @Override
        public ShapeCaption createFromParcel(Parcel source) {
            return new ShapeCaption(source);
        }

        @Override
        public ShapeCaption[] newArray(int size) {
            return new ShapeCaption[size];
        }
    };

    @Override
    public String toString() {
        return "ShapeCaption{" +
                "orientation='" + orientation + '\'' +
                ", shape=" + shape +
                ", startColor='" + startColor + '\'' +
                ", endColor='" + endColor + '\'' +
                ", txtFocusColor='" + txtFocusColor + '\'' +
                ", txtNormalColor='" + txtNormalColor + '\'' +
                ", unFocusColor='" + unFocusColor + '\'' +
                ", selectColor='" + selectColor + '\'' +
                '}';
    }
}
