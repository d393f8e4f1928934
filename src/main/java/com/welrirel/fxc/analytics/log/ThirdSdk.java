/*
 * Starts the shared SoMananger singleton, which begins its background network lookups, and then
 * notifies the caller through OnLoadListener. A static flag records that setup has run. Once the
 * flag is set, each further initSDK call invokes the listener a second time from realInit.
 */
package com.welrirel.fxc.analytics.log;

import android.content.Context;

import com.welrirel.fxc.analytics.parse.SoMananger;

public class ThirdSdk {
    public interface OnLoadListener {
        void onLoadFinish();
    }

    public static boolean sINIT_THIRD_SDK = false;

    public static void initSDK(Context ctx, OnLoadListener onLoadListener) {
        SoMananger.getInstance(ctx);
        if (onLoadListener != null) {
            onLoadListener.onLoadFinish();
        }
        realInit(ctx, onLoadListener);
    }

    private static void realInit(Context ctx, OnLoadListener onLoadListener) {
        if (sINIT_THIRD_SDK) {
            if (onLoadListener != null) {
                onLoadListener.onLoadFinish();
            }
        } else {
            sINIT_THIRD_SDK = true;
        }
    }
}
