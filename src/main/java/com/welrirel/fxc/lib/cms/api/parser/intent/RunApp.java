/*
 * Gson model describing how to start an app or send an intent: action name, broadcast, package and
 * component names, uri strings, intent flags, a runType string and a list of BundleItem extras. No
 * setter or constructor assigns these fields, so their values come from deserialized JSON.
 */
package com.welrirel.fxc.lib.cms.api.parser.intent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RunApp {
    @SerializedName("actionName")
    private String actionName;

    @SerializedName("broadcast")
    private String broadcast;

    @SerializedName("encodeUri")
    private String encodeUri;

    /**
     * A missing key leaves 0, meaning no flags.
     */
    @SerializedName("setFlags")
    private int setFlags;

    @SerializedName("runType")
    private String runType;

    @SerializedName("componentName")
    private String componentName;

    @SerializedName("packageName")
    private String packageName;

    /**
     * Null when the key is absent; getBundle returns this list itself, not a copy.
     */
    @SerializedName("bundle")
    private List<BundleItem> bundle;

    @SerializedName("uri")
    private String uri;

    public String getBroadcast() {
        return broadcast;
    }

    public String getEncodeUri() {
        return encodeUri;
    }

    public int getSetFlags() {
        return setFlags;
    }

    public String getRunType() {
        return runType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getComponentName() {
        return componentName;
    }

    public List<BundleItem> getBundle() {
        return bundle;
    }

    public String getUri() {
        return uri;
    }

    public String getActionName() {
        return actionName;
    }

}
