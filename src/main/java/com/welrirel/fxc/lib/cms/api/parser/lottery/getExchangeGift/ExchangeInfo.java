/*
 * Wraps the list of exchangeable gifts under the JSON key GiftList, on top of BaseResult, and
 * serializes itself to JSON in toString.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.getExchangeGift;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.BaseResult;

import java.util.List;

public class ExchangeInfo extends BaseResult{

    /**
     * Null when GiftList is absent, and toString then omits the key, since Gson skips null fields
     * by default.
     */
    @SerializedName("GiftList")
    @Expose
    private List<GiftList> giftList = null;

    public List<GiftList> getGiftList() {
        return giftList;
    }

    @Override
    public String toString() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.toJson(this, ExchangeInfo.class);
    }

}
