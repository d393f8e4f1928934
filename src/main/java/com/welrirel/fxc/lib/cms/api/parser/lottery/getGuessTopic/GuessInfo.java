/*
 * Carries a single guess topic at the top level of the response, next to BaseResult's fields
 * rather than under a Data key, and prints itself as JSON in toString.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.getGuessTopic;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.BaseResult;

public class GuessInfo extends BaseResult{

    /**
     * Gson matches this key case-sensitively, so GuessID must keep its exact casing.
     */
    @SerializedName("GuessID")
    @Expose
    private String guessID;
    /**
     * Integer here, unlike the int GuessNumber in the draw-card Datum, so a missing key yields
     * null rather than 0.
     */
    @SerializedName("GuessNumber")
    @Expose
    private Integer guessNumber;
    @SerializedName("GuessPlayed")
    @Expose
    private Integer guessPlayed;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Option")
    @Expose
    private String option;
    @SerializedName("Answer")
    @Expose
    private String answer;

    public String getGuessID() {
        return guessID;
    }

    public Integer getGuessNumber() {
        return guessNumber;
    }

    public Integer getGuessPlayed() {
        return guessPlayed;
    }

    public String getName() {
        return name;
    }

    public String getOption() {
        return option;
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public String toString() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.toJson(this, GuessInfo.class);
    }
}
