/*
 * Holds the nested "Data" object that RollingDice maps from a JSON response. Gson fills the fields
 * by reflection from their capitalised keys. There are getters only, so every value here comes
 * from parsing and stays fixed afterwards.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.rollingDice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("CdkeyCode")
    @Expose
    private Object cdkeyCode;
    @SerializedName("Code")
    @Expose
    private Integer code;
    @SerializedName("GiftId")
    @Expose
    private String giftId;
    @SerializedName("GiftName")
    @Expose
    private String giftName;
    @SerializedName("GiftPic")
    @Expose
    private String giftPic;
    @SerializedName("GiftQrcode")
    @Expose
    private String giftQrcode;
    @SerializedName("GiftReceive")
    @Expose
    private String giftReceive;
    @SerializedName("PlayId")
    @Expose
    private Integer playId;
    @SerializedName("Points")
    @Expose
    private Integer points;
    @SerializedName("Position")
    @Expose
    private Integer position;
    @SerializedName("Type")
    @Expose
    private Integer type;

    public String getGiftPic() {
        return giftPic;
    }

    public Integer getType() {
        return type;
    }

    public Integer getPoints() {
        return points;
    }

    public String getGiftId() {
        return giftId;
    }

    public Integer getPosition() {
        return position;
    }

    public String getGiftQrcode() {
        return giftQrcode;
    }

    public String getGiftReceive() {
        return giftReceive;
    }

    public Object getCdkeyCode() {
        return cdkeyCode;
    }

    public String getGiftName() {
        return giftName;
    }

    public Integer getPlayId() {
        return playId;
    }

    public Integer getCode() {
        return code;
    }
}
