/*
 * Answer holding a Data list of Datum entries next to BaseResult's Status and Message; toString
 * renders the exposed fields as JSON.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.getActivityResult;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.BaseResult;

import java.util.List;

public class ActivityResultInfo extends BaseResult {

    /**
     * Stays null when the answer has no Data key, so getData can return null.
     */
    @SerializedName("Data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    @Override
    public String toString() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.toJson(this, ActivityResultInfo.class);
    }
}
