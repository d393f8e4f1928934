/*
 * Starts one logcat child process limited to this process id, with its output and errors appended
 * to the file. The process is kept in a static field, so later init calls return at once.
 */
package com.welrirel.fxc.analytics.logcat;

import android.content.Context;
import android.os.Process;

import com.zentaria.lib.log.LogUtil;

import java.io.File;
import java.io.IOException;

/**
 * Keeps this process's log in the app's files folder (logcat/logcat.txt) while the app runs.
 */
public class LogcatHelper {

    private static java.lang.Process logcat;

    /**
     * synchronized together with the null check, so two threads cannot start two logcat processes;
     * if start fails, the field stays null and a later call tries again.
     */
    public static synchronized void init(Context context) {
        if (logcat != null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "logcat");
        dir.mkdirs();
        File file = new File(dir, "logcat.txt");
        try {
            logcat = new ProcessBuilder("logcat", "-v", "time", "--pid=" + Process.myPid())
                    .redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.appendTo(file))
                    .start();
        } catch (IOException e) {
            LogUtil.w("logcat not saved : " + e);
        }
    }
}
