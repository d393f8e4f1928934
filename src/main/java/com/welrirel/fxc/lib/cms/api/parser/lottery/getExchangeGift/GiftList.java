/*
 * Holds one element of ExchangeInfo's GiftList array: a name string and four Integer values read
 * by Gson from the named keys.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.getExchangeGift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftList {

    @SerializedName("GiftId")
    @Expose
    private Integer giftId;
    @SerializedName("GiftName")
    @Expose
    private String giftName;
    @SerializedName("GiftAmount")
    @Expose
    private Integer giftAmount;
    @SerializedName("GiftIntegration")
    @Expose
    private Integer giftIntegration;
    /**
     * Every Integer field here stays null when its key is missing, so unboxing any of their
     * getters' results can throw NullPointerException.
     */
    @SerializedName("GiftSort")
    @Expose
    private Integer giftSort;

    public Integer getGiftAmount() {
        return giftAmount;
    }

    public Integer getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public Integer getGiftIntegration() {
        return giftIntegration;
    }

    public Integer getGiftSort() {
        return giftSort;
    }

}
