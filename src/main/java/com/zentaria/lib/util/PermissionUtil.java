/*
 * Checks Android runtime permissions for an Activity and can ask the user for the missing ones
 * through ActivityCompat.requestPermissions. The single-permission form reports whether the
 * permission is already granted. The array form only collects the denied permissions and requests
 * them in one call. Any request made here is answered asynchronously through the Activity's
 * permission-result callback with the given requestCode, and nothing in this class waits for that
 * answer.
 */
package com.zentaria.lib.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.zentaria.lib.log.LogUtil;

import java.util.ArrayList;

public class PermissionUtil {
    public static int REQUEST_CODE_WALLPAPER = 1;

    public interface Callback {
        void onSuccess();

        void onError(int method, String error);
    }


    /**
     * @param permission {@link android.Manifest.permission#WRITE_EXTERNAL_STORAGE}
     * @param activity
     * @param isNeedPermission true : 沒有的話會直接跳出提示詢問權限
     * @param requestCode
     * @return true:有權限
     */
    public static boolean doWithPermissionCheck(String permission, Activity activity, boolean isNeedPermission, int requestCode) {
        // Yields PERMISSION_GRANTED or PERMISSION_DENIED for the calling app; only GRANTED leads
        // to true.
        int result = ContextCompat.checkSelfPermission(activity, permission);
        LogUtil.v("permission = " + permission + ", result = " + result);
        /*
         * PERMISSION_GRANTED：開啟
         * PERMISSION_DENIED：拒絕
         * */
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;

        } else {
            if (isNeedPermission) {
                LogUtil.v("[PERMISSION_REQUEST][" + permission + "]");
                // The user's answer arrives later in the Activity's onRequestPermissionsResult
                // with this requestCode, so false is returned even if the user then grants it.
                ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            }
            return false;
        }
    }

    /**
     * Check only: it never prompts, so the request code 0 is never used.
     */
    public static boolean doWithPermissionCheck(String permission, Activity activity) {
        return doWithPermissionCheck(permission, activity, false, 0);
    }

    /**
     * Returns nothing, so callers learn the outcome only from the Activity callback. With
     * isNeedPermission false it only logs each status.
     */
    public static void doWithPermissionCheck(String[] permissions, Activity activity, boolean isNeedPermission, int requestCode) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (String s : permissions) {
            int result = ContextCompat.checkSelfPermission(activity, s);
            LogUtil.v("[" + result + "][" + s + "]");
            /*
             * PERMISSION_GRANTED：開啟
             * PERMISSION_DENIED：拒絕
             * */
            if (result == PackageManager.PERMISSION_DENIED) {
                arrayList.add(s);
            }
        }
        if (isNeedPermission) {
            LogUtil.v("[PERMISSION_REQUEST] " + arrayList.size());
            if (arrayList.size() > 0) {
                ActivityCompat.requestPermissions(activity, arrayList.toArray(new String[arrayList.size()]), requestCode);
            }
        }
    }

}
