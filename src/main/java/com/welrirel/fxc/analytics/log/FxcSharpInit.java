/*
 * Process-wide holder filled by initAppConfig from the package manager and read by Analytics for
 * every event.
 */
package com.welrirel.fxc.analytics.log;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zentaria.lib.log.LogUtil;

/**
 * The app's identity that every analytics event carries: package and version.
 */
public class FxcSharpInit {

    private static final FxcSharpInit INSTANCE = new FxcSharpInit();

    /**
     * These start as empty strings rather than null, so the getters return text even before
     * initAppConfig.
     */
    private String packageName = "";
    private String versionName = "";

    public static FxcSharpInit getInstance() {
        return INSTANCE;
    }

    public void initAppConfig(Context context) {
        packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // String.valueOf turns a missing versionName into the text "null" rather than a null
            // field; if the lookup fails, packageName is already set and versionName keeps its old
            // value.
            versionName = String.valueOf(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("initAppConfig : " + e);
        }
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }
}
