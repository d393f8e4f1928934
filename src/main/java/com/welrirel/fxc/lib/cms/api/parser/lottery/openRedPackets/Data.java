/*
 * Holds the Data object of an opened red packet result: two Integer codes and four gift-related
 * strings, set by Gson from the named keys and read through getters.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.openRedPackets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("Type")
    @Expose
    private Integer type;
    @SerializedName("GiftReceive")
    @Expose
    private String giftReceive;
    @SerializedName("GiftQrcode")
    @Expose
    private String giftQrcode;
    @SerializedName("GiftPic")
    @Expose
    private String giftPic;
    /**
     * Both this and type stay null when their key is missing, so compare them with equals or after
     * a null check, since unboxing null throws.
     */
    @SerializedName("Code")
    @Expose
    private Integer code;

    @SerializedName("GiftName")
    @Expose
    private String giftName;

    public String getGiftPic() {
        return giftPic;
    }

    public Integer getType() {
        return type;
    }

    public String getGiftQrcode() {
        return giftQrcode;
    }

    public String getGiftReceive() {
        return giftReceive;
    }

    public String getGiftName() {
        return giftName;
    }

    public Integer getCode() {
        return code;
    }
}
