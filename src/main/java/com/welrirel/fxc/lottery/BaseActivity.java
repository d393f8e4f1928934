package com.welrirel.fxc.lottery;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;
import com.welrirel.fxc.lib.cms.api.LotteryRxApi;

/**
 * Base of the lottery screens. The game and plugin they work on are shared by all of them: a
 * screen that sets them and opens another hands them on that way, and a GameID extra replaces
 * the shared one.
 */
public class BaseActivity extends Activity {

    protected static String GameID;
    protected static String pluginName;
    protected static String pluginClass;
    protected static String pluginFileName;

    protected String site;
    protected LotteryRxApi lotteryCMSApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String gameId = getIntent().getStringExtra("GameID");
        if (!TextUtils.isEmpty(gameId)) {
            GameID = gameId;
        }
        lotteryCMSApi = new LotteryRxApi();
        site = lotteryCMSApi.getSite();
    }

    /**
     * Whether the installed plugin of that name exports that activity: the plugin and class that
     * an intent or link names are started only then.
     */
    protected boolean isPluginExported(String name, String cls) {
        PluginInfo info = RePlugin.getPluginInfo(name);
        PackageInfo pi = info == null ? null
                : getPackageManager().getPackageArchiveInfo(info.getPath(), PackageManager.GET_ACTIVITIES);
        if (pi != null && pi.activities != null) {
            for (ActivityInfo activity : pi.activities) {
                if (activity.name.equals(cls) && activity.exported) {
                    return true;
                }
            }
        }
        return false;
    }
}
