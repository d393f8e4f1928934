package com.welrirel.fxc.lib.cms.api.parser.dialog;

import android.view.Gravity;

import com.google.gson.annotations.SerializedName;

public class ResData {

    @SerializedName("bgColor")
    public String bgColor;

    @SerializedName("bgFocusColor")
    public String bgFocusColor;

    @SerializedName("textColor")
    public String textColor;

    @SerializedName("textFocusColor")
    public String textFocusColor;

    @SerializedName("btnText")
    public String btnText;

    @SerializedName("btn2Text")
    public String btn2Text;

    @SerializedName("recordText")
    public String recordText;

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    /**
     * Gson builds this through the default constructor. A missing key leaves radius at -1, gravity
     * at CENTER_HORIZONTAL and isFocusOnBtn2 at true, and other ints at 0.
     */
    @SerializedName("radius")
    public int radius = -1;

    @SerializedName("gravity")
    public int gravity = Gravity.CENTER_HORIZONTAL;

    @SerializedName("marginStart")
    public int marginStart;

    @SerializedName("marginTop")
    public int marginTop;

    @SerializedName("isFocusOnBtn2")
    public boolean isFocusOnBtn2 = true;
}
