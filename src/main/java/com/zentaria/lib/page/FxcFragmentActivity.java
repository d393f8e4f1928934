/*
 * Abstract landscape base activity that tracks whether it is in front and keeps a static reference
 * to the latest created or resumed instance. On each resume it re-registers the network, home-key
 * and voice-command receivers that their flags allow, unregistering first so only one of each
 * stays registered. The voice receiver is dropped on pause, the home-key receiver on stop and the
 * network receiver on destroy. It also throttles key input through blockKeyDown and
 * chkRepeatKeyDelay, and leaves dialogs, toasts, image loading and initHandler to subclasses, with
 * many other hooks returning fixed defaults.
 */
package com.zentaria.lib.page;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.ColorInt;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.page.item.TopCategoryItem;
import com.zentaria.lib.receiver.HomeKeyReceiver;
import com.zentaria.lib.receiver.NetworkReceiver;
import com.zentaria.lib.receiver.VoicesCmdReceiver;
import com.zentaria.lib.receiver.WifiRssiChangedReceiver;
import com.zentaria.lib.util.PermissionUtil;
import com.zentaria.lib.widget.FxcRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FxcFragmentActivity extends FragmentActivity implements
		NetworkReceiver.NetListnerCallback, HomeKeyReceiver.HomeKeyListener,
		VoicesCmdReceiver.VoicesListnerCallback, WifiRssiChangedReceiver.WifiRssiListnerCallback {

	/**
	 * Static, so one worker thread serves every instance of every subclass; it is separate from
	 * the per-instance singleExecutor.
	 */
	protected static ExecutorService mSingleThread = Executors.newSingleThreadExecutor();

	protected static final long LOADING_DIALOG_SHOW_TIME = 1000;

	/**
	 * Assigned to this in onCreate; null before that.
	 */
	protected Context mContext;
	
	public static final int HANDLER_DELAY_RETRY = 200;
	

	/**
	 * Read in onResume; the network and home-key receivers default to on and the voice receiver
	 * (below) to off.
	 */
	private boolean registerNetReceiver = true;
	
	private boolean registerHomeKeyReceiver = true;
	

	/**
	 * 动画播放时间
	 */
	protected long mShowDialogLoadingTimestamp;

	/**
	 * 记录当前显示的 Fragment
	 */
	protected FxcFragment<TopCategoryItem> mCurrentFragmentPage;

	// broadcast receiver
	protected NetworkReceiver mNetworkReceiver;
	protected HomeKeyReceiver mHomeKeyReceiver;
	protected VoicesCmdReceiver mVoicesCmdReceiver;
	private boolean registerVoicesCmdReceiver = false;
	protected ExecutorService singleExecutor;
	/**
	 * Static counter used by the timed blockKeyDown; each new block resets it to 0.
	 */
	private static int onTickCounter = 0;
	/**
	 * Shared by both blockKeyDown overloads, so starting either cancels the other's pending timer.
	 */
	protected CountDownTimer countDownTimer;
	protected CountDownTimer mCountDownTimer;

	private boolean showWallpaper = true;

	public boolean isGlobalLayout() {
		return globalLayout;
	}


	public void setGlobalLayout(boolean globalLayout) {
		this.globalLayout = globalLayout;
	}


	private boolean globalLayout = true;

	protected boolean isFront = false;

	/**
	 * Set in onCreate, onResume and setActivity, so it holds whichever instance ran those last,
	 * which may since have finished.
	 */
	public static Activity thisActivity;


	public static Activity getActivity() {
		return thisActivity;
	}


	public void setActivity(Activity activity) {
		thisActivity = activity;
	}


	public boolean isStopKeyDown() {
		return bStopKeyDown;
	}


	public void updateActivityBackground() {
	}


	public void updateCellBackground(String viewID) {
	}


	public void updateActivityBackground(String url) {
	}


	/**
	 * Masking the flags leaves either 0 or FLAG_SHOW_WALLPAPER, so the compare only sees the
	 * wallpaper bit. Turning it on from off gives wpFlag=FLAG and currentFlag=0, so the wallpaper
	 * is sized to the full real display and the bit is set, with the mask keeping all other window
	 * flags as they are.
	 */
	protected void updateWallpaperVisibility(boolean visible) {
		int wpFlag = visible? WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER : 0;
		int currentFlag = getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER;

		if (wpFlag != currentFlag) {
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

			WallpaperManager.getInstance(this).suggestDesiredDimensions(metrics.widthPixels, metrics.heightPixels);
			getWindow().setFlags(wpFlag, WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
		}
	}


	protected void SetWallpaperToView(View rootView, @ColorInt int defaultColor) {
		if (rootView == null) {
			LogUtil.v("screenView is null");
			return;
		}

		LogUtil.v("set Wallpaper to screenView");
		// A granted read-storage permission shows the system wallpaper drawable; otherwise the
		// given color is used. %x logs it in hex, e.g. 0xff000000 as "ff000000".
		boolean isPermissionGranted = PermissionUtil.doWithPermissionCheck(Manifest.permission.READ_EXTERNAL_STORAGE, FxcFragmentActivity.this);
		if (isPermissionGranted) {
			LogUtil.v("[PERMISSION_GRANTED] Set Wallpaper");
			rootView.setBackground(WallpaperManager.getInstance(mContext).getDrawable());
		} else {
			LogUtil.v(String.format("[PERMISSION_DENIED] Set Background with default color : %x", defaultColor));
			rootView.setBackgroundColor(defaultColor);
		}
	}


	public boolean isShowWallpaper() {
		return showWallpaper;
	}


	public void setShowWallpaper(boolean showWallpaper) {
		this.showWallpaper = showWallpaper;
	}


	private final static int DELAY_REPEAT_TIME_MS = 200;

	public static boolean isTopActivity(Context context, String packageName){
		// getRunningTasks(1) returns at most the front task; an empty list gives false before any
		// index is read.
		List<ActivityManager.RunningTaskInfo> runningTask = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
		return runningTask.size() > 0 && runningTask.get(0).topActivity.getPackageName().equals(packageName);
	}

	public FxcDefine getFxcDefine() {
		return FxcDefine.getInstance(this);
	}

	public FxcDefine getDefine() {
		return FxcDefine.getInstance(this);
	}


	protected boolean bStopKeyDown = false;


	public Context getContext() {
		return mContext;
	}


	/**
	 * Created lazily on first use; tasks run one at a time in submission order. onDestroy shuts it
	 * down, after which the executor rejects further tasks with RejectedExecutionException.
	 */
	public void addSingleExectuor(final Runnable r) {
		if (singleExecutor == null) {
			singleExecutor = Executors.newSingleThreadExecutor();
		}
		singleExecutor.execute(r);
	}

	public void sendFxcHandlerMessage(Message message, int what) {
		// The what argument is used as a delay in milliseconds, not as the message code: 0 sends
		// at once, 500 delivers after 500 ms.
		if(what == 0) {
			fxcHandler.sendMessage(message);
		} else {
			fxcHandler.sendMessageDelayed(message, what);
		}
	}

	/**
	 * Created with no Looper, so it binds to the thread that constructs the activity. For
	 * HANDLER_DELAY_RETRY, arg1 is a delay and obj a Runnable: what=200, arg1=300 and obj=r post r
	 * to run about 300 ms after the message is handled. A null obj and any other code are ignored.
	 */
	protected Handler fxcHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case HANDLER_DELAY_RETRY:
					int delay = msg.arg1;
					Runnable runR = (Runnable) msg.obj;
					if(runR != null) {
						fxcHandler.postDelayed(runR, delay);
					}
					break;
				default:
					break;
			}
		}
	};

	protected View.OnTouchListener mTouchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Asks the parent chain to stop intercepting this gesture; returning false still lets
			// the view handle the event itself.
			v.getParent().requestDisallowInterceptTouchEvent(true);
			return false;
		}
	};

	public boolean isFront() {
		return isFront;
	}

	public FxcFragment<TopCategoryItem> getCurrentFragment() {
		return mCurrentFragmentPage;
	}


	/**
	 * @param context
	 * @return like "com.example.app.HomeActivity"
	 */
	public String getRunningActivityName(Context context) {
		// Relies on the default Object.toString form "ClassName@hash"; if toString is overridden
		// and has no '@', the whole string comes back.
		return context.toString().split("@")[0];
	}


	/**
	 * Per-instance window, 200 ms by default. mKeyEventTime is static, so the last accepted key
	 * time is shared by all instances.
	 */
	protected int mRepeatKeyDelayTime = DELAY_REPEAT_TIME_MS;
	protected static long mKeyEventTime = 0;

	public boolean isRegisterNetReceiver() {
		return registerNetReceiver;
	}


	public void setRegisterNetReceiver(boolean registerNetReceiver) {
		this.registerNetReceiver = registerNetReceiver;
	}


	public boolean isRegisterHomeKeyReceiver() {
		return registerHomeKeyReceiver;
	}


	public void setRegisterHomeKeyReceiver(boolean registerHomeKeyReceiver) {
		this.registerHomeKeyReceiver = registerHomeKeyReceiver;
	}


	public boolean isRegisterVoicesCmdReceiver() {
		return registerVoicesCmdReceiver;
	}


	public void setRegisterVoicesCmdReceiver(boolean registerVoicesCmdReceiver) {
		this.registerVoicesCmdReceiver = registerVoicesCmdReceiver;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Landscape is requested before super.onCreate, and only when it is not already requested.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		super.onCreate(savedInstanceState);
		thisActivity = this;
		mContext = this;
		// The FxcDefine singleton is obtained before checkKidsMode runs.
		FxcDefine.getInstance(this);
		FxcDefine.checkKidsMode();
		FxcDefine.getInstance(this);

		LogUtil.v("ro.board.chip.name=" + FxcDefine.PUB_CHIP_NAME);
		
		// Runs last, so the subclass handler setup can already use mContext and thisActivity.
		initHandler();
	}


    @Override
    protected void onResume() {
        super.onResume();
		isFront = true;
		thisActivity = this;

		updateWallpaperVisibility(showWallpaper);

		// Unregistering first keeps repeated resumes from stacking a second receiver. The
		// unregister helpers swallow the error for a receiver that is null or not registered.
		if(isRegisterNetReceiver()) {
			unregisterNetReceiver();
			registerNetReceiver();
		}

		if (isRegisterHomeKeyReceiver()) {
			unregisterHomeKeyReceiver();
			registerHomeKeyReceiver();
		}

		if (isRegisterVoicesCmdReceiver()) {
			unregisterVoicesCmdReceiver();
			registerVoicesCmdReceiver();
		}

	}


	@Override
	protected void onPause() {
		super.onPause();
		isFront = false;
		// Only the voice receiver is dropped here. The network receiver stays registered through
		// pause and stop until onDestroy or the next resume replaces it.
		unregisterVoicesCmdReceiver();

	}


	protected void unregisterHomeKeyReceiverOnStop() {
		unregisterHomeKeyReceiver();
	}


	@Override
	protected void onStop() {
		super.onStop();
		isFront = false;

		// Overridable hook, so a subclass can keep the home-key receiver registered while stopped.
		unregisterHomeKeyReceiverOnStop();
		dismissProgressDialog(false);
		System.gc();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterNetReceiver();
		dismissProgressDialog(false);
		if (singleExecutor != null) {
			singleExecutor.shutdown();
		}
	}


	@Override
	public void onLowMemory() {
		super.onLowMemory();
		System.gc();
		Runtime.getRuntime().gc();
	}

	public void switchToFragmentInner(TopCategoryItem item, int groupNum, boolean slideback) {};
	
	/**
	 * 重置 section
	 */
	public void clearChildSection() {};
	
	
	/**
	 * 获取子 section 大小
	 */
	public int getChildSectionSize(int elementID) {
		return 0;
	};
	
	
	public boolean chkTopCategoryAdapterIsNotNull() {
		return false;
	}
	
	
	public ArrayList<TopCategoryItem> getTopCategoryItems() {
		return null;
	}
	
	
	public TopCategoryItem getCurrentTopCategoryItem() {
		return null;
	}
	
	
	public int getCurrentFragmentIndex() {
		return 0;
	}


	public boolean startActivityTryCatch(Intent intent) {
		try {
			// Only ActivityNotFoundException becomes false; any other exception from startActivity
			// propagates.
			startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}


	public long getBootTime() {
		// Whole seconds since boot, counting deep sleep: 3,723,500 ms gives 3723.
		return SystemClock.elapsedRealtime() / 1000;
	}


	/**
	 * <p>
	 * 创建 名称： registerNetReceiver <br>
	 * 功能描述： 注册 net 接收 <br>
	 * 输入参数： <br>
	 * 返回类型：registerNetReceiver<br>
	 * <br>
	 */
	protected void registerNetReceiver() {
		// The receiver gets the application context but is registered on the activity, so it must
		// be unregistered from this activity.
		mNetworkReceiver = new NetworkReceiver(getApplicationContext(), this);
		IntentFilter netFilter = new IntentFilter();
		netFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(mNetworkReceiver, netFilter);
	}


	/**
	 * <p>
	 * 创建 名称： unregisterNetReceiver<br>
	 * 功能描述：<br>
	 * 输入参数： <br>
	 * 返回类型： unregisterNetReceiver <br>
	 * <br>
	 */
	protected void unregisterNetReceiver() {
		// unregisterReceiver throws for a receiver that is not registered; catching it lets this
		// run when nothing is registered, as onResume does before each register.
		try {
			unregisterReceiver(mNetworkReceiver);
		} catch (Exception e) {

		}
		mNetworkReceiver = null;
	}


	/**
	 * <p>
	 * 创建 名称： registerHomeKeyReceiver<br>
	 * 功能描述： 注册home键接收<br>
	 * 输入参数： <br>
	 * 返回类型：void <br>
	 * <br>
	 */
	protected void registerHomeKeyReceiver() {
		mHomeKeyReceiver = new HomeKeyReceiver(this);
		// Filters only ACTION_CLOSE_SYSTEM_DIALOGS; HomeKeyReceiver reports back through
		// onHomeKeyPress.
		registerReceiver(mHomeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
	}


	/**
	 * 
	 * 注销 Home 键处理
	 * 
	 */
	protected void unregisterHomeKeyReceiver() {
		try {
			unregisterReceiver(mHomeKeyReceiver);
		} catch (Exception e) {
		}
		mHomeKeyReceiver = null;
	}
	
	
	/**
	 * <p>
	 * 创建 名称： registerVoicesCmdReceiver <br>
	 * 功能描述： 注册语音命令接收 <br>
	 * 输入参数： <br>
	 * 返回类型：registerVoicesCmdReceiver<br>
	 * <br>
	 */
	protected void registerVoicesCmdReceiver() {
		mVoicesCmdReceiver = new VoicesCmdReceiver(this);
		// One filter for five action strings, three for opening the microphone and two for the
		// app's own voice-command and download-and-run actions.
		IntentFilter netFilter = new IntentFilter();
		netFilter.addAction("com.letv.openmic.with.hardware");
		netFilter.addAction("com.letv.faropenmic.with.hardware");
		netFilter.addAction("com.sharptv.openmic.with.hardware");
		netFilter.addAction("com.welrirel.fxc.receiver.action.VoiceCommand");
		netFilter.addAction("com.welrirel.fxc.receiver.action.DownloadAndRun");
		registerReceiver(mVoicesCmdReceiver, netFilter);
	}


	/**
	 * <p>
	 * 创建 名称： unregisterVoicesCmdReceiver<br>
	 * 功能描述：<br>
	 * 输入参数： <br>
	 * 返回类型： unregisterVoicesCmdReceiver <br>
	 * <br>
	 */
	protected void unregisterVoicesCmdReceiver() {
		try {
			unregisterReceiver(mVoicesCmdReceiver);
		} catch (Exception e) {
		}
		mVoicesCmdReceiver = null;
	}


	protected abstract void initHandler();


	@Override
	public void onHomeKeyPress(boolean isLongPress) {
		dismissProgressDialog(false);
	}


	@Override
	public void changeNetState(boolean isConnectionAvailable) {

	}
	
	
	@Override
	public void changeNetStateAndType(boolean connected, int netType) {

	}
	
	
	@Override
	public void changeRSSIState(String ssid, int rssi) {
	}


	public void hideShadowRecyclerView(){}
	/**
	 * <p>
	 * 创建 名称： dismissProgressDialog <br>
	 * 功能描述： 关闭进度框 <br>
	 * 输入参数：isShowError 是否显示网络错误警告 <br>
	 * 返回类型：void <br>
	 * <br>
	 */
	public abstract void dismissProgressDialog(boolean isShowError);


	public static boolean isDestroy(Activity mActivity) {
		// Null or finishing counts as destroyed. isDestroyed exists only from API 17, so it is
		// checked only there.
		if (mActivity == null || mActivity.isFinishing() ||(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
			return true;
		}else{
			return false;
		}
		
	}

	/**
	 * <p>
	 * 创建 名称： showErrorToast <br>
	 * 功能描述：显示特殊错误 toast <br>
	 * 输入参数：str 错误字符串 <br>
	 * 返回类型：void <br>
	 * <br>
	 */
	public abstract void showErrorToast(String str);


	/**
	 * <p>创建 名称：showProgressDialog<br> 
	 * 功能描述：显示加载进度条<br>
	 * @param id 参数
	 * 返回类型：void	<br>
	 * <br>
	 */
	public abstract void showProgressDialog(int id);

	/**
	 * <p>创建 名称：showToast<br> 
	 * 功能描述：toast 通用显示<br>
	 * @param toast 参数
	 * @param duration 显示时间
	 * 返回类型：void	<br>
	 * <br>
	 */
	public abstract void showToast(String toast, int duration);

	/**
	 * <p>创建 名称：glideLoadImage<br> 
	 * 功能描述：图片通用加载<br>
	 * @param url 图片地址
	 * @param iv 需要显示图片的控件
	 * 返回类型：void	<br>
	 * <br>
	 */
	public abstract void glideLoadImage(String url, ImageView iv);

	/**
	 * <p>创建 名称：autoDetectGlideLoadingImage<br> 
	 * 功能描述：针对少部分图片90度旋转的情况<br>
	 * @param url 图片地址
	 * @param iv 需要显示图片的控件
	 * 返回类型：void	<br>
	 * <br>
	 */
	public abstract void autoDetectGlideLoadingImage(String url, ImageView iv);

	/**
	 * <p>创建 名称：glideParseLoadImage<br> 
	 * 功能描述：针对part122和第三方parse内容字底无图，文字底的情况<br>
	 * @param url 图片地址
	 * @param iv 需要显示图片的控件
	 * 返回类型：void	<br>
	 * <br>
	 */
	public abstract void glideParseLoadImage(String url, ImageView iv);
	/**
	 * <p>创建 名称：glideLoadImageCircleCrop<br>
	 * 功能描述：针对所有施加circlecrop的情况<br>
	 * @param url 图片地址
	 * 返回类型：void	<br>
	 * <br>
	 */
	public abstract void glideLoadImageCircleCrop(String url, ImageView iv);

	/**
	 * <p>创建 名称：glideLoadImageChangeDefault<br> 
	 * 功能描述：图片通用加载<br>
	 * @param url 图片地址
	 * @param iv 需要显示图片的控件
	 * @param resId 需要显示占位图片
	 * 返回类型：void	<br>
	 * <br>
	 */
	public abstract void glideLoadImageChangeDefault(String url, ImageView iv, int resId);
	/**
	 * <p>创建 名称：glideLoadFullScreenImage<br>
	 * 功能描述：图片通用加载<br>
	 * @param url 图片地址
	 * @param iv 需要显示图片的控件
	 * @param overrideResourceId 需要显示占位图片，可为空视域还原最简单的图片，给大背景使用
	 * 返回类型：void	<br>
	 * <br>
	 */
	public abstract void glideLoadFullScreenImage(String url, ImageView iv, Integer overrideResourceId);
	/**
	 * <p>创建 名称：glideLoadNoPlaceHolderImage<br> 
	 * 功能描述：图片通用加载<br>
	 * @param url 图片地址
	 * @param iv 需要显示图片的控件
	 * 返回类型：void	<br>
	 * <br>
	 */
	public abstract void glideLoadNoPlaceHolderImage(String url, ImageView iv);

	/**
	 * <p>创建 名称：glideLoadGifImage<br> 
	 * 功能描述：gif 通用加载<br>
	 * @param url 图片地址
	 * @param iv 需要显示图片的控件
	 * 返回类型：void	<br>
	 * <br>
	 */
	public abstract void glideLoadGifImage(String url, ImageView iv);
	
	public abstract void glidePause();
	
	public abstract void glideResume();
	public abstract void glideLoadGifImage(int res, ImageView iv);

	public abstract void glideLoadDrawableImage(int res, ImageView iv);

	/**
	 * 
	 * 检查当前有网络连接
	 * 
	 */
	public abstract boolean checkNetwork();

	/**
	 * <p>创建 名称：isFirstBoot<br> 
	 * 功能描述：是否第一次开机<br>
	 * @return boolean
	 * 返回类型：boolean	<br>
	 * <br>
	 */
	public boolean isFirstBoot() {
		return false;
	}


	/**
	 * <p>
	 * 创建 名称： getRuntimeCurrentPageID<br>
	 * 功能描述：获取当前界面ID<br>
	 * 输入参数： <br>
	 * 返回类型：int <br>
	 * <br>
	 */
	public int getRuntimeCurrentPageID() {
		return -1;
	}
	

	public boolean requestFocusDetialPage(){
		return true;
	}

	public boolean focusTopCategory(){
		return false;
	}

	public boolean setTopCategoryGridFocusable(boolean focuable){
		return false;
	}


	public void removeAnimbg() {
	}

	public void TopStatusLayoutShow(){}

	public void TopStatusLayoutHide(){}

	public void RunPost(String id, String url){}

	public void AnalyticsChildActionListItemClick(String path, String ute_action_name){}

	public void AnalyticAppOpen(Activity activity, String path_handler, String path_launcher, String packageName, Integer appState, Integer version){}

	public void AnalyticAppStoreOnClick(Activity activity, String path_HP, String path_BC, String appsName, Integer appsPrice, Integer imgSequence){}
	
	public void AnalyticPageStay(final String id, final long startTime, final long pass){}

	public boolean chkFilenameExtension(String str, String s){return false;}
	
	public Intent KeyCenterAccount(Intent intent){return null;}

	public boolean KeyCenterMMP(View view){return true;}
	
	public boolean KeyCenterSettings(View view){return true;}

	public void addMainRecyclerViewOnScrollListener(FxcRecyclerView FxcRecyclerView){}

	public void TopStatusLayoutPlusRequestFocus(){}

	public void TopStatusLayoutPlusFuncRecyclerViewVisibility(int vis){}

	public void UnFocusSelectedTopCategory(){}

	public boolean chkLogin(){return false;}

    public void blockKeyDown(boolean stopKeyDown) {
			// false clears the block at once and leaves any running timer, whose onFinish would
			// also just clear it.
			bStopKeyDown = stopKeyDown;
			
			if (!stopKeyDown)
				return;

        // A new block replaces the old timer, so the 1.5 s restarts from this call; the 500 ms
        // ticks do nothing.
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(1500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
            	bStopKeyDown = false;
            }
        };
        countDownTimer.start();
    }


    public void blockKeyDown(boolean stopKeyDown, long millisInFuture) {
        bStopKeyDown = stopKeyDown;
        if (!stopKeyDown)
            return;

        if (countDownTimer != null)
            countDownTimer.cancel();
        onTickCounter = 0;
        // Ticks come every tenth of the duration, e.g. 2000 ms gives 200 ms ticks. The block
        // clears on the tenth counted tick (counter above 9) or at onFinish, whichever comes
        // first.
        countDownTimer = new CountDownTimer(millisInFuture, millisInFuture / 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // onTickCounter is static, so it is shared with any other instance's timer.
                // onFinish and a new block reset it to 0.
                onTickCounter++;
                if (onTickCounter > 9) {
                    onTickCounter = 0;
                    bStopKeyDown = false;
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                onTickCounter = 0;
                bStopKeyDown = false;
            }
        };
        countDownTimer.start();
    }

	public static void setKeyEventTime(long keyEventTime) {
        mKeyEventTime = keyEventTime;
    }
    
    
    /**
     * Returns true to skip a key that arrives within mRepeatKeyDelayTime of the last accepted one;
     * rejected keys leave the stamp alone, so a held key passes about once per window. With a key
     * accepted at 1000 ms, 1150 returns true and 1210 returns false and becomes the new stamp.
     */
    protected boolean chkRepeatKeyDelay() {
		

		// The first call, or the first after a reset, only records the time and accepts the key.
		if (mKeyEventTime == 0) {
			mKeyEventTime = System.currentTimeMillis();
			return false;
		} else {
			// A negative gap means the wall clock moved back; the stamp is cleared so the next
			// call starts over.
			if ((System.currentTimeMillis() - mKeyEventTime) < 0) {
				mKeyEventTime = 0;
				return false;
			} else
			if ((System.currentTimeMillis() - mKeyEventTime) < mRepeatKeyDelayTime) {
				return true;
			} else {
				mKeyEventTime = System.currentTimeMillis();
				return false;
			}
		}
	}
}
