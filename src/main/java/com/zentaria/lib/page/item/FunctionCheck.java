/*
 * Plain data holder that pairs two string settings with a nested SettingsGlobal, so one check
 * description can be filled by Gson from JSON, sent through an Android Parcel, or stored by Java
 * serialization. Gson reads and writes the keys named in the SerializedName annotations.
 * writeToParcel and the Parcel constructor must handle the three fields in the same order, because
 * a Parcel is read back strictly in the sequence it was written. equals and hashCode use the same
 * three fields, so two checks with equal values match in hash-based collections.
 */
package com.zentaria.lib.page.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FunctionCheck implements Serializable, Cloneable, Parcelable {

    @SerializedName("propFlag")
    private String propFlag;
    @SerializedName("systemProp")
    private String systemProp;
    @SerializedName("settingsGlobal")
    private SettingsGlobal settingsGlobal;

    @Override
    public String toString() {
        return "FunctionCheck{" +
                "propFlag='" + propFlag + '\'' +
                ", systemProp='" + systemProp + '\'' +
                ", settingsGlobal=" + settingsGlobal +
                '}';
    }

    /**
     * Object.clone copies the field references, so a clone shares the same SettingsGlobal instance
     * as the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public void setPropFlag(String propFlag) {
        this.propFlag = propFlag;
    }

    public String getPropFlag() {
        return propFlag;
    }

    public void setSystemProp(String systemProp) {
        this.systemProp = systemProp;
    }

    public String getSystemProp() {
        return systemProp;
    }

    public void setSettingsGlobal(SettingsGlobal settingsGlobal) {
        this.settingsGlobal = settingsGlobal;
    }

    public SettingsGlobal getSettingsGlobal() {
        return settingsGlobal;
    }

    public FunctionCheck() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here (propFlag, systemProp, settingsGlobal) must match the Parcel constructor
     * below, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.propFlag);
        dest.writeString(this.systemProp);
        dest.writeParcelable(this.settingsGlobal, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FunctionCheck that = (FunctionCheck) o;

        // Null-safe comparison: two null values count as equal, and a null on only one side makes
        // the objects unequal.
        if (propFlag != null ? !propFlag.equals(that.propFlag) : that.propFlag != null)
            return false;
        if (systemProp != null ? !systemProp.equals(that.systemProp) : that.systemProp != null)
            return false;
        return settingsGlobal != null ? settingsGlobal.equals(that.settingsGlobal) : that.settingsGlobal == null;

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash that treats a null field as 0; with all three fields null
        // the result is 0, and with only propFlag set it is propFlag.hashCode() * 961.
        int result = propFlag != null ? propFlag.hashCode() : 0;
        result = 31 * result + (systemProp != null ? systemProp.hashCode() : 0);
        result = 31 * result + (settingsGlobal != null ? settingsGlobal.hashCode() : 0);
        return result;
    }

    protected FunctionCheck(Parcel in) {
        this.propFlag = in.readString();
        this.systemProp = in.readString();
        // The class loader lets the Parcel find SettingsGlobal's CREATOR; a null written by
        // writeParcelable comes back as null.
        this.settingsGlobal = in.readParcelable(SettingsGlobal.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild FunctionCheck objects from a Parcel.
     */
    public static final Parcelable.Creator<FunctionCheck> CREATOR = new Parcelable.Creator<FunctionCheck>() {
        @Override
        public FunctionCheck createFromParcel(Parcel source) {
            return new FunctionCheck(source);
        }

        @Override
        public FunctionCheck[] newArray(int size) {
            return new FunctionCheck[size];
        }
    };
}
