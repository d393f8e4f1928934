/*
 * Downloads an APK named by a broadcast into the app's own cache folder and checks its MD5 before
 * announcing it. onCreate registers the LOTTERY_INSTALL receiver only when the
 * persist.sys.fxc.appstore property reads "1", and onStartCommand points OkDownload at that same
 * cache folder with a core pool size of one. The receiver stores the URL, MD5 and version name in
 * service fields, reuses or creates a download task keyed by the URL, and attaches an
 * AppDownloadListener. The listener broadcasts throttled PERCENT_CHANGED updates, retries failed
 * or mismatched downloads on the main-thread handler after a delay, and broadcasts CHECK_MD5_PASS
 * once the hash matches.
 */
package com.welrirel.fxc.lottery;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.util.SystemPropUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class LotteryService extends Service {

    private static final String LOTTERYPLUGIN = "lotteryplugin";
    private static final String LOTTERYSTAY = "lotterystay";
    public static final String CHECK_MD5_PASS = "CHECK_MD5_PASS";
    public static final String FORCE_RELOAD = "FORCE_RELOAD";
    public static final String PROCESS_PROGRESS = "PROCESS_PROGRESS";

    /**
     * Public and static so other code in the process can read it; a listener sets it true in
     * onStart and false in onFinish.
     */
    public static boolean isDownloading = false;
    /**
     * Shared by every retry of every task; the install receiver resets it to 0, and
     * RetryDownloadRunnable allows three restores before giving up.
     */
    private int RetryTime = 0;
    /**
     * Time of the last PERCENT_CHANGED broadcast; 0 means no clock has started yet, and onProgress
     * sets it on the first non-zero fraction.
     */
    private long mBroadcastDelayTime = 0;
    /**
     * Created while the service is constructed on the main thread, so it posts to the main looper;
     * retries queued from the MD5 thread run there.
     */
    private Handler mHandler = new Handler();
    private static final int RETRY_DOWNLOAD_DELAY = 3000;//in mills second

    public static final String LOTTERY_INSTALL = "LOTTERY_INSTALL";
    public static final String PERCENT_CHANGED = "PERCENT_CHANGED";
    /** Held by this app alone: only it may send LOTTERY_INSTALL to the service. */
    public static final String INSTALL_PERMISSION = "com.welrirel.fxc.lottery.permission.LOTTERY_INSTALL";

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before registerReceiver, because the install receiver calls getCacheDir,
        // which reads mContext.
        mContext = getApplicationContext();
        registerReceiver();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command, so the OkDownload folder and pool size are set again each
        // time.
        initOkDownload();
        LogUtil.v("LotteryService Start");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 取得lottery cache的路径
     * @return 应用数据目录下的cache目录
     */
    @Override
    public File getCacheDir(){
        // Needs onCreate to have run, since it reads mContext.
        File file = new File(  mContext.getApplicationInfo().dataDir + "/cache/");
        if(!file.exists()){
            LogUtil.v( "mkdir : " + file + ", status:" + file.mkdir());
            try {
                // chmod 700 gives the owning app alone read, write and search rights on the
                // folder; if the command cannot run, the exception is only logged.
                Runtime.getRuntime().exec(new String[]{"chmod", "700", file.getPath()});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 初始化下载工具okdownload
     */
    private void initOkDownload() {
        File cacheDir = getCacheDir();
        LogUtil.v("cacheDir.getAbsolutePath()="+ cacheDir.getAbsolutePath());

        // This is the same folder the install receiver uses for its save path, so the fileName
        // given to new tasks resolves inside it.
        OkDownload.getInstance().setFolder( cacheDir.getAbsolutePath());

        LogUtil.v("OkDownload.getInstance().getFolder()="+OkDownload.getInstance().getFolder());

        OkDownload.getInstance().getThreadPool().setCorePoolSize(1);
    }

    private void registerReceiver() {
        // Both receivers are registered only when this property reads "1"; with the default "0"
        // nothing is registered, which is why onDestroy guards each unregisterReceiver call.
        if(SystemPropUtil.getprop("persist.sys.fxc.appstore","0").equals("1"))
        {
            IntentFilter installFilter = new IntentFilter();
            installFilter.addAction(LOTTERY_INSTALL);
            // With a broadcast permission set, a sender must hold INSTALL_PERMISSION for its
            // broadcast to reach this receiver.
            registerReceiver(mInstallReceiver, installFilter, INSTALL_PERMISSION, null);

            IntentFilter networkFilter = new IntentFilter();
            networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mNetworkReceiver, networkFilter);
        }
    }

    private BroadcastReceiver mInstallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(LOTTERY_INSTALL))
            {
                // The extras go into service fields, so each new broadcast overwrites them;
                // AppDownloadListener copies MD5 when it is built for that reason.
                Url = intent.getStringExtra("Url");
                MD5 = intent.getStringExtra("MD5");
                // Keeps only the last path segment, e.g. "dir/v1.2" becomes "v1.2" and is saved as
                // "v1.2.apk"; the extra must be present, since File throws on a null path.
                VersionName = new File(intent.getStringExtra("VersionName")).getName();
                RetryTime = 0;
                DownloadTask task;
                // Tasks are keyed by URL, so a repeated broadcast for the same URL reuses the
                // existing task rather than creating a second one.
                if (OkDownload.getInstance().hasTask(Url)) {
                    task = OkDownload.getInstance().getTask(Url);
                    LogUtil.v("hasTask,downloadTask.progress.status=" + task.progress.status);
                } else {
                    File cacheDir = getCacheDir();
                    LogUtil.v("cacheDir = " + cacheDir.getAbsolutePath());
                    File mSaveFile = new File(cacheDir+"/"+VersionName+".apk");
                    LogUtil.v("mSaveFile = " + mSaveFile.getAbsolutePath());

                    // new Task
                    LogUtil.v("new Task,webUrl="+Url);
                    AppDownloadItem item = new AppDownloadItem();
                    item.setWebUrl(Url);
                    item.setMd5(MD5);
                    GetRequest request = OkGo.get(Url);
                    // The URL serves as the task tag, and the file is named VersionName.apk inside
                    // the OkDownload folder; save() records the task with OkDownload so hasTask
                    // can find it later.
                    task = OkDownload.request(Url, request)
                            .priority(1)
                            .fileName(VersionName + ".apk")
                            .save();
                    item.setRetryTimes(0);
                    try {
                        // The AppDownloadItem, holding the URL, the MD5 and a retry count of 0, is
                        // kept as JSON in the task's extra2 field.
                        task.extra2(new Gson().toJson(item));
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    LogUtil.v("new Task,downloadTask.progress.status=" + task.progress.status);
                }

                // Runs for both new and reused tasks, each time with a listener built from the
                // current MD5 field.
                task.register(new AppDownloadListener(task));
                task.start();
            }
        }
    };

    private BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            }
        }
    };

    Context mContext;
    String Url;
    String MD5;
    String VersionName;

    /**
     * Reads the file in 1024-byte chunks into an MD5 digest and returns it as lowercase hex; any
     * exception, such as a missing file, is logged and gives null, and the stream is closed in
     * finally either way.
     */
    public static String fileToMD5(String filePath) {
        InputStream inputStream = null;
        try  {
            inputStream = new FileInputStream(filePath);
            byte[] buffer = new byte[1024];
            int numRead = 0;
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            while ((numRead = inputStream.read(buffer)) != -1) {
                if(numRead > 0){
                    messageDigest.update(buffer, 0, numRead);
                }
            }

            //Get the latest messageDigest
            byte[] array = messageDigest.digest();

            return convertHashToString(array);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally{
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Convert byte array to String
    private static String convertHashToString(byte[] md5Bytes) {
        String returnVal = "";
        for (int i = 0; i < md5Bytes.length; i++) {
            // Masking gives 0..255, adding 0x100 forces three hex digits, and substring(1) drops
            // the leading 1: byte 0x0a gives 266, "10a", then "0a", and byte -1 gives 511, "1ff",
            // then "ff". An MD5 digest yields 32 lowercase characters.
            returnVal += Integer.toString(( md5Bytes[i] & 0xff ) + 0x100, 16).substring(1);
        }
        return returnVal;
    }

    private void checkMD5Pass() {
        // Sent with the action alone and no extras or receiver permission.
        Intent i = new Intent(CHECK_MD5_PASS);
        sendBroadcast(i);
    }

    @Override
    public void onDestroy() {
        // Each call is wrapped because unregisterReceiver throws IllegalArgumentException when the
        // property check skipped registration.
        try {
            unregisterReceiver(mInstallReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public class RetryDownloadRunnable implements Runnable {
        private DownloadTask task;
        private Progress progress;

        public RetryDownloadRunnable(DownloadTask task, Progress progress)
        {
            this.task = task;
            this.progress = progress;
        }

        @Override
        public void run() {
            try {
                // With the counter reset, failures one to three each restore the download; the
                // fourth removes the task and, through the true flag, its downloaded file.
                if(RetryTime < 3 ) {
                    RetryTime++;
                    // Rebuilds a task from the saved Progress and starts it again.
                    OkDownload.restore(progress).start();
                }
                else {
                    LogUtil.v("download error over 3 times");
                    task.remove(true);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    public class AppDownloadListener extends DownloadListener {
        private DownloadTask task;
        /**
         * Copied from the service field when the listener is built, so a later install broadcast
         * cannot change the hash this download is checked against.
         */
        private final String md5 = MD5;
        public AppDownloadListener(Object tag) {
            super(tag);
            // The tag must be the DownloadTask itself, or the cast throws.
            this.task = (DownloadTask) tag;
        }

        @Override
        public void onStart(Progress progress) {
            LogUtil.v("download onStarted");
            isDownloading = true;
        }

        @Override
        public void onProgress(Progress progress) {

            // A zero fraction is skipped, so the throttle clock starts only once data has arrived.
            if(progress.fraction == 0)
            {
                return;
            }
            if(mBroadcastDelayTime == 0){
                mBroadcastDelayTime = System.currentTimeMillis();
            }

            // Broadcasts at most about every 200 ms and always at completion; the first non-zero
            // update only starts the clock unless it is already 1. The percent is truncated, e.g.
            // 0.456 sends 45.
            if(progress.fraction == 1 || System.currentTimeMillis() - mBroadcastDelayTime > 200){
                LogUtil.v("onProgress(" + (progress.fraction * 100));
                Intent percentChanged = new Intent(PERCENT_CHANGED);
                percentChanged.putExtra(PROCESS_PROGRESS, (int) (progress.fraction * 100));
                sendBroadcast(percentChanged);
                mBroadcastDelayTime = System.currentTimeMillis();
            }

        }

        @Override
        public void onError(Progress progress) {
            LogUtil.v("progress="+ progress.url);
            LogUtil.v("exception="+ progress.exception);
            // Retries after RETRY_DOWNLOAD_DELAY on the main handler; RetryDownloadRunnable
            // decides whether to restore the task or remove it.
            mHandler.postDelayed( new RetryDownloadRunnable(task, progress), RETRY_DOWNLOAD_DELAY);

        }

        @Override
        public void onFinish(final File file, Progress progress) {
            LogUtil.v("download onCompleted");
            isDownloading = false;
            // Hashing runs on a new thread so the file is not read on the callback thread; retries
            // are handed back through mHandler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String resultMD5;
                    try {

                        /* STEP_CHECK_MD5 */
                        resultMD5 = fileToMD5(file.getAbsolutePath());
                        LogUtil.v("STEP_CHECK_MD5, saveFile = " + file + ",resultMD5=" + resultMD5 + ", MD5 = " + md5);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.v("STEP_CHECK_MD5_FAIL");
                        mHandler.postDelayed( new RetryDownloadRunnable(task, progress), RETRY_DOWNLOAD_DELAY);
                        return;
                    }

                    // A null hash from fileToMD5 or a missing expected MD5 is treated like a
                    // mismatch and retried.
                    if(TextUtils.isEmpty(md5) || TextUtils.isEmpty(resultMD5)){
                        LogUtil.v("TextUtils.isEmpty(md5) || TextUtils.isEmpty(resultMD5)");
                        mHandler.postDelayed( new RetryDownloadRunnable(task, progress), RETRY_DOWNLOAD_DELAY);
                    }
                    else if (md5.equals(resultMD5)){
                        mContext = getApplication();

                        LogUtil.v("STEP_CHECK_MD5_PASS");
                        checkMD5Pass();
                    }else {
                        LogUtil.v("STEP_CHECK_MD5_FAIL,resultMD5=" + resultMD5 + ", MD5=" + md5);
                        mHandler.postDelayed( new RetryDownloadRunnable(task, progress), RETRY_DOWNLOAD_DELAY);
                    }
                }
            }).start();
        }

        @Override
        public void onRemove(Progress progress) {
            // Removing with true also deletes the downloaded file.
            task.remove(true);
        }
    }
}
