/*
 * Wraps a BaseResult response together with its "Data" payload and renders itself back to JSON
 * through toString.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.rollingDice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.BaseResult;

public class RollingDice extends BaseResult {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }



    @Override
    public String toString() {
        // Only @Expose fields are written, and a null data is left out because Gson skips nulls by
        // default.
        Gson gSon = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = gSon.toJson(this, RollingDice.class);
        return json;
    }
}
