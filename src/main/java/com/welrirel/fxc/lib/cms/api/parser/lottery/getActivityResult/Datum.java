/*
 * Gson model of one entry in an activity-result list: account, game and play identifiers, a play
 * time, a code, a type and gift details such as picture, name, QR code, receive state, receiving
 * phone and CD key. Every field has a plain getter and setter with no checks. The @Expose marks
 * matter only to a Gson built to require them.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.getActivityResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Held as a string, so leading zeros or non-numeric ids are kept as sent.
     */
    @SerializedName("AccountID")
    @Expose
    private String accountID;

    @SerializedName("AccountName")
    @Expose
    private String accountName;

    @SerializedName("GameID")
    @Expose
    private Integer gameID;

    /**
     * PlayID and PlayTime are primitive longs, so a missing key gives 0, while GameID and Code are
     * boxed and stay null.
     */
    @SerializedName("PlayID")
    @Expose
    private long playID;

    /**
     * Stored as received; no unit or time zone is applied here.
     */
    @SerializedName("PlayTime")
    @Expose
    private long playTime;

    /**
     * Boxed Integer; callers that unbox it must handle null first.
     */
    @SerializedName("Code")
    @Expose
    private Integer code;

    @SerializedName("Type")
    @Expose
    private String type;

    @SerializedName("GiftPic")
    @Expose
    private String giftPic;

    @SerializedName("GiftName")
    @Expose
    private String giftName;

    @SerializedName("GiftQrcode")
    @Expose
    private String giftQrcode;

    @SerializedName("GiftReceive")
    @Expose
    private String giftReceive;

    @SerializedName("ReceivePhone")
    @Expose
    private String receivePhone;

    @SerializedName("CdkeyCode")
    @Expose
    private String cdkeyCode;

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public Integer getGameID() {
        return gameID;
    }

    /**
     * Accepts null, which puts GameID back in its absent state.
     */
    public void setGameID(Integer gameID) {
        this.gameID = gameID;
    }

    public long getPlayID() {
        return playID;
    }

    /**
     * Takes a primitive, so PlayID can never be set back to absent, only to a number such as 0.
     */
    public void setPlayID(long playID) {
        this.playID = playID;
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftQrcode() {
        return giftQrcode;
    }

    public void setGiftQrcode(String giftQrcode) {
        this.giftQrcode = giftQrcode;
    }

    public String getGiftReceive() {
        return giftReceive;
    }

    public void setGiftReceive(String giftReceive) {
        this.giftReceive = giftReceive;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getCdkeyCode() {
        return cdkeyCode;
    }

    public void setCdkeyCode(String cdkeyCode) {
        this.cdkeyCode = cdkeyCode;
    }

}
