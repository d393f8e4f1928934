/*
 * Wraps one event in a JSON record with the current time in milliseconds and the package and
 * version held by FxcSharpInit, then writes it at info level. Package and version are empty
 * strings until initAppConfig has run.
 */
package com.welrirel.fxc.analytics;

import android.content.Context;

import com.welrirel.fxc.analytics.log.FxcSharpInit;
import com.zentaria.lib.log.LogUtil;

import org.json.JSONObject;

/**
 * Records an analytics event with the app's identity and the time, in the log under this TAG.
 */
public class Analytics {

    public static final String TAG = "Analytics";

    public static void onEvent(Context context, String event, JSONObject data) {
        JSONObject record = new JSONObject();
        try {
            record.put("Event", event);
            record.put("Time", System.currentTimeMillis());
            record.put("Package", FxcSharpInit.getInstance().getPackageName());
            record.put("Version", FxcSharpInit.getInstance().getVersionName());
            record.put("Data", data);
        } catch (Exception e) {
            LogUtil.e(TAG, "onEvent " + event + " : " + e);
            return;
        }
        LogUtil.i(TAG, record.toString());
    }
}
