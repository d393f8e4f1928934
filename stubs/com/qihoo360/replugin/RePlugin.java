/*
 * Stand-in for the RePlugin plugin framework, which no package registry serves: a plain
 * replacement with only the members that this app calls, so that its code runs. It loads no
 * plugin code. A plugin is an APK whose name (meta-data "replugin.name", else its package) and
 * version (versionCode) are read from its own manifest; installing copies it into the app's
 * "replugin" folder, and an installed plugin's intent is started as it is.
 */
package com.qihoo360.replugin;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.qihoo360.replugin.model.PluginInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RePlugin {

    private static final String PLUGIN_DIR = "replugin";
    private static final String META_PLUGIN_NAME = "replugin.name";

    public static PluginInfo install(String path) {
        PluginInfo info = readPluginInfo(new File(path));
        if (info == null) {
            return null;
        }
        File installed = pluginFile(info.getName());
        try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(installed)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            installed.delete();
            return null;
        }
        return readPluginInfo(installed);
    }

    public static boolean preload(PluginInfo info) {
        return info != null && new File(info.getPath()).isFile();
    }

    public static PluginInfo getPluginInfo(String name) {
        if (name == null) {
            return null;
        }
        File installed = pluginFile(name);
        return installed.isFile() ? readPluginInfo(installed) : null;
    }

    public static List<PluginInfo> getPluginInfoList() {
        List<PluginInfo> list = new ArrayList<>();
        File[] files = pluginDir().listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                PluginInfo info = readPluginInfo(file);
                if (info != null) {
                    list.add(info);
                }
            }
        }
        return list;
    }

    public static boolean uninstall(String name) {
        return name != null && pluginFile(name).delete();
    }

    /**
     * The intent of an activity in a plugin; the host's own package name gives one of the host.
     */
    public static Intent createIntent(String pluginName, String className) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(String.valueOf(pluginName), String.valueOf(className)));
        return intent;
    }

    /**
     * Starts the intent when its plugin is installed; says whether it did.
     */
    public static boolean startActivity(Context context, Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null || getPluginInfo(component.getPackageName()) == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private static PluginInfo readPluginInfo(File file) {
        PackageManager pm = context().getPackageManager();
        PackageInfo pi = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_META_DATA);
        if (pi == null) {
            return null;
        }
        Bundle meta = pi.applicationInfo != null ? pi.applicationInfo.metaData : null;
        String name = meta != null && meta.getString(META_PLUGIN_NAME) != null
                ? meta.getString(META_PLUGIN_NAME) : pi.packageName;
        return new PluginInfo(name, pi.packageName, pi.versionCode, file.getAbsolutePath());
    }

    private static File pluginDir() {
        return context().getDir(PLUGIN_DIR, Context.MODE_PRIVATE);
    }

    private static File pluginFile(String name) {
        return new File(pluginDir(), name + ".apk");
    }

    private static Context context() {
        return ActivityThread.currentApplication();
    }
}
