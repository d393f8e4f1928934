/*
 * Gson model of a daily sign-in reply holding current integration and sequence counts and a list
 * of SignTypeList entries. As a ResultCheck it always reports success, so ParserObserver hands
 * every parsed instance to onSuccess.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.dailySign;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.util.List;

public class DailySignInfo extends ResultCheck {

    /**
     * Boxed Integer, so a missing key stays null rather than 0.
     */
    @SerializedName("NowIntegration")
    @Expose
    private Integer nowIntegration;

    @SerializedName("NowSequence")
    @Expose
    private Integer nowSequence;

    @SerializedName("SignTypeList")
    @Expose
    private List<SignTypeList> signTypeList = null;

    public Integer getNowIntegration() {
        return nowIntegration;
    }

    public List<SignTypeList> getSignTypeList() {
        return signTypeList;
    }

    public Integer getNowSequence() {
        return nowSequence;
    }

    @Override
    public String toString() {
        // Serializes with a fresh default Gson, which leaves null fields out; ParserObserver logs
        // this string.
        return new Gson().toJson(this, DailySignInfo.class);
    }

    @Override
    public boolean isSuccess() {
        return true;
    }

    @Override
    public boolean isError() {
        return false;
    }

    @Override
    public boolean isNoResult() {
        return false;
    }

    @Override
    public boolean isBusy() {
        return false;
    }

}
