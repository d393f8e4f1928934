/*
 * Trampoline activity that reads a game id, a plugin name, a plugin class and an optional version
 * code from the launching intent. It tries to open that plugin activity through RePlugin, and
 * otherwise it opens LotteryMainActivity under the host package. The plugin starts only when
 * RePlugin knows it, it passes the inherited isPluginExported check, and its installed version
 * matches any positive requested version. The activity calls finish at the end of onCreate on
 * every path, so it never stays on screen.
 */
package com.welrirel.fxc.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zentaria.lib.log.LogUtil;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;

public class LotteryIntentCheck extends BaseActivity {

    /**
     * Stays 0 when "Code" is missing or is not a number; 0 or a negative value turns off the
     * version match in gotoPlugin.
     */
    int versionCode = 0; // 检查插件版本

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.v("onCreate :2.30.0000.22.37/2021-09-03 11:10");

        GameID = getIntent().getStringExtra("GameID");
        pluginName = getIntent().getStringExtra("pluginName");
        pluginClass = getIntent().getStringExtra("pluginClass");
        LogUtil.v("GameID = " + GameID + "");
        LogUtil.v("pluginName = " + pluginName + "");
        LogUtil.v("pluginClass = " + pluginClass + "");
        try {
            // A missing extra gives null, and Integer.parseInt(null) throws NumberFormatException,
            // which is caught below, so versionCode keeps its earlier value.
            versionCode = Integer.parseInt(getIntent().getStringExtra("Code"));
            LogUtil.v("versionCode = " + versionCode );
        }catch (Exception e){
            LogUtil.v("Exception : " + e.toString());
        }

        // Only when GameID is empty are all four values read again from the extras Bundle,
        // overwriting the ones set above.
        if (TextUtils.isEmpty(GameID)) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                GameID = bundle.getString("GameID");
                pluginName = bundle.getString("pluginName");
                pluginClass = bundle.getString("pluginClass");
                try {
                    versionCode = Integer.parseInt(bundle.getString("Code"));
                    LogUtil.v("versionCode = " + versionCode );
                }catch (Exception e){
                    LogUtil.v("Exception : " + e.toString());
                }
            }
        }

        // A false result covers an unknown plugin, a version mismatch or a failed start, and each
        // of them falls back to the update screen.
        if (!gotoPlugin()){
            gotoUpdateCheck();
        }
        finish();
    }

    private boolean gotoPlugin() {
        PluginInfo pluginInfo = RePlugin.getPluginInfo(pluginName);
        if (pluginInfo != null && isPluginExported(pluginName, pluginClass)){
            LogUtil.v(pluginInfo.toString());
            // Example: with installed version 5 and Code "6" this returns false and takes the
            // update path; with Code absent (0) version 5 launches as it is.
            if (versionCode > 0){
                if (pluginInfo.getVersion() != versionCode){
                    LogUtil.v("version change force update : " + pluginInfo.getVersion() + "->" + versionCode);
                    return false;
                }
            }
        }else {
            LogUtil.v("no valid PluginInfo force update : " + pluginName);
            return false;
        }

        Intent intent = RePlugin.createIntent(pluginName, pluginClass);
        intent.putExtra("GameID", GameID);
        // site is inherited state; this class never assigns it.
        intent.putExtra("site", site);
        boolean ret = RePlugin.startActivity(LotteryIntentCheck.this, intent);
        LogUtil.v("startActivity = " + ret);

        return ret;
    }

    void gotoUpdateCheck() {
        // The component is named with the host's own package name, so this targets the host's
        // LotteryMainActivity rather than a plugin.
        Intent intent = RePlugin.createIntent(
                getApplication().getPackageName(),
                "com.welrirel.fxc.lottery.LotteryMainActivity");
        // If nothing resolves, startActivity throws ActivityNotFoundException, which is not caught
        // here.
        startActivity(intent);
    }
}
