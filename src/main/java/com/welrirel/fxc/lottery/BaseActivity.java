package com.welrirel.fxc.lottery;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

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
}
