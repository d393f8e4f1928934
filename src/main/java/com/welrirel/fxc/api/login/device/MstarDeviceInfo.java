/*
 * Looks up the TV's serial number from one of two sources, picked by the ro.board.manufacturer
 * system property, and returns an empty string whenever no usable serial is found. getInstance
 * hands out one shared instance whose constructor stores the Context in a static field. Only the
 * content-provider branch of getTVSerialNumber uses that Context.
 */
package com.welrirel.fxc.api.login.device;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.zentaria.lib.util.SystemPropUtil;

public class MstarDeviceInfo {
    protected static MstarDeviceInfo mInstance = null;
    protected static Context mContext = null;

    /**
     * Builds the shared instance on the first call only; later calls return it and ignore the
     * Context they pass.
     */
    public static MstarDeviceInfo getInstance(Context mContext){
        if(mInstance == null) {
            synchronized (MstarDeviceInfo.class) {
                    mInstance = new MstarDeviceInfo(mContext);
            }
        }
        return mInstance;

    }

    public MstarDeviceInfo(Context mContext) {
        this.mContext = mContext;
    }

    public String getDeviceUID() {
        return "UID";
    }

    public String getTVSerialNumber() {
        String strSerialNumber = "";
        String hMstarUri = "content://mstar.tv.fxcfactory/fxcfactorydata";

        String board = SystemPropUtil.getprop("ro.board.manufacturer","");
        // cvte must match exactly, while cultraview matches in any letter case. Every other
        // manufacturer value, empty included, falls through to the content-provider query.
        if(board.equals("cvte")||board.equalsIgnoreCase("cultraview")) {
            strSerialNumber = SystemPropUtil.getprop("persist.sys.fxc.sn", "");
            Log.d("getTVSerialNumber", "getTVSerialNumber=" + strSerialNumber);
            // On a cvte board this fixed reading counts as no serial and is replaced by an empty
            // string.
            if(board.equals("cvte")&&strSerialNumber.equals("000000000000000000")) {
                strSerialNumber = "";
            }
            if(board.equalsIgnoreCase("cultraview")&&TextUtils.isEmpty(strSerialNumber)) {
                strSerialNumber = "";
            }
        }else{
            // Only the first row's pcSerialNumber column is read. A null or empty cursor leaves
            // the serial empty, and the cursor is closed before the value is checked.
            Cursor cursor = mContext.getContentResolver().query(Uri.parse(hMstarUri), null, null, null, null);

            if (cursor != null) {
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    strSerialNumber = cursor.getString(cursor.getColumnIndex("pcSerialNumber"));
                    Log.d("fxc getTVSerialNumber", "getTVSerialNumber=" + strSerialNumber);
                }
                cursor.close();
            }
            // A null value and this reading are likewise reported as no serial.
            if (strSerialNumber == null || strSerialNumber.equals("0123456789")) {
                strSerialNumber = "";
            }
        }

        Log.d("fxc getTVSerialNumber", "last getTVSerialNumber=" + strSerialNumber);
        return strSerialNumber;
    }
}
