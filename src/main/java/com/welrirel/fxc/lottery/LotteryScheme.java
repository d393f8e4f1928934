/*
 * Handles incoming deep-link URIs and always finishes itself. For the "fxcreplugin" scheme, the
 * path names the plugin, the host names its activity class and the port gives a minimum version,
 * and the installed plugin is started directly. The "pluglist" scheme only logs the installed
 * plugins. Any other scheme, or a failed direct start, opens LotteryMainActivity to check for
 * updates.
 */
package com.welrirel.fxc.lottery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.zentaria.lib.log.LogUtil;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;

public class LotteryScheme extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.v("onCreate :2.30.0000.22.37/2021-09-03 11:10");
        Intent intent = getIntent();
        LogUtil.v("scheme: " + intent.getScheme());
        // An intent without a scheme skips all handling and just finishes.
        if (intent.getScheme() != null) {
            Uri uri = intent.getData();
            if(uri == null){
                Toast.makeText(this, "uri = null", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            LogUtil.v("host: " + uri.getHost());
            LogUtil.v("port: " + uri.getPort());
            LogUtil.v("path: " + uri.getPath());
            LogUtil.v("query: " + uri.getQuery());

            String gameID = uri.getQueryParameter("GameID");
            // A GameID query parameter overrides the inherited GameID, which is then passed to the
            // plugin.
            if(!TextUtils.isEmpty(gameID)) {
                this.GameID = gameID;
            }
            if ("fxcreplugin".equals(uri.getScheme())) {
                if (!TextUtils.isEmpty(uri.getPath())) {
                    this.pluginName = uri.getPath().substring(1);
                    this.pluginClass = uri.getHost();
                    int pluginVersion = uri.getPort();
                    boolean startStatus = gotoPlugin(pluginName, pluginClass, pluginVersion);
                    if(startStatus) {
                        finish();
                        return;
                    }
                }
            } else if("pluglist".equals(uri.getScheme())){
                LogUtil.v("show PluginInfoList -> " + RePlugin.getPluginInfoList());
                finish();
                return;
            }

            gotoUpdateCheck();
        }
        finish();
    }

    private boolean gotoPlugin(String pluginName ,String pluginClass,int pluginVersion)
    {
        LogUtil.v("intent: " + pluginName + "/" + pluginClass);
        PluginInfo info = RePlugin.getPluginInfo(pluginName);
        if (info != null && isPluginExported(pluginName, pluginClass)) {
            LogUtil.v(info.toString());
            // An installed version older than the one requested returns false, which sends the
            // caller to the update check instead.
            if (pluginVersion > 0 && pluginVersion > info.getVersion()) {
                LogUtil.v("version upgrade force update : " + info.getVersion()+"->"+pluginVersion);
                return false;
            }

            Intent intent = RePlugin.createIntent(pluginName, pluginClass);
            intent.putExtra("GameID",GameID);
            intent.putExtra("site",site);
            boolean status = RePlugin.startActivity(this, intent);
            LogUtil.v("startActivity = "+status);
            return status;
        } else {
            LogUtil.v("no valid PluginInfo force update : " + pluginName);
        }
        return false;
    }

    void gotoUpdateCheck()
    {
        // Builds the intent through RePlugin with the host's own package name, so it opens the
        // host's LotteryMainActivity rather than a plugin activity.
        Intent intentmain= RePlugin.createIntent(getApplication().getPackageName(), "com.welrirel.fxc.lottery.LotteryMainActivity");
    startActivity(intentmain);
    }
}
