/*
 * Parsed answer of a draw call, read by Gson on top of BaseResult's status checks; toString writes
 * it back out as JSON.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.drawAward;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.BaseResult;

public class DrawInfo extends BaseResult {

    /**
     * A primitive long, so a missing PlayID reads as 0, while Code and Type are Integer and stay
     * null when absent.
     */
    @SerializedName("PlayID")
    @Expose
    private long playID;
    @SerializedName("Code")
    @Expose
    private Integer code;
    @SerializedName("Type")
    @Expose
    private Integer type;
    @SerializedName("GiftName")
    @Expose
    private String giftName;
    @SerializedName("GiftPic")
    @Expose
    private String giftPic;
    @SerializedName("PrizeExt")
    @Expose
    private PrizeExt prizeExt;

    public long getPlayID() {
        return playID;
    }

    public Integer getCode() {
        return code;
    }

    public Integer getType() {
        return type;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public PrizeExt getPrizeExt() {
        return prizeExt;
    }

    @Override
    public String toString() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.toJson(this, DrawInfo.class);
    }
}
