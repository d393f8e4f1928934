/*
 * Wraps a single red packet Data object, not a list, under the JSON key Data on top of BaseResult,
 * and renders itself as JSON in toString.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.openRedPackets;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.BaseResult;

public class RedInfo extends BaseResult{

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        // Only @Expose fields are written, nested Data's included.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.toJson(this, RedInfo.class);
    }
}
