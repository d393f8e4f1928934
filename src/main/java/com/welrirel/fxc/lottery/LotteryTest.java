/*
 * Test screen for the lottery plugin: it shows the plugin name, class, version code and game ID,
 * and its buttons call RePlugin directly. Check update starts the LotteryIntentCheck activity with
 * the game ID, version code and plugin name and class as extras. Install looks in the app's cache
 * folder for a file whose path contains "lotteryTest", then installs and preloads it; Uninstall
 * removes the installed plugin, and Go plugin opens the plugin's main activity. Two buttons raise
 * the game ID and version code by one, and each click reads the current values. It also shows a
 * preview of an ImageProgressBar.
 */
package com.welrirel.fxc.lottery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zentaria.lib.log.LogUtil;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;
import com.welrirel.fxc.lottery.view.ImageProgressBar;

import java.io.File;

public class LotteryTest extends Activity {

    private static final String PLUGIN_NAME = "FxcRePluginLottery";
    private static final String PLUGIN_CLS = "com.welrirel.fxc.lotteryplugin.LotteryMainActivity";
    private static final String PLUGIN_FILE_NAME = "lotteryTest";
    private static final String PROGRESS_FG_URL = "";

    TextView textPlugin;
    TextView textStatus;
    TextView textInfo;
    Activity activity;
    ImageProgressBar progressImg;

    /**
     * Starting values, sent as strings; the GameID and VersionCode buttons raise them by one per
     * click.
     */
    int gameId = 25;
    int versionCode = 38;
    Button buttonGameId;
    Button buttonVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_test);

        textPlugin = findViewById(R.id.txtPlugin);
        textStatus = findViewById(R.id.txtStatus);
        textInfo = findViewById(R.id.txtInfo);
        progressImg = findViewById(R.id.progressImg);

        // The header is built only here, so later changes to gameId or versionCode show up on
        // their own buttons alone.
        textPlugin.setText(
                String.format("[PLUGIN_NAME : %s]\n[PLUGIN_CLS : %s]\n[Version : %s][GameID : %s]", PLUGIN_NAME, PLUGIN_CLS, versionCode, gameId));

        showPluginInfo();
        updateProgressImg();

        findViewById(R.id.btnCheckUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("com.welrirel.fxc.intent.action.LotteryIntentCheck");
                // Both numbers travel as strings, e.g. "25" and "38" with the starting values.
                intent.putExtra("GameID",  Integer.toString(gameId));
                intent.putExtra("Code",  Integer.toString(versionCode));
                intent.putExtra("pluginName",  PLUGIN_NAME);
                intent.putExtra("pluginClass", PLUGIN_CLS);
                startActivity(intent);
            }
        });

        findViewById(R.id.btnUninstall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean ret = false;
                PluginInfo info = RePlugin.getPluginInfo(PLUGIN_NAME);
                LogUtil.v("PluginInfo = " + info);
                // A null info skips the uninstall, and the status line reports it.
                if (info != null) {
                    ret = RePlugin.uninstall(info.getName());
                    LogUtil.v("uninstall = " + info.getName() + ", ret: " + ret);
                    textStatus.setText(String.format("[Install] %s : %s", info.getName(), ret));
                } else {
                    textStatus.setText("[Uninstall] PluginInfo is null");
                }
                // Refreshes the info line after the uninstall attempt.
                showPluginInfo();
            }
        });

        findViewById(R.id.btnInstall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pluginPath = null;
                // This is the same dataDir/cache folder that LotteryService downloads into.
                File[] files = new File(getApplicationInfo().dataDir + "/cache/").listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        // Every match overwrites pluginPath, so with several matches the last one
                        // in listFiles order wins, and that order is not defined.
                        if (file.getAbsolutePath().contains(PLUGIN_FILE_NAME)) {
                            pluginPath = file.getAbsolutePath();
                        }
                    }
                }
                LogUtil.v("pluginPath = " + pluginPath);

                if (!TextUtils.isEmpty(pluginPath)) { // install
                    boolean ret = false;
                    // Installs the file, then preloads the returned plugin; the status line shows
                    // the result of the preload.
                    PluginInfo info = RePlugin.install(pluginPath);
                    LogUtil.v("PluginInfo = " + info);
                    if (info != null) {
                        textInfo.setText(info.toString());
                        ret = RePlugin.preload(info);
                        textStatus.setText(String.format("[Install] %s : %s", info.getName(), ret));
                    } else {
                        textStatus.setText("[Install] PluginInfo is null");
                    }
                } else {
                    textStatus.setText("[Install] pluginPath is empty");
                }
            }
        });

        Button btnGoPlugin =  findViewById(R.id.btnGoPlugin);
        btnGoPlugin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.v("PLUGIN_NAME = " + PLUGIN_NAME);
                LogUtil.v("PLUGIN_CLS = " + PLUGIN_CLS);
                Intent intent = RePlugin.createIntent(PLUGIN_NAME, PLUGIN_CLS);
                intent.putExtra("GameID",  Integer.toString(gameId));
                boolean ret =  RePlugin.startActivity(activity, intent);
                LogUtil.v("startActivity = " + ret);
                // This screen finishes only when the launch succeeded; on failure it stays open
                // and reports the failure in the status line.
                if (ret) {
                    finish();
                } else {
                    textStatus.setText(String.format("[GoPlugin] %s fail", PLUGIN_NAME));
                }
            }
        });

        buttonGameId = findViewById(R.id.btnGameId);
        buttonGameId.setText(String.format("GameID:%s", gameId));
        buttonGameId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gameId += 1;
                buttonGameId.setText(String.format("GameID:%s", gameId));
            }
        });

        buttonVersion = findViewById(R.id.btnVersion);
        buttonVersion.setText(String.format("VersionCode:%s", versionCode));
        buttonVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                versionCode += 1;
                buttonVersion.setText(String.format("VersionCode:%s", versionCode));

            }
        });

        // Gives the Go plugin button the initial focus.
        btnGoPlugin.requestFocus();

    }

    /**
     * Shows RePlugin's info string for the plugin, or a placeholder when none is returned.
     */
    private void showPluginInfo() {
        PluginInfo info = RePlugin.getPluginInfo(PLUGIN_NAME);
        LogUtil.v("pluginInfo : " + info);
        if (info != null) {
            textInfo.setText(info.toString());
        } else {
            textInfo.setText("pluginInfo is null");
        }
    }

    private void updateProgressImg() {
        // With no foreground URL the bar gets a red gradient at 30 percent; otherwise Glide loads
        // the URL and simpleTarget shows the image at 50 percent.
        if (TextUtils.isEmpty(PROGRESS_FG_URL)) {
            progressImg.setGradientDrawable(Color.parseColor("#FF0000"), 10.0f);
            progressImg.setPercent(30);
        } else {
            Glide.with(this).load(PROGRESS_FG_URL).into(simpleTarget);
        }
    }


    /**
     * Receives the drawable loaded by Glide, sets it as the bar's image and fills the bar to 50
     * percent.
     */
    SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            LogUtil.v("resource = " + resource);
            progressImg.setImageDrawable(resource);
            progressImg.setPercent(50);
        }
    };
}
