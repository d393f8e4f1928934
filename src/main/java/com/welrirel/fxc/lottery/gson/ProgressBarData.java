/*
 * Gson-mapped layout and color settings for a progress bar; the explicit no-arg constructor lets
 * Gson run the field initializers, so keys missing from the JSON keep -1 or CENTER_HORIZONTAL
 * instead of zero. The three colors stay unparsed strings here.
 */
package com.welrirel.fxc.lottery.gson;

import android.view.Gravity;

import com.google.gson.annotations.SerializedName;

/**
 * <pre>
 *     desc : ProgressBar数据类
 * </pre>
 */
public class ProgressBarData {

    public ProgressBarData() {
    }

    @SerializedName("marginTop")
    public int marginTop = -1;

    @SerializedName("marginStart")
    public int marginStart = -1;

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    @SerializedName("gravity")
    public int gravity = Gravity.CENTER_HORIZONTAL;

    @SerializedName("radius")
    public int radius = -1;

    @SerializedName("pgFgColor")
    public String pgFgColor;

    @SerializedName("pgBgColor")
    public String pgBgColor;

    @SerializedName("textColor")
    public String textColor;

}
