package com.welrirel.fxc.lottery;

import android.os.SystemProperties;

import com.welrirel.fxc.lib.cms.api.LotteryRxApi;
import com.welrirel.fxc.lottery.api.LotteryApi;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowLooper;

/**
 * Points both CMS clients at a local server, and runs the main looper until a condition holds.
 */
public final class TestSupport {

    public static final File PLUGIN_FIXTURE = new File("target/plugin/lotteryplugin_38.apk");

    private TestSupport() {
    }

    /**
     * The API classes keep their site, url and client in statics: they are read again after this.
     * The screens' shared game and plugin start empty.
     */
    public static void useServer(String baseUrl) throws Exception {
        BaseActivity.GameID = null;
        BaseActivity.pluginName = null;
        BaseActivity.pluginClass = null;
        BaseActivity.pluginFileName = null;
        SystemProperties.set("persist.sys.fxc.sdk", "TEST_IQIYI");
        SystemProperties.set("persist.sys.fxc.test_url", baseUrl);
        for (String name : new String[]{"apiClient", "site", "url"}) {
            clear(LotteryRxApi.class, name);
        }
        for (String name : new String[]{"sInstance", "site", "url"}) {
            clear(LotteryApi.class, name);
        }
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    public static void runUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
