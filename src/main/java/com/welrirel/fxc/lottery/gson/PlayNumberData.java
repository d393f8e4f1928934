/*
 * Holds one JSON object read by Gson: state and number values, a marquee string, start and end
 * times, and a nested UpdateInfo object; Gson sets the private fields by reflection, and the
 * getters only read them.
 */
package com.welrirel.fxc.lottery.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayNumberData {

    @SerializedName("GameState")
    @Expose
    private Integer GameState;
    @SerializedName("PlayNumber")
    @Expose
    private Integer PlayNumber;
    @SerializedName("GameMarquee")
    @Expose
    private String GameMarquee;
    /**
     * A primitive long, so a missing key leaves 0 rather than null, unlike the Integer fields
     * above.
     */
    @SerializedName("GameStartTime")
    @Expose
    private long GameStartTime;
    @SerializedName("GameEndTime")
    @Expose
    private long GameEndTime;
    @SerializedName("UpdateInfo")
    @Expose
    private UpdateInfo UpdateInfo;

    public Integer getGameState() {
        return GameState;
    }

    public Integer getPlayNumber() {
        return PlayNumber;
    }

    public String getGameMarquee() {
        return GameMarquee;
    }

    public long getGameStartTime() {
        return GameStartTime;
    }

    public long getGameEndTime() {
        return GameEndTime;
    }

    public UpdateInfo getUpdateInfo() {
        return UpdateInfo;
    }
}
