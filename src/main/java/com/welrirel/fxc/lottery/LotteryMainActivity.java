/*
 * Shows a loading screen for one game, asks a remote API for that game's update info, and then
 * either starts an already-cached plugin package through RePlugin or asks a background service to
 * download it. onCreate registers a broadcast receiver, shows a loading dialog and sends the
 * request. The success callback runs playNumberOnSuccess, which styles the progress bar from
 * server data, scans the app cache directory for a matching package and checks its MD5. Download
 * progress and a passed MD5 check arrive later as broadcasts, which either move the bar or call
 * launchPlugin. launchPlugin looks up the package by pluginFileName, which the scan sets from the
 * server's VersionName.
 */
package com.welrirel.fxc.lottery;

import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.tools.ScreenParameter;
import com.zentaria.lib.unit.ComponentContext;
import com.google.gson.Gson;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;
import com.welrirel.fxc.analytics.Analytics;
import com.welrirel.fxc.analytics.log.FxcSharpInit;
import com.welrirel.fxc.analytics.logcat.LogcatHelper;
import com.welrirel.fxc.lib.cms.api.callback.ApiResponse;
import com.welrirel.fxc.lib.cms.api.parser.lottery.getDrawCardPlayNumber.Datum;
import com.welrirel.fxc.lib.cms.api.parser.lottery.getDrawCardPlayNumber.PlayNumberInfo;
import com.welrirel.fxc.lib.cms.api.parser.lottery.getDrawCardPlayNumber.UpdateInfo;
import com.welrirel.fxc.lottery.dialog.BusyDialog;
import com.welrirel.fxc.lottery.gson.ProgressBarData;
import com.welrirel.fxc.lottery.view.ImageProgressBar;
import com.welrirel.fxc.share.dialog.LoadingDialog;

import java.io.File;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class LotteryMainActivity extends BaseActivity {
    
    ImageView updateBg;

    RelativeLayout layoutProgress;
    TextView txtLoading;
    ImageProgressBar progressImg;

    LoadingDialog loadingDialog;
    
    /**
     * Wall-clock milliseconds for the analytics event sent in onDestroy; leaveTime is filled in
     * when that event is built.
     */
    long enterTime = 0;
    long leaveTime = 0;
    /**
     * Copied from the API response in playNumberOnSuccess, so they stay empty in the analytics
     * event if no successful response arrived.
     */
    String Status = "";
    String Message = "";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.v("onCreate :2.30.0000.22.37/2021-09-03 11:10");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_lottery_main);

        LogUtil.v("GameID = "+GameID);
        LogUtil.v("pluginName = "+pluginName);
        LogUtil.v("pluginClass = "+pluginClass);

        enterTime = new Date().getTime();

        // Shared context and config are set up before any API call or service start below uses
        // them.
        ComponentContext.setContext(this);
        FxcSharpInit.getInstance().initAppConfig(this);
        LogcatHelper.init(this);
        
        // The receiver is registered before the request goes out, so progress broadcasts from a
        // download the service already has running can reach the bar.
        registerReceiver();
        init();
        showLoadingDialog(true);
		getAPI_LotteryPlayNumber();

        if(!isServiceRunning())
        {
            LogUtil.v("Service not Running");
            // Android requires an explicit package on service intents, so the implicit action
            // alone would fail to start the service on newer versions.
            Intent serviceIntent = new Intent("android.service.LotteryService");
            serviceIntent.setPackage(getPackageName());
            startService(serviceIntent);
        }
        LogUtil.v("isDownloading = "+LotteryService.isDownloading);
    }

    /**
     * Compares each running service's class name with LotteryService; on newer Android
     * getRunningServices still lists the caller's own services, which is all this check needs.
     */
    private boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (LotteryService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void init() {
        updateBg = findViewById(R.id.bg);
        txtLoading = findViewById(R.id.txt_loading);
        progressImg = findViewById(R.id.progressImg);
        layoutProgress = findViewById(R.id.layout_progress);
    }
	
	/**
	 * Sends a JSON body such as {"GameID":…,"Site":…,"IsVIP":"0"}, with IsVIP fixed to "0"; the
	 * reply is delivered to playNumberInfoApiResponse.
	 */
	private void getAPI_LotteryPlayNumber() {
        MediaType mediaType = MediaType.parse("application/json");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("GameID",GameID);
            jsonObject.put("Site",site);
            jsonObject.put("IsVIP","0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.v("[GET_API_PLAY_NUMBER] "+jsonObject.toString());
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
		lotteryCMSApi.getDrawCardPlayNumber(playNumberInfoApiResponse,body);
    }
    /**
     * Error, parameter-error and busy replies open a BusyDialog, success goes to
     * playNumberOnSuccess, and onNoResult only logs.
     */
    private ApiResponse<PlayNumberInfo> playNumberInfoApiResponse = new ApiResponse<PlayNumberInfo>() {
        @Override
        public void onComplete() {
            LogUtil.v("apiResponse.onComplete");
        }

        @Override
        public void onStart() {
            LogUtil.v("apiResponse.onStart");
        }

        @Override
        public void onError(Throwable e) {
            LogUtil.v("apiResponse.onError");
            e.printStackTrace();
            showBusyDialog();
        }

        @Override
        public void onSuccess(PlayNumberInfo result) {
            LogUtil.v("apiResponse.onSuccess");
            playNumberOnSuccess(result);
        }

        @Override
        public void onParamError() {
            LogUtil.d("apiResponseCreator.onParamError");
            showBusyDialog();
        }

        @Override
        public void onBusy() {
            LogUtil.v("apiResponse.onBusy");
            showBusyDialog();
        }

        @Override
        public void onNoResult() {
            LogUtil.v("apiResponse.onNoResult");
        }

        @Override
        public void onFinally() {
            LogUtil.v("apiResponse.onFinally");
            // Closes the dialog opened in onCreate before the request was sent.
            showLoadingDialog(false);
        }

        @Override
        public void onLoading() {
            LogUtil.v("apiResponse.onLoading");
        }
    };
    


    private void registerReceiver() {
        // mFilter doubles as the "registered" flag: onDestroy unregisters and sets it back to
        // null, so the receiver is never registered twice.
        if(mFilter==null)
        {
            mFilter = new IntentFilter();
            mFilter.addAction("PERCENT_CHANGED");
            mFilter.addAction("CHECK_MD5_PASS");
            mFilter.addAction("FORCE_RELOAD");
            registerReceiver(mReceiver, mFilter);
        }
    }
    
    /**
     * Builds the payload for the leave event; PlayNumber is always an empty string, and null is
     * returned if a put throws.
     */
    private JSONObject getAnalyticDataLeaveMain() {
        try {
            leaveTime = new Date().getTime();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("GameID", this.GameID);
            jsonObject.put("EnterTime", enterTime);
            jsonObject.put("LeaveTime",leaveTime );
            jsonObject.put("Status", Status);
            jsonObject.put("Message",Message );
            jsonObject.put("PlayNumber","" );

            return jsonObject;
        } catch (Exception e) {
            LogUtil.v("getAnalyticData error");
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPause() {
        LogUtil.v("onPause");
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.v("onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops pending Glide image loads for the background and the progress bar once the screen
        // is hidden.
        Glide.with(this).clear(updateBg);
        progressImg.cancelGlide();
    }

    @Override
    protected void onDestroy() {
            if(mFilter!=null)
            {
                unregisterReceiver(mReceiver);
                mFilter = null;
            }
            // Cancels any request still in flight, so its callbacks do not reach the dialogs and
            // views of a destroyed activity.
            lotteryCMSApi.cancelApi();
            Analytics.onEvent(this, "event_game_main_page", getAnalyticDataLeaveMain());
        super.onDestroy();
    }

    /**
     * PERCENT_CHANGED carries the PROCESS_PROGRESS extra (-1 when missing) to the bar,
     * CHECK_MD5_PASS starts the plugin, and FORCE_RELOAD only logs.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction()==null)
                return;
            else if(intent.getAction().equals("PERCENT_CHANGED"))
            {
                int mProgress = intent.getIntExtra("PROCESS_PROGRESS",-1);
                LogUtil.v("receive PERCENT_CHANGED("+mProgress+")");
                updateProgressBar(mProgress);
            }else if(intent.getAction().equals("CHECK_MD5_PASS"))
            {
                LogUtil.v("receive CHECK_MD5_PASS");
                launchPlugin();
            }else if(intent.getAction().equals("FORCE_RELOAD")){
                LogUtil.v("receive FORCE_RELOAD");
            }
        }
    };

    /**
     * Parses the server's progress-layout JSON into ProgressBarData and falls back to defaults
     * when parsing throws or yields null. Server image URLs take priority over plain colors for
     * both foreground and background. A bad color string makes Color.parseColor throw;
     * playNumberOnSuccess catches that and shows the busy dialog.
     */
    void updateProgressLayout(UpdateInfo mUpdateInfo)
    {
        LogUtil.v("ProgressLayout = "+mUpdateInfo.getProgressLayout());
        ScreenParameter.checkResolution(this);
        ProgressBarData progressData = null;
        try {
            progressData = new Gson().fromJson(mUpdateInfo.getProgressLayout(),ProgressBarData.class);
        } catch (Exception e) {
            LogUtil.v("Exception : "+e.toString());
            progressData = new ProgressBarData();
        }
        if (progressData == null) {
            progressData = new ProgressBarData();
        }
        // Gravity and margins apply only when the progress container sits in a FrameLayout.
        if(layoutProgress.getLayoutParams() instanceof  FrameLayout.LayoutParams)
        {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutProgress.getLayoutParams();
            layoutParams.gravity = progressData.gravity;
            if(progressData.marginTop>0)
            layoutParams.topMargin = ScreenParameter.calculationSize(progressData.marginTop-75);
            if(progressData.marginStart>0)
            layoutParams.leftMargin = ScreenParameter.calculationSize(progressData.marginStart);
        }
        // A zero height or width keeps the size from the layout file.
        if(progressData.height!=0)
            progressImg.getLayoutParams().height = ScreenParameter.calculationSize(progressData.height);
        if(progressData.width!=0)
            progressImg.getLayoutParams().width = ScreenParameter.calculationSize(progressData.width);

        LogUtil.v("progressParams size ["+progressImg.getLayoutParams().width+"x"+progressImg.getLayoutParams().height+"]");

        if(!TextUtils.isEmpty(mUpdateInfo.getProgressFG())){
            LogUtil.v("set ProgressFG :"+mUpdateInfo.getProgressFG());
            progressImg.setGlideUrlDrawable(mUpdateInfo.getProgressFG());
        }
        else if(!TextUtils.isEmpty(progressData.pgFgColor)){
            LogUtil.v("set pgFgColor :"+progressData.pgFgColor);
            progressImg.setGradientDrawable(Color.parseColor(progressData.pgFgColor),progressData.radius);
        }


        if(!TextUtils.isEmpty(mUpdateInfo.getProgressBG())){
            LogUtil.v("set ProgressBG :"+mUpdateInfo.getProgressBG());
            progressImg.setGlideUrlBackground(mUpdateInfo.getProgressBG());
        }
        else if(!TextUtils.isEmpty(progressData.pgBgColor)){
            LogUtil.v("set pgBgColor :"+progressData.pgBgColor);
            progressImg.setGradientBackground(Color.parseColor(progressData.pgBgColor),progressData.radius);
        }

        if(!TextUtils.isEmpty(progressData.textColor)) {
            LogUtil.v("set textColor :"+progressData.textColor);
            txtLoading.setTextColor(Color.parseColor(progressData.textColor));
        }
    }

    /**
     * At 100 or more the bar shows the "prepare" text. Below that it shows the loading string, six
     * spaces and the number: for example, 42 gives "<loading>      42%". A missing extra (-1) is
     * shown as -1%.
     */
    void updateProgressBar(int percent)
    {
        LogUtil.v("percent:"+percent);
        if(percent>=100){
            txtLoading.setText(R.string.lottery_prepare);
        }
        else {
            String strLoading = getResources().getString(R.string.lottery_loading);
            String formatPer = String.format("%s      %s%s", strLoading, percent, "%");
            txtLoading.setText(formatPer);
        }

        progressImg.setPercent(percent);
    }

    /**
     * Each call creates and shows a new dialog instance.
     */
    private void showBusyDialog() {
        BusyDialog busyDialog = new BusyDialog(this);
        busyDialog.show();
    }
    /**
     * One LoadingDialog is created lazily and reused: true shows it with the loading text, and
     * false cancels it only if it is showing.
     */
    private void showLoadingDialog(boolean status){
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(this);
        }
        if(status){
            loadingDialog.setLoadingTxt(getString(R.string.lottery_loading));
            loadingDialog.show();
        }
        else{
            if(loadingDialog.isShowing()){
                loadingDialog.cancel();
            }
        }
    }
    /**
     * Uses only the first Datum, so an empty list throws and ends in the outer catch with the busy
     * dialog. Status and Message are kept for the leave analytics event.
     */
    private void playNumberOnSuccess(PlayNumberInfo result)
    {
        LogUtil.v(result.toString());
        Status = result.getStatus();
        Message = result.getMessage();
        try {
            List<Datum> latestInfo = result.getData();
            mUpdateInfo = latestInfo.get(0).getUpdateInfo();
            boolean hasHostVersion = false;
            if(mUpdateInfo!=null) {
                        LogUtil.v("has UpdateInfo");
                LogUtil.v("UpdateUrl = "+mUpdateInfo.getUpdateUrl());
                // No download URL means no update is needed, so the cached plugin is started at
                // once.
                if(TextUtils.isEmpty(mUpdateInfo.getUpdateUrl()))
                {
                    launchPlugin();
                    return;
                }

                // With no background URL from the server, the device wallpaper is used instead.
                if(TextUtils.isEmpty(mUpdateInfo.getUpdateBG())) {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                    Drawable wallpaperDrawable = wallpaperManager.getDrawable();
                    updateBg.setBackground(wallpaperDrawable);
                }
                else {
                    LogUtil.v("set updateBg :"+mUpdateInfo.getUpdateBG());
                    Glide.with(this).load(mUpdateInfo.getUpdateBG()).into(updateBg);
                }
                updateProgressLayout(mUpdateInfo);
                layoutProgress.setVisibility(View.VISIBLE);
                updateProgressBar(0);
                
                // The installed-plugin list is only logged and does not affect the flow.
                List<PluginInfo> pluginLists = RePlugin.getPluginInfoList();
                LogUtil.v("PluginLists["+pluginLists.size()+"] = "+pluginLists);

                try {
                    //CacheDir
                    File cacheDir = new File(getApplicationInfo().dataDir + "/cache/");
                    // listFiles returns null when the directory cannot be read; plugins.length
                    // then throws, and the inner catch shows the busy dialog.
                    plugins = cacheDir.listFiles();
                    String hostVersionPath = "";
                    // While the service is already downloading, the activity leaves the progress
                    // bar up and waits for broadcasts instead of starting a second download.
                    if(LotteryService.isDownloading)
                    {
                        LogUtil.v("isDownloading keep show download");
                        return;
                    }
                    else
                    {
                        // VersionName is split on "_". For example, "game_105" matches cache files
                        // whose path contains both "game" and "105". Files containing "game" but
                        // not "105" are deleted as stale. A name without "_" makes host[1] throw,
                        // which leads to the busy dialog.
                        pluginFileName = mUpdateInfo.getVersionName();
                        String[] host = pluginFileName.split("_");
                        String strHostLottery = host[0];
                        String strHostVersion = host[1];
                        // The loop stops at the first matching file, so files listed after it are
                        // not checked or deleted.
                        for (int i = 0; i < plugins.length; i++) {
                            LogUtil.v("for"+plugins[i].getAbsolutePath());
                            if(plugins[i].getAbsolutePath().contains(strHostLottery))
                            {
                                if(plugins[i].getAbsolutePath().contains(strHostVersion))
                                {
                                    hasHostVersion = true;
                                    hostVersionPath = plugins[i].getAbsolutePath();
                                    LogUtil.v("host"+hostVersionPath);
                                    break;
                                }
                                else {
                                    LogUtil.v("delete"+plugins[i].getAbsolutePath());
                                    plugins[i].delete();
                                }
                            }
                        }
                        // A cached file whose MD5 matches the server value is started at once; a
                        // mismatch falls through to a fresh download.
                        if(hasHostVersion && !TextUtils.isEmpty(hostVersionPath))
                        {
                            LogUtil.v("isDownloading = "+LotteryService.isDownloading);
                            String filemd5 = LotteryService.fileToMD5(hostVersionPath);
                            if(mUpdateInfo.getUpdateMD5().equals(filemd5))
                            {
                                launchPlugin();
                                return;
                            }
                            else
                            {
                                LogUtil.v("check MD5 fail! => "+filemd5);
                            }
                        }
                    }
                    
                    // Asks the service to download through a broadcast that only receivers holding
                    // INSTALL_PERMISSION get; the activity then waits for PERCENT_CHANGED and
                    // CHECK_MD5_PASS in mReceiver.
                    Intent intent = new Intent("LOTTERY_INSTALL");
                    intent.putExtra("VersionName",mUpdateInfo.getVersionName());
                    intent.putExtra("Url",mUpdateInfo.getUpdateUrl());
                    intent.putExtra("MD5",mUpdateInfo.getUpdateMD5());
                    sendBroadcast(intent, LotteryService.INSTALL_PERMISSION);

                } catch (Exception e) {
                    e.printStackTrace();
                    showBusyDialog();
                }
            }
            else
            {
                // A Datum without UpdateInfo counts as a failed response.
                showBusyDialog();
            }
        }catch (Exception e)
        {
            LogUtil.v("playNumberOnSuccess onSuccess error");
            e.printStackTrace();
            showBusyDialog();
        }
    }

    /**
     * Takes the first cache file whose path contains pluginFileName and installs it through
     * RePlugin. If the plugin exports pluginClass, it preloads the plugin and starts that activity
     * with GameID and site. On a successful start it finishes this screen. Every failure,
     * including exceptions, ends with the launch-fail text.
     */
    private void launchPlugin()
    {
        File cacheDir = new File(getApplicationInfo().dataDir + "/cache/");
        LogUtil.v("cacheDir = "+cacheDir);
        LogUtil.v("pluginFileName = "+pluginFileName);
        if(TextUtils.isEmpty(pluginFileName))
        {
            LogUtil.v("pluginFileName is empty");
            txtLoading.setText(R.string.lottery_launch_fail);
            return;
        }
        plugins = cacheDir.listFiles();
        if (plugins == null || plugins.length == 0) {
            LogUtil.v("plugins is null");
            txtLoading.setText(R.string.lottery_launch_fail);
            return;
        }
        String pluginPath = "";
        for (int i=0;i<plugins.length;i++) {
            if(plugins[i].getAbsolutePath().contains(pluginFileName)) {
                pluginPath = plugins[i].getAbsolutePath();
                LogUtil.v("plugins PATH("+i+") = "+pluginPath);
                break;
            }
        }
        if(TextUtils.isEmpty(pluginPath)){
            LogUtil.v("pluginPath is empty");
            txtLoading.setText(R.string.lottery_launch_fail);
            return;
        }
        try {
            PluginInfo info = RePlugin.install(pluginPath);
            LogUtil.v("PluginInfo = "+info);
            if(info!=null && isPluginExported(pluginName, pluginClass)) {
                // The preload result is only logged; the start is attempted either way.
                boolean preload = RePlugin.preload(info);
                LogUtil.v("preload = "+preload);
                Intent intent = RePlugin.createIntent(pluginName, pluginClass);
                intent.putExtra("GameID",GameID);
                intent.putExtra("site",site);
                boolean status = RePlugin.startActivity(this, intent);
                LogUtil.v("startActivity = "+status);
                if (status) {
                    finish();
                    return;
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        txtLoading.setText(R.string.lottery_launch_fail);
    }

    IntentFilter mFilter;
    UpdateInfo mUpdateInfo;
    /**
     * Most recent cache-directory listing, refreshed by each scan and by each launch attempt.
     */
    private File[] plugins;
}
