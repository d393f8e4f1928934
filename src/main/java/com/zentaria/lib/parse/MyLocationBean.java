/*
 * Gson model for a location reply: the JSON keys code and data map onto the two fields, with data
 * deserialized as a LocationData, and toString prints both values.
 */
package com.zentaria.lib.parse;

import com.google.gson.annotations.SerializedName;

public class MyLocationBean {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private LocationData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public LocationData getData() {
        return data;
    }

    public void setData(LocationData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MyLocationBean{" +
                "code = '" + code + '\'' +
                ",data = '" + data + '\'' +
                "}";
    }
}
