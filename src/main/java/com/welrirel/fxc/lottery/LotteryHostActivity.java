/*
 * Hosts a lottery plugin. It reads GameID and VersionName from the launching Intent and uses the
 * text before the first underscore of VersionName to choose the lotteryplugin or lotterystay
 * variant. It then takes a file from the app's cache directory whose path contains that word,
 * installs and preloads it through RePlugin, starts its main activity with the GameID, and
 * finishes. A miss or an error shows a failure panel, whose button deletes the matching file and
 * fires an intent action carrying the GameID.
 */
package com.welrirel.fxc.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;

import java.io.File;

public class LotteryHostActivity extends AppCompatActivity {

    public static final String PLUGIN_LOTTERY = "FxcRePluginLottery";
    public static final String PLUGIN_LOTTERY_CLS = "com.welrirel.fxc.lotteryplugin.LotteryMainActivity";

    public static final String PLUGIN_STAY_LOTTERY = "FxcRePluginLotteryStay";
    public static final String PLUGIN_STAY_LOTTERY_CLS = "com.welrirel.fxc.lotterystay.LotteryMainActivity";

    private static final String TAG = "LotteryHostActivity";
    /**
     * Counts resumes so that onResume can tell the first one from later ones.
     */
    int resume = 0;
    private LinearLayout layoutFail;
    private Button btnFail;
    private File[] plugins;
    String GameID = "";
    String VersionName = "";
    String [] versionParts;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_host);
        layoutFail = findViewById(R.id.layout_fail);
        btnFail = findViewById(R.id.fail_btn);
        GameID = getIntent().getStringExtra("GameID");
        VersionName = getIntent().getStringExtra("VersionName");
        // Only element 0 is read. Example: "lotterystay_2" gives ["lotterystay", "2"], which
        // selects the stay variant.
        versionParts = VersionName.split("_");
        Log.v(TAG, "GameID = " + GameID);

        btnFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the matched cached file before relaunching, so the next listing no
                // longer finds it.
                deletePluginFiles();
                Intent mIntent = new Intent("com.welrirel.fxc.intent.action.LotteryMainActivity");
                mIntent.putExtra("GameID", GameID);
                startActivity(mIntent);
                finish();
            }
        });

        File cacheDir = new File(getApplicationInfo().dataDir + "/cache/");
        Log.v(TAG, "cacheDir = " + cacheDir);
        // listFiles returns null when the directory is missing or unreadable. That case and an
        // empty listing both go straight to the failure panel.
        plugins = cacheDir.listFiles();
        if (plugins == null || plugins.length == 0) {
            showFailDlg();
            return;
        }

        int pluginIndex = -1;
        // Takes the first file, in listing order, whose absolute path contains the variant word. A
        // prefix matching neither variant leaves pluginIndex at -1.
        for (int i = 0; i < plugins.length; i++) {
            if (versionParts[0].equals("lotteryplugin")) {
                if (plugins[i].getAbsolutePath().contains("lotteryplugin")) {
                    pluginIndex = i;
                    break;
                }
            } else if (versionParts[0].equals("lotterystay")) {
                if (plugins[i].getAbsolutePath().contains("lotterystay")) {
                    pluginIndex = i;
                    break;
                }
            }
        }
        if (pluginIndex < 0) {
            showFailDlg();
            return;
        }

        try {
            String pluginPath = plugins[pluginIndex].getAbsolutePath();
            Log.v(TAG, "plugins PATH(" + pluginIndex + ") = " + pluginPath);
            // A null PluginInfo is treated as failure below.
            PluginInfo pi = RePlugin.install(pluginPath);
            Log.v(TAG, "PluginInfo = " + pi);

            if (pi != null) {
                boolean ret = RePlugin.preload(pi);
                Log.v(TAG, "preload = " + ret);
                // The plugin name and activity class given to createIntent must belong to the
                // selected variant. The result of startActivity is only logged, so the host
                // finishes whether or not the start succeeded.
                if (versionParts[0].equals("lotteryplugin")) {
                    Intent intent = RePlugin.createIntent(PLUGIN_LOTTERY, PLUGIN_LOTTERY_CLS);
                    intent.putExtra("GameID",GameID);
                    ret = RePlugin.startActivity(this, intent);
                } else if (versionParts[0].equals("lotterystay")) {
                    Intent intent = RePlugin.createIntent(PLUGIN_STAY_LOTTERY, PLUGIN_STAY_LOTTERY_CLS);
                    intent.putExtra("GameID",GameID);
                    ret = RePlugin.startActivity(this, intent);
                }
                Log.v(TAG, "startActivity = " + ret);
            } else {
                showFailDlg();
                return;
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showFailDlg();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume, right after onCreate, passes through. Any later one, such as coming
        // back from the plugin activity or returning to the failure panel, finishes this host.
        if (resume == 0) {
            resume++;
        } else {
            finish();
        }
    }

    void showFailDlg() {
        layoutFail.setVisibility(View.VISIBLE);
        btnFail.requestFocus();
    }

    /**
     * Lists the cache directory again, deletes only the first file matching the variant and
     * returns. Exceptions, including those from a null listing, are caught and printed.
     */
    public void deletePluginFiles(){
        try {
            File cacheDir = new File(getApplicationInfo().dataDir+"/cache/");
            plugins = cacheDir.listFiles();
            for (int i = 0; i < plugins.length; i++) {
                Log.v(TAG, "for" + plugins[i].getAbsolutePath());
                if (versionParts[0].equals("lotteryplugin")) {
                    if (plugins[i].getAbsolutePath().contains("lotteryplugin")) {
                        Log.v(TAG, "delete" + plugins[i].getAbsolutePath());
                        plugins[i].delete();
                        return;
                    }
                } else if (versionParts[0].equals("lotterystay")) {
                    if (plugins[i].getAbsolutePath().contains("lotterystay")) {
                        Log.v(TAG, "delete" + plugins[i].getAbsolutePath());
                        plugins[i].delete();
                        return;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
