/*
 * Holds request parameters for lottery calls and carries them between Android components as a
 * Parcelable; clone gives a shallow copy that shares the same strings. Fields are public and set
 * directly. writeToParcel and the Parcel constructor move them in one fixed order that both sides
 * must share.
 */
package com.welrirel.fxc.lib.cms.api.parser;

import android.os.Parcel;
import android.os.Parcelable;

public class LotteryParamData implements Cloneable, Parcelable {

    /**
     * Changed only through setLoadingPage and parceled as the first byte.
     */
    private boolean isLoadingPage = false;

    // 如果是抽奖
    public String gameId, accesstoken, site, model;

    // 如果是获取抽奖结果
    public String playId, receivePhone;

    public String typeCode;
    public String giftId;
    public String signCode;

    /**
     * isVip and position are not written to the parcel, so a copy rebuilt from a Parcel has them
     * null.
     */
    public String isVip;

    public String position;
    public String guessId, result, winningFlag;

    public LotteryParamData() {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean isLoadingPage() {
        return isLoadingPage;
    }

    public void setLoadingPage(boolean loadingPage) {
        isLoadingPage = loadingPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes first as one byte, 1 for true and 0 for false. The strings follow in the
        // exact order the Parcel constructor reads them, so moving a line on one side alone makes
        // values land in the wrong fields.
        dest.writeByte(this.isLoadingPage ? (byte) 1 : (byte) 0);
        dest.writeString(this.gameId);
        dest.writeString(this.accesstoken);
        dest.writeString(this.site);
        dest.writeString(this.model);
        dest.writeString(this.playId);
        dest.writeString(this.receivePhone);
        dest.writeString(this.typeCode);
        dest.writeString(this.guessId);
        dest.writeString(this.result);
        dest.writeString(this.giftId);
        dest.writeString(this.winningFlag);
        dest.writeString(this.signCode);
    }

    protected LotteryParamData(Parcel in) {
        // Any nonzero byte reads back as true.
        this.isLoadingPage = in.readByte() != 0;
        this.gameId = in.readString();
        this.accesstoken = in.readString();
        this.site = in.readString();
        this.model = in.readString();
        this.playId = in.readString();
        this.receivePhone = in.readString();
        this.typeCode = in.readString();
        this.guessId = in.readString();
        this.result = in.readString();
        this.giftId = in.readString();
        this.winningFlag = in.readString();
        this.signCode = in.readString();
    }

    /**
     * Android calls this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<LotteryParamData> CREATOR = new Creator<LotteryParamData>() {
        @Override
        public LotteryParamData createFromParcel(Parcel source) {
            return new LotteryParamData(source);
        }

        @Override
        public LotteryParamData[] newArray(int size) {
            return new LotteryParamData[size];
        }
    };
}
