/*
 * Robolectric tests for the entry screens that route to the lottery plugin: LotteryIntentCheck,
 * LotteryScheme, LotteryIntentForward, LotteryHostActivity and LotteryTest. Each test builds a
 * screen from a crafted Intent or URI. Where needed, it first installs the plugin fixture through
 * RePlugin or copies it into the app's cache directory. It then reads the next started activity to
 * see whether the plugin or the update check, LotteryMainActivity, was opened. The fixture is at
 * version 38, so a requested version of 38 reaches the plugin and 39 does not.
 */
package com.welrirel.fxc.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qihoo360.replugin.RePlugin;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PluginScreensTest {

    /**
     * These constants are package-visible so that UpdateFlowTest can build the same
     * LotteryIntentCheck extras and compare against the same plugin class.
     */
    static final String PLUGIN = "FxcRePluginLottery";
    static final String PLUGIN_CLS = "com.welrirel.fxc.lotteryplugin.LotteryMainActivity";
    static final String MAIN = "com.welrirel.fxc.lottery.LotteryMainActivity";

    /**
     * This is the app's data-dir "cache" folder, where the host and test screens look for plugin
     * APKs by file name.
     */
    private File cache;

    @Before
    public void setUp() throws Exception {
        // Clears BaseActivity's shared game and plugin statics and the API singletons, so nothing
        // written by an earlier test decides where a screen routes.
        TestSupport.useServer("http://127.0.0.1:9");
        Application app = RuntimeEnvironment.getApplication();
        // mkdirs is needed because Files.copy in cachePlugin fails when the parent directory does
        // not exist.
        cache = new File(app.getApplicationInfo().dataDir, "cache");
        cache.mkdirs();
    }

    /**
     * Copies the fixture bytes under any name. This lets a test offer the same valid APK as
     * another version ("lotteryplugin_37.apk") or another plugin type ("lotterystay_5.apk").
     */
    private File cachePlugin(String name) throws Exception {
        File file = new File(cache, name);
        // Without REPLACE_EXISTING this throws if the name is already there, so each test caches a
        // given name at most once.
        Files.copy(TestSupport.PLUGIN_FIXTURE.toPath(), file.toPath());
        return file;
    }

    /**
     * Robolectric removes the intent from the started-activity queue, so repeated calls walk
     * through the starts in order, and the result is null once none are left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Code is the plugin version the caller asks for, and the screen compares it against the
     * installed plugin's version.
     */
    private static Intent check(String code) {
        return new Intent("com.welrirel.fxc.intent.action.LotteryIntentCheck")
                .putExtra("GameID", "25").putExtra("pluginName", PLUGIN)
                .putExtra("pluginClass", PLUGIN_CLS).putExtra("Code", code);
    }

    @Test
    public void intentCheckStartsTheInstalledPluginOfThatVersion() throws Exception {
        RePlugin.install(TestSupport.PLUGIN_FIXTURE.getAbsolutePath());
        Intent started = next(Robolectric.buildActivity(LotteryIntentCheck.class, check("38")).setup().get());
        assertEquals(PLUGIN, started.getComponent().getPackageName());
        assertEquals(PLUGIN_CLS, started.getComponent().getClassName());
        assertEquals("25", started.getStringExtra("GameID"));
        // IQIYI corresponds to the "TEST_IQIYI" sdk property that useServer sets.
        assertEquals("IQIYI", started.getStringExtra("site"));
    }

    @Test
    public void intentCheckOpensTheUpdateCheckForAnotherVersionOrNoPlugin() throws Exception {
        // With no plugin installed, the check falls back to LotteryMainActivity inside the host
        // app's own package.
        Intent started = next(Robolectric.buildActivity(LotteryIntentCheck.class, check("38")).setup().get());
        assertEquals(MAIN, started.getComponent().getClassName());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), started.getComponent().getPackageName());

        RePlugin.install(TestSupport.PLUGIN_FIXTURE.getAbsolutePath());
        // The plugin is installed at 38 but Code is 39. The mismatch also leads to the update
        // check, and the check first leaves the game and plugin in BaseActivity's statics for the
        // main screen.
        started = next(Robolectric.buildActivity(LotteryIntentCheck.class, check("39")).setup().get());
        assertEquals(MAIN, started.getComponent().getClassName());
        assertEquals("25", BaseActivity.GameID);
        assertEquals(PLUGIN, BaseActivity.pluginName);
        assertEquals(PLUGIN_CLS, BaseActivity.pluginClass);
    }

    /**
     * setup() runs create, start and resume, so the routing done in those callbacks has already
     * happened when the activity is returned.
     */
    private static Activity scheme(String uri) {
        return Robolectric.buildActivity(LotteryScheme.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get();
    }

    @Test
    public void schemeStartsThePluginOrOpensTheUpdateCheck() throws Exception {
        String uri = "fxcreplugin://" + PLUGIN_CLS + ":%d/" + PLUGIN + "?GameID=7";
        // Before the install, even the matching version 38 goes to the update check.
        started(scheme(String.format(uri, 38)), MAIN);
        RePlugin.install(TestSupport.PLUGIN_FIXTURE.getAbsolutePath());

        Intent plugin = next(scheme(String.format(uri, 38)));
        assertEquals(PLUGIN_CLS, plugin.getComponent().getClassName());
        assertEquals("7", plugin.getStringExtra("GameID"));
        started(scheme(String.format(uri, 39)), MAIN);
        // A URI with another scheme starts nothing, so next returns null.
        assertNull(next(scheme("pluglist://list")));
    }

    @Test
    public void schemeOpensTheUpdateCheckForAClassThePluginDoesNotExportOrNoPlugin() throws Exception {
        RePlugin.install(TestSupport.PLUGIN_FIXTURE.getAbsolutePath());
        // The version and plugin name match, but the class is not the plugin's main activity, so
        // the screen still opens the update check.
        started(scheme("fxcreplugin://com.welrirel.fxc.lotteryplugin.SettingsActivity:38/" + PLUGIN), MAIN);
        // This URI has no /pluginName path, and it is routed to the update check as well.
        started(scheme("fxcreplugin://" + PLUGIN_CLS + ":38?GameID=7"), MAIN);
    }

    /**
     * If the screen started nothing, next returns null and this fails with a NullPointerException
     * instead of an assertion message.
     */
    private static void started(Activity activity, String className) {
        assertEquals(className, next(activity).getComponent().getClassName());
    }

    @Test
    public void forwardStartsTheTaskThenThePluginOnReturn() throws Exception {
        RePlugin.install(TestSupport.PLUGIN_FIXTURE.getAbsolutePath());
        // taskUrl is "action?query". Each key=value pair of the query becomes a string extra on
        // the task intent started first.
        Intent intent = new Intent().putExtra("taskUrl", "com.welrirel.fxc.intent.action.Pay?item=vip&days=7")
                .putExtra("pluginName", PLUGIN).putExtra("pluginClass", PLUGIN_CLS).putExtra("GameID", "9");
        ActivityController<LotteryIntentForward> controller = Robolectric.buildActivity(LotteryIntentForward.class, intent).setup();
        Intent task = next(controller.get());
        assertEquals("com.welrirel.fxc.intent.action.Pay", task.getAction());
        assertEquals("vip", task.getStringExtra("item"));
        assertEquals("7", task.getStringExtra("days"));

        // Pausing and resuming stands in for coming back from the task. That second resume starts
        // the plugin with the original GameID and finishes the forwarder.
        controller.pause().resume();
        Intent plugin = next(controller.get());
        assertEquals(PLUGIN_CLS, plugin.getComponent().getClassName());
        assertEquals("9", plugin.getStringExtra("GameID"));
        assertTrue(controller.get().isFinishing());

        // For "item=&vip", an empty value and a key without "=" both come out as the empty string.
        intent.putExtra("taskUrl", "com.welrirel.fxc.intent.action.Pay?item=&vip");
        task = next(Robolectric.buildActivity(LotteryIntentForward.class, intent).setup().get());
        assertEquals("", task.getStringExtra("item"));
        assertEquals("", task.getStringExtra("vip"));
        // With no "?", the whole taskUrl is the action and no extras are parsed.
        intent.putExtra("taskUrl", "com.welrirel.fxc.intent.action.Pay");
        task = next(Robolectric.buildActivity(LotteryIntentForward.class, intent).setup().get());
        assertEquals("com.welrirel.fxc.intent.action.Pay", task.getAction());
    }

    private static Intent host() {
        // VersionName names the cached file the host looks for: "lotteryplugin_38" maps to
        // "lotteryplugin_38.apk".
        return new Intent().putExtra("GameID", "25").putExtra("VersionName", "lotteryplugin_38");
    }

    @Test
    public void hostInstallsAndStartsTheCachedPlugin() throws Exception {
        cachePlugin("lotteryplugin_38.apk");
        LotteryHostActivity activity = Robolectric.buildActivity(LotteryHostActivity.class, host()).setup().get();
        Intent plugin = next(activity);
        assertEquals(PLUGIN, plugin.getComponent().getPackageName());
        assertEquals("25", plugin.getStringExtra("GameID"));
        // The installed version read back from RePlugin shows that the plugin came from the cached
        // file.
        assertEquals(38, RePlugin.getPluginInfo(PLUGIN).getVersion());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hostWithoutPluginShowsTheFailPanelWhoseButtonStartsOver() throws Exception {
        LotteryHostActivity activity = Robolectric.buildActivity(LotteryHostActivity.class, host()).setup().get();
        View panel = activity.findViewById(R.id.layout_fail);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertNull(next(activity));

        // The stale file is added after the failure. Clicking the fail button deletes it and then
        // starts the main screen by action with the same GameID.
        File stale = cachePlugin("lotteryplugin_37.apk");
        activity.findViewById(R.id.fail_btn).performClick();
        assertFalse(stale.exists());
        Intent main = next(activity);
        assertEquals("com.welrirel.fxc.intent.action.LotteryMainActivity", main.getAction());
        assertEquals("25", main.getStringExtra("GameID"));
        assertTrue(activity.isFinishing());
        // create() alone is enough, because onCreate copies the GameID extra into BaseActivity's
        // static field.
        Robolectric.buildActivity(LotteryMainActivity.class, main).create();
        assertEquals("25", BaseActivity.GameID);
    }

    @Test
    public void hostShowsTheFailPanelForAnotherPluginTypeOrABrokenFile() throws Exception {
        // This is a valid APK, but its name carries another plugin type, so the host does not
        // install it and shows the fail panel.
        cachePlugin("lotterystay_5.apk");
        LotteryHostActivity activity = Robolectric.buildActivity(LotteryHostActivity.class, host()).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_fail).getVisibility());
        assertNull(next(activity));

        // Three bytes under the correct name are not a valid APK. The fail panel shows and the
        // screen stays open.
        Files.write(new File(cache, "lotteryplugin_38.apk").toPath(), new byte[]{1, 2, 3});
        activity = Robolectric.buildActivity(LotteryHostActivity.class, host()).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_fail).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void testScreenInstallsUninstallsAndGoesToThePlugin() throws Exception {
        cachePlugin("lotteryTest.apk");
        LotteryTest activity = Robolectric.buildActivity(LotteryTest.class).setup().get();
        TextView status = activity.findViewById(R.id.txtStatus);
        TextView info = activity.findViewById(R.id.txtInfo);
        assertEquals("pluginInfo is null", info.getText().toString());
        // Drawable levels run from 0 to 10000, so the progress image starts at 3000, which is 30%.
        assertEquals(3000, ((ImageView) activity.findViewById(R.id.progressImg)).getDrawable().getLevel());

        // Before any install, GoPlugin reports failure.
        activity.findViewById(R.id.btnGoPlugin).performClick();
        assertEquals("[GoPlugin] " + PLUGIN + " fail", status.getText().toString());
        activity.findViewById(R.id.btnInstall).performClick();
        assertEquals("[Install] " + PLUGIN + " : true", status.getText().toString());
        assertTrue(info.getText().toString().contains("version=38"));
        activity.findViewById(R.id.btnUninstall).performClick();
        assertEquals("pluginInfo is null", info.getText().toString());
        // A second uninstall finds no PluginInfo and says so in the status line.
        activity.findViewById(R.id.btnUninstall).performClick();
        assertEquals("[Uninstall] PluginInfo is null", status.getText().toString());

        // After one click the button reads GameID:26, and that value is what the plugin intent
        // carries later.
        activity.findViewById(R.id.btnGameId).performClick();
        assertEquals("GameID:26", ((TextView) activity.findViewById(R.id.btnGameId)).getText().toString());
        activity.findViewById(R.id.btnInstall).performClick();
        activity.findViewById(R.id.btnGoPlugin).performClick();
        assertEquals("26", next(activity).getStringExtra("GameID"));
        assertTrue(activity.isFinishing());
    }
}
