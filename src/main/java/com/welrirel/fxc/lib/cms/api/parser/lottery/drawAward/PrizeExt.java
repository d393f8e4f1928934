/*
 * Gson model of prize extras: a float angle and an isNeedPhone flag, which default to 0 and false
 * when absent.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.drawAward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrizeExt {
    @SerializedName("angle")
    @Expose
    public float angle;

    @SerializedName("isNeedPhone")
    @Expose
    public boolean isNeedPhone;
}
