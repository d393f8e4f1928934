/*
 * Gson-mapped entry of a RunApp bundle list holding extra, param and a paramType string, read
 * through getters.
 */
package com.welrirel.fxc.lib.cms.api.parser.intent;

import com.google.gson.annotations.SerializedName;

public class BundleItem {

    @SerializedName("extra")
    private String extra;

    @SerializedName("param")
    private String param;

    @SerializedName("paramType")
    private String paramType;

    public String getParam() {
        return param;
    }

    public String getExtra() {
        return extra;
    }

    public String getParamType() {
        return paramType;
    }

    /**
     * Leaves paramType null; the given values are stored as they are.
     */
    public BundleItem(String extra, String param) {
        this.extra = extra;
        this.param = param;
    }
}
