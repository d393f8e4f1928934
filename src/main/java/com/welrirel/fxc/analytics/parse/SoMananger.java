/*
 * Looks up the device's public IP and location from an HTTP service and keeps the result in static
 * fields for other code to read. Creating the singleton schedules network_task every 10 seconds.
 * While no IP is known and a network is active, each run fetches the JSON, records the server
 * clock offset in FxcTools.stime and passes a reply with a zero code to getIpInfo. getIpInfo fills
 * areainfo, userIP, country_id and areaText, then stops the scheduler and calls click_times, so
 * polling ends after the first reply that parses.
 */
package com.welrirel.fxc.analytics.parse;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.tools.FxcTools;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SoMananger {

    /**
     * Created lazily by getInstance, and the constructor also starts the polling, so the first
     * getInstance call is what begins network activity.
     */
    private static SoMananger mInstance;
    public static final long Ver = 201612271355L;

    public static String PN = null;
    public static int verCode = -1;
    /**
     * Application context set by the constructor; both background tasks and click_times use it for
     * system services and FxcTools.
     */
    public static Context context = null;
    /**
     * Country, region, city, county, area and isp from the last parsed reply, joined with no
     * separator; it stays empty until such a reply arrives.
     */
    public static String areaText = "";
    /**
     * Holds "CN" until a parsed reply carrying country_id replaces it.
     */
    public static String country_id = "CN";

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second null
     * test inside it stops two racing threads from each building an instance. The ctx argument
     * matters only on the call that creates the instance; later calls ignore it.
     */
    public static SoMananger getInstance(Context ctx) {
        if (mInstance == null) {
            synchronized (SoMananger.class) {
                if(mInstance == null) {
                    mInstance = new SoMananger(ctx);
                }
                LogUtil.v("SoMananger.getInstance");
            }
        }
        return mInstance;
    }

    private SoMananger(Context ctx) {
        // Stores the application context rather than the caller's, so an Activity passed in is not
        // kept alive by this static field.
        context = ctx.getApplicationContext();
        // network_task is an instance field, so Java initializes it before this constructor body
        // runs and the scheduler gets a non-null task. The scheduler is static, and the null test
        // lets only one polling schedule start: the first run is immediate, then one every 10
        // seconds on a single thread.
        if (network_scheduler == null) {
            network_scheduler = Executors.newScheduledThreadPool(1);
            network_scheduler.scheduleAtFixedRate(network_task, 0, 10, TimeUnit.SECONDS);
        }
    }

    private static ScheduledExecutorService network_scheduler = null;
    public static ExecutorService threads = Executors.newCachedThreadPool();

    //----------------------------get area ---------------------//
    private static Bundle areainfo = null;
    /**
     * Empty until getIpInfo reads an ip field. While it is empty, network_task keeps querying and
     * checkRunnable does not return early.
     */
    private static String userIP = "";
    private final Runnable network_task = new Runnable() {
        @Override
        public void run() {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = connManager.getActiveNetworkInfo();
            if (null == mNetworkInfo) {
                Log.v("SoMananger", "no network");
            }
            // Skips the request when no network is active or the IP is already known; a null
            // network was only logged above.
            if (TextUtils.isEmpty(userIP) && null != mNetworkInfo) {
                Log.v("SoMananger", "userIP is Empty");
                HttpURLConnection conn = null;
                BufferedReader in = null;
                try {
                    String strUrl = "http://ip.taobao.com/service/getIpInfo.php?ip=myip";
                    URL url = new URL(strUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestProperty("User-Agent", FxcTools.getInstance(context).uAgent);
                    conn.setRequestProperty("Connection", "close");
                    // Bounds the connect wait to 3 s and each read to 5 s, so a stalled request
                    // does not hold the single scheduler thread indefinitely.
                    conn.setConnectTimeout(3 * 1000);
                    conn.setReadTimeout(5 * 1000);
                    conn.connect();
                    // Offset of the server clock from local time, taken from the Date response
                    // header. getDate returns 0 when that header is absent, and then the stored
                    // offset is left unchanged. Example: server 1,000,000 ms and local 998,000 ms
                    // give stime = 2000.
                    long curtime = conn.getDate();
                    long current = System.currentTimeMillis();
                    if (curtime != 0) {
                        FxcTools.stime = curtime - current;
                    }
                    int ResponseCode = conn.getResponseCode();
                    LogUtil.v("ResponseCode=" + ResponseCode);
                    // Accepts 200 and 206. Any other status ends the run with nothing parsed, and
                    // the next scheduled run tries again.
                    if (HttpURLConnection.HTTP_OK == ResponseCode || HttpURLConnection.HTTP_PARTIAL == ResponseCode) {
                        StringBuffer buffer = new StringBuffer();
                        in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                        String line = "";
                        while ((line = in.readLine()) != null) {
                            buffer.append(line);
                        }
                        String areaJson = buffer.toString();
                        Log.v("SoMananger", "areaJson=" + areaJson);
                        if (!TextUtils.isEmpty(areaJson)) {
                            // A quick text test for a zero code before full JSON parsing;
                            // getIpInfo then applies a stricter test of its own.
                            if (areaJson.contains("\"code\":0,")) {
                                getIpInfo(areaJson.trim());
                            }
                        }
                    }
                } catch (InternalError e) {
                } catch (Throwable e) {
                    // Catching Throwable keeps the run from throwing, because with
                    // scheduleAtFixedRate an uncaught exception would suppress every later run.
                    e.printStackTrace();
                } finally {
                    // Closes the reader before disconnecting and swallows any error, for the same
                    // reason.
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (null != conn) {
                            conn.disconnect();
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
    };

    /**
     * Time of the last successful clock check in ms; checkRunnable also moves it forward by 10 s
     * on every run.
     */
    private long lastCheckTime = 0;
    private final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run moves lastCheckTime 10 s forward before the test, so the 30 s window
            // shrinks faster than real time. Example: with an IP known, a check 50 s ago becomes
            // 40 s ago, which exceeds 30 s, so a new request is made. A check 20 s ago becomes 10
            // s ago, and the run returns early.
            lastCheckTime += 1000 * 10;
            if (!TextUtils.isEmpty(userIP) && (System.currentTimeMillis() - lastCheckTime) <= 30 * 1000) {
                return;
            }

            HttpURLConnection conn = null;
            try {
                String strUrl = "http://ip.taobao.com/service/getIpInfo.php?ip=myip";
                URL url = new URL(strUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestProperty("User-Agent", FxcTools.getInstance(context).TaitumAgent);
                conn.setRequestProperty("Connection", "close");
                conn.setConnectTimeout(3 * 1000);
                conn.setReadTimeout(5 * 1000);
                conn.connect();
                long curtime = conn.getDate();
                // Without a Date header there is no offset to store, so lastCheckTime is not
                // refreshed either.
                if (curtime == 0) {
                    return;
                }
                long current = System.currentTimeMillis();
                lastCheckTime = current;
                FxcTools.stime = curtime - current;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (null != conn) {
                        conn.disconnect();
                    }
                } catch (Throwable e) {
                }
            }
        }
    };

    public interface SoLoadListenear {
        public void loadingSuccess();
    }

    /**
     * Returns the shared Bundle itself: null before any parse, or an empty Bundle after a reply
     * that failed getIpInfo's checks. Because both methods lock the class, a reader never gets a
     * Bundle that a parse is still filling.
     */
    public static synchronized Bundle getUserArea() {
        return areainfo;
    }

    private static synchronized Bundle getIpInfo(String JSON) {
        // Replaced on every call, even when the checks below fail, which leaves it empty.
        areainfo = new Bundle();
        StringBuffer sb = new StringBuffer();
        try {
            if (!TextUtils.isEmpty(JSON)) {
                // Requires the exact compact text of a zero code directly followed by a data
                // object. A reply formatted with spaces fails this test.
                if (JSON.contains("{\"code\":0,\"data\":{")) {
                    JSONObject jsArray = new JSONObject(JSON);
                    JSONObject json_data = jsArray.optJSONObject("data");
                    // Copies every non-empty key of data as a string, so nested values arrive as
                    // their JSON text.
                    for (Iterator iterator = json_data.keys(); iterator.hasNext(); ) {
                        String key = (String) iterator.next();
                        if (!TextUtils.isEmpty(key)) {
                            areainfo.putString(key, json_data.optString(key));
                        }
                    }
                    if (json_data.has("ip")) {
                        userIP = json_data.optString("ip");
                        LogUtil.v("userIP=" + userIP);
                    }
                    // The fields are appended in a fixed order (country, region, city, county,
                    // area, isp), and any missing field is skipped.
                    if (json_data.has("country")) {
                        sb.append(json_data.getString("country"));
                        LogUtil.v("country=" + json_data.getString("country"));
                    }
                    if (json_data.has("country_id")) {
                        country_id = json_data.getString("country_id");
                        LogUtil.v("country_id=" + country_id);
                    }
                    if (json_data.has("region")) {
                        sb.append(json_data.getString("region"));
                        LogUtil.v("region=" + json_data.getString("region"));
                    }
                    if (json_data.has("city")) {
                        sb.append(json_data.getString("city"));
                    }
                    if (json_data.has("county")) {
                        sb.append(json_data.getString("county"));
                    }
                    if (json_data.has("area")) {
                        sb.append(json_data.getString("area"));
                    }
                    if (json_data.has("isp")) {
                        sb.append(json_data.getString("isp"));
                        LogUtil.v("isp=" + json_data.getString("isp"));
                    }
                    // An empty concatenation keeps the previous areaText.
                    if (!"".equals(sb.toString())) {
                        areaText = sb.toString();
                    }
                    // Stops polling once a reply parses. Nulling the field means the shutdown and
                    // click_times happen once for this scheduler.
                    synchronized (network_scheduler) {
                        if (network_scheduler != null && !network_scheduler.isShutdown()) {
                            network_scheduler.shutdown();
                            network_scheduler = null;

                            click_times();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return areainfo;
    }

    private static void click_times() {
        // Reuses the identifier stored under setting/custom_uuid, or generates one and saves it on
        // first use so it stays the same across later runs.
        String custom_uuid = FxcTools.getInstance(context).getString("setting", "custom_uuid");
        if (TextUtils.isEmpty(custom_uuid)) {
            custom_uuid = FxcTools.getInstance(context).UUID();
            FxcTools.getInstance(context).putString("setting", "custom_uuid", custom_uuid);
        }
        // Colons are stripped from the address, and uniqid is the MD5 of custom_uuid and that
        // address joined by a comma.
        String address = FxcTools.getInstance(context).address().replace(":", "");
        String uniqid = FxcTools.getInstance(context).md5(custom_uuid + "," + address);

        String t = "1";
        // Joins t, userIP, uniqid, address, custom_uuid and a fixed trailing token with commas,
        // then hashes the result. userIP holds whatever the parsed reply gave, or stays empty if
        // it had no ip field.
        String sign = String.format("%1$s,%2$s,%3$s,%4$s,%5$s,SIGN_SALT_PLACEHOLDER", t, userIP, uniqid, address, custom_uuid);
        FxcTools.getInstance(context).md5(sign);
    }

}
