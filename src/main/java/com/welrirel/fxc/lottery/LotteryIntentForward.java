/*
 * Forwards a launch in two passes across onResume. On a resume that has an intent, it turns the
 * "taskUrl" extra into an implicit intent and starts it, then keeps the intent in the static
 * saveIntent and clears its own. On a later resume with no intent, it opens the plugin activity
 * named by the saved pluginName and pluginClass, then finishes. onNewIntent swaps in a fresh
 * intent, so a launch delivered again repeats the first pass.
 */
package com.welrirel.fxc.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zentaria.lib.log.LogUtil;
import com.qihoo360.replugin.RePlugin;

public class LotteryIntentForward extends BaseActivity {

    /**
     * Static so the saved intent outlives this activity instance; it is cleared only after a
     * plugin start is attempted, so a skipped start leaves it for the next resume.
     */
    private static Intent saveIntent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.v("intent = " + getIntent() + "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.v("intent = " + intent + "");
        // onResume runs after onNewIntent, so replacing the stored intent lets it see the new
        // launch instead of the null left by the previous pass.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        LogUtil.v("");
        super.onResume();

        Intent intent = getIntent();
        LogUtil.v("intent = " + intent + "");
        if (intent != null) {
            String taskUrl = intent.getStringExtra("taskUrl");
            gotoTask(taskUrl);
            saveIntent = intent;
            // Clearing the intent marks the first pass as done, so the next onResume, for example
            // on returning from the task, takes the else branch. If taskUrl was empty, gotoTask
            // has already called finish, yet the intent is still saved for a later instance.
            setIntent(null);
        } else {
            if (saveIntent != null) {
                LogUtil.v("saveIntent = " + saveIntent + "");
                pluginName = saveIntent.getStringExtra("pluginName");
                pluginClass = saveIntent.getStringExtra("pluginClass");
                LogUtil.v("pluginName = " + pluginName + "");
                LogUtil.v("pluginClass = " + pluginClass + "");
                // Both names must be non-empty and pass the inherited export check; otherwise
                // nothing starts, but the activity still finishes.
                if (!TextUtils.isEmpty(pluginName) &&
                        !TextUtils.isEmpty(pluginClass) && isPluginExported(pluginName, pluginClass)) {
                    Intent pluginIntent = RePlugin.createIntent(pluginName, pluginClass);
                    pluginIntent.putExtra("GameID", saveIntent.getStringExtra("GameID"));
                    boolean ret = RePlugin.startActivity(LotteryIntentForward.this, pluginIntent);
                    LogUtil.v("startActivity = " + ret);
                    saveIntent = null;
                }
            } else {
                LogUtil.v("saveIntent = null");
            }
            finish();
        }
    }

    @Override
    protected void onPause() {
        LogUtil.v("");
        super.onPause();
    }

    @Override
    protected void onStop() {
        LogUtil.v("");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LogUtil.v("");
        super.onDestroy();
    }

    // taskUrl 格式: action?key=value&key=value
    void gotoTask(String taskUrl) {

        LogUtil.v("taskUrl = " + taskUrl);
        if (!TextUtils.isEmpty(taskUrl)) {
            // Example: "ACTION_A?id=7&mode" gives action "ACTION_A" with extras id="7" and
            // mode=""; split("=", 2) keeps any '=' inside a value, so "a=b=c" gives a="b=c". No
            // URL decoding happens, so "%20" stays literal.
            String[] urlParts = taskUrl.split("\\?");
            String[] pairs = urlParts.length > 1 ? urlParts[1].split("&") : new String[0];

            LogUtil.v("action = " + urlParts[0]);
            Intent intent = new Intent(urlParts[0]);   //urlParts[0]为action
            for (int i = 0; i < pairs.length; i++) {
                LogUtil.v("bundle[" + i + "] " + pairs[i]);
                String[] pair = pairs[i].split("=", 2);
                intent.putExtra(pair[0], pair.length > 1 ? pair[1] : "");
            }
            // NEW_TASK lets the target start in its own task, and SINGLE_TOP stops a second copy
            // when the target is already on top of that task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            LogUtil.v("intent = " + intent);
            // An action that no activity handles makes startActivity throw
            // ActivityNotFoundException, which is not caught here.
            startActivity(intent);
        } else {
            LogUtil.v("taskUrl is empty");
            finish();
        }
    }
}
