/*
 * A JUnit test that can also run from main. run() drives a poll loop: it drains started activities
 * and services, advances the main looper and prints what changed. The activities list holds the
 * live controllers with the top one last, while broadcastsSeen and lastScreen remember what has
 * already been printed.
 */
package com.welrirel.fxc.lottery.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemProperties;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The app's start, with Robolectric as its host: sends what the TV launcher sends to
 * LotteryIntentCheck, then does only the host's part. It starts each activity and service that
 * the app asks for, runs the loopers (which deliver the broadcasts), and prints each screen's
 * visible texts, the broadcasts and the plugin intent started, until a plugin is started or a
 * screen waits for the user. Values come from system properties (see README); it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryStart {

    /**
     * The run ends when nothing new is started or printed for QUIET_MS, and in any case after
     * LIMIT_MS.
     */
    private static final long QUIET_MS = 8_000;
    private static final long LIMIT_MS = 120_000;

    private Application app;
    /**
     * Controllers in start order; the last is treated as the top screen, and finished ones are
     * removed.
     */
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /**
     * Index of the first broadcast not yet printed in the application's list of sent broadcasts.
     */
    private int broadcastsSeen = 0;
    private String lastScreen = "";

    /**
     * Runs the test without a build tool; the exit code is 0 only when JUnit reports success, and
     * each failure is printed with its trace.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(LotteryStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A device's installer makes the app's cache folder; Robolectric does not.
        new File(app.getApplicationInfo().dataDir, "cache").mkdirs();
        // Set before the launch intent is sent, so app code that reads these properties at start
        // sees these values; cms.url can be given on the command line.
        SystemProperties.set("persist.sys.fxc.sdk", "TEST_IQIYI");
        SystemProperties.set("persist.sys.fxc.test_url", System.getProperty("cms.url", "http://127.0.0.1:18080"));
        SystemProperties.set("persist.sys.fxc.appstore", "1");

        // Each extra can be overridden by a JVM system property of the same name, for example
        // -DGameID=30.
        Intent launch = new Intent("com.welrirel.fxc.intent.action.LotteryIntentCheck")
                .putExtra("GameID", System.getProperty("GameID", "25"))
                .putExtra("pluginName", System.getProperty("pluginName", "FxcRePluginLottery"))
                .putExtra("pluginClass", System.getProperty("pluginClass", "com.welrirel.fxc.lotteryplugin.LotteryMainActivity"))
                .putExtra("Code", System.getProperty("Code", "38"));
        print("launcher", launch);
        // Returns at once when the launch intent itself resolves outside the app.
        if (!start(launch)) {
            return;
        }
        long quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + LIMIT_MS;
        // Each pass starts queued services and activities, lets the main looper run 100 ms of
        // posted work, sleeps so background threads can answer, then prints what changed.
        while (System.currentTimeMillis() < end) {
            boolean changed = false;
            ShadowApplication host = shadowOf(app);
            changed |= startServices();
            Intent next;
            // Drains every activity started since the last pass; a plugin intent ends the run.
            while ((next = host.getNextStartedActivity()) != null) {
                changed = true;
                if (!start(next)) {
                    return;
                }
            }
            // idleFor advances the main looper's clock, so delayed posts due within 100 ms, such
            // as a pending popup show or a delayed dismiss, run now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            // The non-short-circuit | makes both print methods run on every pass, even when the
            // first one reports a change.
            changed |= printBroadcasts() | printScreen();
            if (changed) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > QUIET_MS) {
                System.out.println("[waits] the screen waits for the user: " + lastScreen);
                return;
            }
        }
        System.out.println("[stopped] after " + LIMIT_MS / 1000 + " s");
    }

    /** Starts an activity of the app; false when the intent is one the host hands on (the plugin). */
    private boolean start(Intent intent) throws Exception {
        // An explicit component is used as is; an implicit intent is resolved through the package
        // manager.
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            component = info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        // An intent that does not resolve, or that resolves to another package, is what the host
        // hands on: it is printed and the run stops.
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            print("plugin started", intent);
            return false;
        }
        print("activity " + simpleName(component.getClassName()), intent);
        // Throws if the class is missing or is not an Activity, which fails the test.
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        // A service that the activity starts in onCreate runs before the rest of its start.
        startServices();
        // Drives the activity to resumed and visible so its views are shown and collect can find
        // them.
        activities.add(controller.start().postCreate(null).resume().visible());
        // An activity that called finish during its start is destroyed and dropped here.
        finishActivities();
        return true;
    }

    /**
     * Drains every queued service start, creating each resolved service and delivering one start
     * command with flags 0 and start id 1. An unresolved intent is only printed but still counts
     * as a change.
     */
    private boolean startServices() throws Exception {
        boolean started = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            print("service " + (info == null ? "not found" : simpleName(info.serviceInfo.name)), intent);
            if (info != null) {
                Class<? extends Service> type = Class.forName(info.serviceInfo.name).asSubclass(Service.class);
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            }
            started = true;
        }
        return started;
    }

    private void finishActivities() {
        // Iterates over a copy because finished controllers are removed from the list inside the
        // loop.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(activities)) {
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                activities.remove(controller);
                System.out.println("[finished] " + controller.get().getClass().getSimpleName());
            }
        }
    }

    private boolean printBroadcasts() {
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        boolean changed = false;
        // broadcastsSeen persists across calls, so each broadcast prints once: if 3 were printed
        // and the list now holds 5, only indexes 3 and 4 print.
        for (; broadcastsSeen < broadcasts.size(); broadcastsSeen++) {
            print("broadcast " + broadcasts.get(broadcastsSeen).getAction(), broadcasts.get(broadcastsSeen));
            changed = true;
        }
        return changed;
    }

    /** The texts shown by the top activity and by its popup, printed when they change. */
    private boolean printScreen() {
        // Finished activities are dropped first, so the top screen is the last one still alive.
        finishActivities();
        if (activities.isEmpty()) {
            return false;
        }
        Activity top = activities.get(activities.size() - 1).get();
        List<String> texts = new ArrayList<>();
        collect(top.getWindow().getDecorView(), texts);
        // Only the latest popup that Robolectric recorded is read, and only while it shows.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            List<String> popupTexts = new ArrayList<>();
            collect(popup.getContentView(), popupTexts);
            texts.add("popup " + popupTexts);
        }
        // The class name plus all texts forms the compared key, so a change in any visible text
        // counts as a new screen.
        String screen = top.getClass().getSimpleName() + " " + texts;
        if (screen.equals(lastScreen)) {
            return false;
        }
        lastScreen = screen;
        System.out.println("[screen] " + screen);
        return true;
    }

    /**
     * Depth-first walk in child order; a view that is not shown is skipped with its whole subtree,
     * and an empty TextView adds nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add("\"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Prints one line: the tag, then the component in short form or else the action, then each
     * extra as key=value.
     */
    private static void print(String what, Intent intent) {
        StringBuilder line = new StringBuilder("[" + what + "]");
        if (intent.getComponent() != null) {
            line.append(' ').append(intent.getComponent().flattenToShortString());
        } else if (intent.getAction() != null) {
            line.append(' ').append(intent.getAction());
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                line.append(' ').append(key).append('=').append(extras.get(key));
            }
        }
        System.out.println(line);
    }

    /**
     * Returns the text after the last dot; for a name without a dot, lastIndexOf gives -1, so the
     * whole name is returned.
     */
    private static String simpleName(String className) {
        return className.substring(className.lastIndexOf('.') + 1);
    }
}
