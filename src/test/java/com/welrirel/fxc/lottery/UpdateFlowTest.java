/*
 * Robolectric tests for the update path: LotteryMainActivity asks the CMS for update info, and
 * LotteryService downloads and verifies the plugin APK. A MockWebServer plays the CMS. A request
 * whose path ends in the plugin file name gets the fixture bytes, and every other request gets
 * playNumberAnswer, or a 500 when that is null. Every path is recorded in paths so tests can count
 * requests. The activity and the service communicate only through broadcasts (LOTTERY_INSTALL,
 * PERCENT_CHANGED, CHECK_MD5_PASS), which tests either send themselves or look up in the
 * application's recorded broadcasts. TestSupport.runUntil pumps the main looper while background
 * work finishes.
 */
package com.welrirel.fxc.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemProperties;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welrirel.fxc.analytics.Analytics;
import com.welrirel.fxc.lottery.view.ImageProgressBar;
import com.zentaria.lib.tools.ScreenParameter;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UpdateFlowTest {

    private static final String PLUGIN_FILE = "lotteryplugin_38.apk";

    private MockWebServer server;
    private Application app;
    private File cache;
    /**
     * This is computed with the service's own fileToMD5, so UpdateMD5 in the answers matches what
     * the service checks.
     */
    private String md5;
    /** The next answer of GetDrawCardPlayNumber; null answers 500. */
    private volatile String playNumberAnswer;
    /**
     * Request paths in arrival order. The dispatcher appends to it from the server's threads,
     * under the list's own lock.
     */
    private final List<String> paths = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        cache = new File(app.getApplicationInfo().dataDir, "cache");
        cache.mkdirs();
        md5 = LotteryService.fileToMD5(TestSupport.PLUGIN_FIXTURE.getAbsolutePath());
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (paths) {
                    paths.add(request.getPath());
                }
                // The match uses endsWith, so "/files/…" and "/other/…" both serve the fixture.
                // "/missing.apk" does not match, so it gets playNumberAnswer, which is null in the
                // service tests and therefore gives a 500.
                if (request.getPath().endsWith(PLUGIN_FILE)) {
                    try {
                        return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(TestSupport.PLUGIN_FIXTURE.toPath())));
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(500);
                    }
                }
                String answer = playNumberAnswer;
                return answer == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(answer);
            }
        });
        server.start();
        String base = server.url("").toString();
        TestSupport.useServer(base.substring(0, base.length() - 1));
        // This static flag is reset so that a download left marked by an earlier test does not
        // block this one.
        LotteryService.isDownloading = false;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String fileUrl() {
        return server.url("/files/" + PLUGIN_FILE).toString();
    }

    /**
     * ProgressLayout is itself JSON nested as an escaped string value. Its width of 800 is scaled
     * through ScreenParameter before it is applied to the bar.
     */
    private String updateAnswer(String url) {
        return "{\"Status\":\"Success\",\"Message\":\"OK\",\"Data\":[{\"GameId\":\"25\",\"UpdateInfo\":{"
                + "\"VersionName\":\"lotteryplugin_38\",\"UpdateBG\":\"" + server.url("/bg.png") + "\",\"UpdateUrl\":\"" + url + "\",\"UpdateMD5\":\"" + md5 + "\","
                + "\"ProgressLayout\":\"{\\\"width\\\":800,\\\"pgFgColor\\\":\\\"#FFC107\\\",\\\"textColor\\\":\\\"#FFFFFF\\\"}\"}}]}";
    }

    /** LotteryMainActivity as LotteryIntentCheck opens it, for a plugin not installed. */
    private ActivityController<LotteryMainActivity> startFromIntentCheck() {
        // These are the same extras LotteryIntentCheck expects. Code 38 with no plugin installed
        // makes it open LotteryMainActivity, whose intent is then used to build the real main
        // screen.
        Intent check = new Intent().putExtra("GameID", "25").putExtra("pluginName", PluginScreensTest.PLUGIN)
                .putExtra("pluginClass", PluginScreensTest.PLUGIN_CLS).putExtra("Code", "38");
        Intent main = shadowOf(Robolectric.buildActivity(LotteryIntentCheck.class, check).setup().get()).getNextStartedActivity();
        return Robolectric.buildActivity(LotteryMainActivity.class, main).setup();
    }

    /**
     * Returns the first recorded broadcast with that action, or null. The record lasts for the
     * whole test unless it is cleared.
     */
    private Intent broadcast(String action) {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    private static String text(LotteryMainActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_loading)).getText().toString();
    }

    @Test
    public void updateShowsProgressSendsInstallAndLaunchesOnMd5Pass() throws Exception {
        playNumberAnswer = updateAnswer(fileUrl());
        ActivityController<LotteryMainActivity> controller = startFromIntentCheck();
        final LotteryMainActivity activity = controller.get();
        final View progress = activity.findViewById(R.id.layout_progress);
        // The CMS call runs off the main thread, so the test pumps the looper until the answer has
        // made the progress layout visible.
        TestSupport.runUntil(() -> progress.getVisibility() == View.VISIBLE);

        // takeRequest returns the earliest request, which is the JSON body the main screen posts
        // to the CMS.
        assertEquals("{\"GameID\":\"25\",\"Site\":\"IQIYI\",\"IsVIP\":\"0\"}", server.takeRequest().getBody().readUtf8());
        Intent install = broadcast(LotteryService.LOTTERY_INSTALL);
        assertEquals("lotteryplugin_38", install.getStringExtra("VersionName"));
        assertEquals(fileUrl(), install.getStringExtra("Url"));
        assertEquals(md5, install.getStringExtra("MD5"));
        ImageProgressBar bar = activity.findViewById(R.id.progressImg);
        assertEquals(ScreenParameter.calculationSize(800), bar.getLayoutParams().width);

        // A value of 45 becomes the text "Loading      45%" and the drawable level 4500, which is
        // percent × 100 on the 0–10000 level scale.
        activity.sendBroadcast(new Intent(LotteryService.PERCENT_CHANGED).putExtra(LotteryService.PROCESS_PROGRESS, 45));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Loading      45%", text(activity));
        assertEquals(4500, bar.getDrawable().getLevel());
        // At 100 the text switches to the prepare string instead of a percentage.
        activity.sendBroadcast(new Intent(LotteryService.PERCENT_CHANGED).putExtra(LotteryService.PROCESS_PROGRESS, 100));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.lottery_prepare), text(activity));

        // The file must be in the cache before CHECK_MD5_PASS, because the activity installs from
        // it on that broadcast.
        Files.copy(TestSupport.PLUGIN_FIXTURE.toPath(), new File(cache, PLUGIN_FILE).toPath());
        activity.sendBroadcast(new Intent(LotteryService.CHECK_MD5_PASS));
        shadowOf(Looper.getMainLooper()).idle();
        Intent plugin = shadowOf(activity).getNextStartedActivity();
        assertEquals(PluginScreensTest.PLUGIN_CLS, plugin.getComponent().getClassName());
        assertEquals("25", plugin.getStringExtra("GameID"));
        assertEquals("IQIYI", plugin.getStringExtra("site"));
        assertTrue(activity.isFinishing());

        // After destroy, the first log under Analytics.TAG must be the main-page event for game
        // 25.
        controller.pause().stop().destroy();
        String event = ShadowLog.getLogsForTag(Analytics.TAG).get(0).msg;
        assertTrue(event, event.contains("\"Event\":\"event_game_main_page\"") && event.contains("\"GameID\":\"25\""));
    }

    @Test
    public void answerWithoutUpdateBgShowsTheWallpaperAndSendsInstall() throws Exception {
        // The regex removes the UpdateBG entry. The screen then keeps a plain color background and
        // still sends the install.
        playNumberAnswer = updateAnswer(fileUrl()).replaceFirst("\"UpdateBG\":\"[^\"]*\",", "");
        final LotteryMainActivity activity = startFromIntentCheck().get();
        final View progress = activity.findViewById(R.id.layout_progress);
        TestSupport.runUntil(() -> progress.getVisibility() == View.VISIBLE);
        assertTrue(activity.findViewById(R.id.bg).getBackground() instanceof ColorDrawable);
        assertEquals(md5, broadcast(LotteryService.LOTTERY_INSTALL).getStringExtra("MD5"));
    }

    @Test
    public void answerWithoutProgressLayoutDownloadsAndABadVersionNameShowsTheBusyPopup() throws Exception {
        // The regex cuts ProgressLayout through the end of the JSON and closes the objects again.
        // Without a layout, the install broadcast is still sent.
        playNumberAnswer = updateAnswer(fileUrl()).replaceFirst(",\"ProgressLayout\":.*\\}\\}\\]\\}$", "}}]}");
        startFromIntentCheck();
        TestSupport.runUntil(() -> broadcast(LotteryService.LOTTERY_INSTALL) != null);

        final String busy = app.getString(R.string.busy_wait);
        // Without the underscore, "lotteryplugin38" is a VersionName the screen rejects, so it
        // shows the busy popup.
        playNumberAnswer = updateAnswer(fileUrl()).replace("\"lotteryplugin_38\"", "\"lotteryplugin38\"");
        startFromIntentCheck();
        TestSupport.runUntil(() -> busy.equals(popupText(com.welrirel.fxc.mod.dialog.R.id.dialog_content_text)));
    }

    @Test
    public void cachedPluginWithTheRightMd5LaunchesAtOnce() throws Exception {
        // A cached file whose MD5 already matches is launched at once, and no install broadcast is
        // sent.
        Files.copy(TestSupport.PLUGIN_FIXTURE.toPath(), new File(cache, PLUGIN_FILE).toPath());
        playNumberAnswer = updateAnswer(fileUrl());
        final LotteryMainActivity activity = startFromIntentCheck().get();
        TestSupport.runUntil(() -> activity.isFinishing());
        assertEquals(PluginScreensTest.PLUGIN, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        assertNull(broadcast(LotteryService.LOTTERY_INSTALL));
    }

    @Test
    public void answerWithoutUpdateUrlLaunchesTheKnownPlugin() throws Exception {
        // With no UpdateUrl and no known plugin file, the screen shows the launch-fail text.
        playNumberAnswer = "{\"Status\":\"Success\",\"Data\":[{\"UpdateInfo\":{}}]}";
        final LotteryMainActivity first = startFromIntentCheck().get();
        TestSupport.runUntil(() -> text(first).equals(first.getString(R.string.lottery_launch_fail)));

        // Once pluginFileName names a cached file, the same empty answer leads to launching that
        // plugin.
        BaseActivity.pluginFileName = "lotteryplugin_38";
        Files.copy(TestSupport.PLUGIN_FIXTURE.toPath(), new File(cache, PLUGIN_FILE).toPath());
        final LotteryMainActivity second = startFromIntentCheck().get();
        TestSupport.runUntil(() -> second.isFinishing());
        assertEquals(PluginScreensTest.PLUGIN_CLS, shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    private static String popupText(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Returns null when no popup exists, when the latest one is hidden, or when it lacks the
        // view.
        TextView content = popup == null || !popup.isShowing() ? null : (TextView) popup.getContentView().findViewById(id);
        return content == null ? null : content.getText().toString();
    }

    @Test
    public void busyOrFailedAnswerShowsTheBusyPopupAfterTheLoadingOne() throws Exception {
        final String busy = RuntimeEnvironment.getApplication().getString(R.string.busy_wait);
        final int content = com.welrirel.fxc.mod.dialog.R.id.dialog_content_text;
        // A "Busy" status replaces the loading popup with the busy text.
        playNumberAnswer = "{\"Status\":\"Busy\",\"Message\":\"drawing\"}";
        startFromIntentCheck();
        TestSupport.runUntil(() -> busy.equals(popupText(content)));

        playNumberAnswer = null;
        startFromIntentCheck();
        // The loading popup is already showing when setup returns, before any answer arrives.
        assertEquals(app.getString(R.string.lottery_loading), popupText(com.welrirel.fxc.mod.dialog.R.id.dialog_text));
        // paths counts requests from both starts in this test. The test waits until five requests
        // in total have been made and the busy text is shown.
        TestSupport.runUntil(() -> paths.size() == 5 && busy.equals(popupText(content)));
    }

    private ServiceController<LotteryService> startService() {
        SystemProperties.set("persist.sys.fxc.appstore", "1");
        // create registers the service's receivers, and startCommand then runs with flags 0 and
        // start id 1.
        return Robolectric.buildService(LotteryService.class).create().startCommand(0, 1);
    }

    /** LOTTERY_INSTALL as LotteryMainActivity sends it. */
    private void sendInstall(String versionName, String url, String md5) {
        // The broadcast requires INSTALL_PERMISSION, so only receivers that hold it receive it.
        app.sendBroadcast(new Intent(LotteryService.LOTTERY_INSTALL).putExtra("VersionName", versionName)
                .putExtra("Url", url).putExtra("MD5", md5), LotteryService.INSTALL_PERMISSION);
    }

    @Test
    public void serviceDownloadsReportsProgressAndPassesTheMd5() throws Exception {
        startService();
        sendInstall("lotteryplugin_38", fileUrl(), md5);
        TestSupport.runUntil(() -> broadcast(LotteryService.CHECK_MD5_PASS) != null);
        assertEquals(md5, LotteryService.fileToMD5(new File(cache, PLUGIN_FILE).getAbsolutePath()));
        // The first PERCENT_CHANGED broadcast recorded must already carry 100.
        assertEquals(100, broadcast(LotteryService.PERCENT_CHANGED).getIntExtra(LotteryService.PROCESS_PROGRESS, -1));
        // The flag is cleared once the download has finished and been checked.
        assertFalse(LotteryService.isDownloading);
    }

    /**
     * Sends LOTTERY_INSTALL, lets the service's 3 s retry delays pass, and checks that it gave up
     * when the server has had that many requests.
     */
    private void installIsRetriedThreeTimesAndNeverPasses(String path, String md5, int requests) throws Exception {
        sendInstall("lotteryplugin_38", server.url(path).toString(), md5);
        long end = System.currentTimeMillis() + 15_000;
        // Each pass advances the looper by one virtual second so the 3 s retry delays can run, and
        // the loop stops once the expected request count is reached and the file is gone.
        while (System.currentTimeMillis() < end && !(paths.size() == requests && !new File(cache, PLUGIN_FILE).exists())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        // The extra ten virtual seconds show that no further retry follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(requests, paths.size());
        assertNull(broadcast(LotteryService.CHECK_MD5_PASS));
        assertFalse(new File(cache, PLUGIN_FILE).exists());
    }

    @Test
    public void wrongMd5IsRetriedThreeTimesAndNeverPasses() throws Exception {
        startService();
        // A wrong MD5 means the first download plus three retries, four requests in all, and the
        // file is deleted each time.
        installIsRetriedThreeTimesAndNeverPasses("/other/" + PLUGIN_FILE, "0123456789abcdef0123456789abcdef", 4);
    }

    @Test
    public void failedDownloadIsRetriedThreeTimes() throws Exception {
        startService();
        installIsRetriedThreeTimesAndNeverPasses("/missing.apk", md5, 4);
        // paths keeps counting across calls, so 8 means the second install got its own four
        // attempts rather than sharing the first one's retry count.
        installIsRetriedThreeTimesAndNeverPasses("/missing-too.apk", md5, 8);
    }

    @Test
    public void secondInstallWhileTheFirstRunsLeavesTheFirstItsOwnFileAndMd5() throws Exception {
        startService();
        sendInstall("lotteryplugin_38", fileUrl(), md5);
        // A second install for another plugin, with a missing file and wrong MD5, arrives while
        // the first is running. The first still reaches CHECK_MD5_PASS.
        sendInstall("lotterystay_1", server.url("/missing/lotterystay_1.apk").toString(), "0123456789abcdef0123456789abcdef");
        TestSupport.runUntil(() -> broadcast(LotteryService.CHECK_MD5_PASS) != null);
    }

    @Test
    public void serviceStartedTwiceOrAgainHandlesAnInstallOnceAndPassesTheMd5() throws Exception {
        ServiceController<LotteryService> first = startService().startCommand(0, 2);
        // Starting the service twice still leaves exactly one receiver for LOTTERY_INSTALL.
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(LotteryService.LOTTERY_INSTALL)).size());
        sendInstall("lotteryplugin_38", fileUrl(), md5);
        TestSupport.runUntil(() -> broadcast(LotteryService.CHECK_MD5_PASS) != null);

        first.destroy();
        // The recorded broadcasts are cleared so the next wait sees only the restarted service's
        // pass.
        shadowOf(app).clearBroadcastIntents();
        startService();
        sendInstall("lotteryplugin_38", fileUrl(), md5);
        TestSupport.runUntil(() -> broadcast(LotteryService.CHECK_MD5_PASS) != null);
    }
}
