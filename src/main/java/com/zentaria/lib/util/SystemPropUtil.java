/*
 * Looks up the hidden get(String, String) method by reflection on each call; any failure, such as
 * the class being absent, is logged and the default value is returned.
 */
package com.zentaria.lib.util;

import com.zentaria.lib.log.LogUtil;

import java.lang.reflect.Method;

/**
 * Reads the device's system properties (android.os.SystemProperties, which the SDK hides).
 */
public class SystemPropUtil {

    public static String getprop(String key, String defaultValue) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (Exception e) {
            LogUtil.e("getprop " + key + " : " + e);
            return defaultValue;
        }
    }
}
