/*
 * Sends lottery activity requests to a remote JSON API through OkHttp, each one on its own
 * AsyncTask. A shared instance works out the site name and base URL once from a system property.
 * Each public call then cancels any live task in its own slot and starts a new task whose first
 * parameter names the endpoint. The task builds either a GET or a JSON POST to the base URL plus
 * that name, then hands the response body or the error to an optional callback.
 */
package com.welrirel.fxc.lottery.api;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.zentaria.lib.receiver.ImpCallback;
import com.zentaria.lib.util.SystemPropUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class LotteryApi
{
	private static final String TAG="LotteryApi";
	public static final String IQIYI_SITE = "IQIYI";
	public static final String ALI_SITE = "YOUKU";
	public static final String BESTV_SITE = "BESTV";
	private static final String BASE_URL = "https://openapi01.logs.";
	private static final String API_URL = "/fsk_activity_api/";
	private static final int ConnectionTimeout = 10;

	/**
	 * Static, so the site and base URL are resolved once per process and shared by every instance.
	 * checkSiteUrl always sets the two fields together.
	 */
	private static String site; //分站点
	private static String url; //基础url
	private Context mContext;
	private static final String TEST_URL = "http://203.0.113.10";
	private static LotteryApi sInstance ;
	/**
	 * Each task field is one slot. Starting a call cancels and replaces only the task in its own
	 * slot, so tasks held in the other slots are left alone.
	 */
	private LotterySDKAsyncTask LotterySDKAsyncTask=null;
	LotterySDKAsyncTask LotteryDataSDKAsyncTask=null;
	LotterySDKAsyncTask LotteryDrawAwardSDKAsyncTask=null;
	LotterySDKAsyncTask LotteryPlayNumberSDKAsyncTask=null;

	public LotteryApi(Context context)
	{
		mContext = context;
	}
	/**
	 * Only the first caller's context is kept; later calls return that same instance whatever
	 * context they pass.
	 */
	public static LotteryApi getInstance(Context context)
	{
		if (sInstance == null)
		{
			synchronized (LotteryApi.class)
			{
				if (sInstance == null)
				{
					sInstance = new LotteryApi(context);
				}
			}
		}

		return sInstance;
	}
	/**
	 * 站点与基础url检测
	 */
	private void checkSiteUrl() {
		// An empty or unmatched property value falls through to the final branch. For example,
		// "ALI" gives the second site constant and BASE_URL + "site-b.example" + API_URL.
		// "TEST_ALI" keeps that site but uses the test URL property, which defaults to TEST_URL,
		// followed by API_URL.
		String prop = SystemPropUtil.getprop("persist.sys.fxc.sdk","");
		String testUrl = SystemPropUtil.getprop("persist.sys.fxc.test_url", TEST_URL);
		Log.v(TAG,"prop = " + prop);
		if (prop.equals("IQIYI")) {
			site = IQIYI_SITE;
			url = BASE_URL + "site-a.example" + API_URL;
		} else if (prop.equals("ALI")) {
			site = ALI_SITE;
			url = BASE_URL + "site-b.example" + API_URL;
		}
		else if (prop.equals("BESTV")) {
			site = BESTV_SITE;
			url = BASE_URL + "site-c.example" + API_URL;
		}
		//测试用
		else if(prop.equals("TEST_IQIYI"))
		{
			site = IQIYI_SITE;
			url =  testUrl + API_URL;
		}
		else if(prop.equals("TEST_ALI"))
		{
			site = ALI_SITE;
			url =  testUrl + API_URL;
		}
		else if(prop.equals("TEST_BESTV"))
		{
			site = BESTV_SITE;
			url =  testUrl + API_URL;
		}
		//end
		else {
			site = IQIYI_SITE;
			url = BASE_URL + "site-a.example" + API_URL;
		}
	}

	/**
	 * 获取分站点
	 */
	public String getSite(){
		// Resolves lazily. Because checkSiteUrl sets both fields, a call here also fills in the
		// base URL.
		if(TextUtils.isEmpty(site)){
			checkSiteUrl();
		}
		return site;
	}

	/**
	 * 获取基础url
	 * @return 返回基础url
	 */
	private String getBaseUrl(){
		if(TextUtils.isEmpty(url)){
			checkSiteUrl();
		}
		return url;
	}
	public void Lottery()
	{
		// A task that is already cancelled is simply replaced. A live one is cancelled with
		// interruption before the new one starts.
		if ( this.LotterySDKAsyncTask != null && !this.LotterySDKAsyncTask.isCancelled()) {
			this.LotterySDKAsyncTask.cancel(true);
			this.LotterySDKAsyncTask = null;
		}
		this.LotterySDKAsyncTask=new LotterySDKAsyncTask();
		this.LotterySDKAsyncTask.execute("GetActivity");

	}
	public void Lottery(ImpCallback callback)
	{
		if ( this.LotterySDKAsyncTask != null && !this.LotterySDKAsyncTask.isCancelled()) {
			this.LotterySDKAsyncTask.cancel(true);
			this.LotterySDKAsyncTask = null;
		}
		this.LotterySDKAsyncTask=new LotterySDKAsyncTask(callback);
		this.LotterySDKAsyncTask.execute("GetActivity");
	}

	public LotterySDKAsyncTask getSDKAsyncTask_LotteryData()
	{
		return LotteryDataSDKAsyncTask;
	}

	public void setSDKAsyncTask_LotteryData(LotterySDKAsyncTask pSDKAsyncTask)
	{
		LotteryDataSDKAsyncTask = pSDKAsyncTask;
	}

	/**
	 * The parameter order is fixed by doInBackground: endpoint name, GameID, AccessToken, Site.
	 */
	public void LotteryData(String GameID,String AccessToken,String Site)
	{
		if (LotteryDataSDKAsyncTask != null && !LotteryDataSDKAsyncTask.isCancelled())
		{
			LotteryDataSDKAsyncTask.cancel(true);
			LotteryDataSDKAsyncTask = null;
		}

		LotteryDataSDKAsyncTask = new LotterySDKAsyncTask();
		LotteryDataSDKAsyncTask.execute("GetActivityResult",GameID,AccessToken,Site);
	}

	public void LotteryData(String GameID,String AccessToken,String Site,ImpCallback callback)
	{
		if (LotteryDataSDKAsyncTask != null && !LotteryDataSDKAsyncTask.isCancelled())
		{
			LotteryDataSDKAsyncTask.cancel(true);
			LotteryDataSDKAsyncTask = null;
		}

		LotteryDataSDKAsyncTask = new LotterySDKAsyncTask(callback);
		LotteryDataSDKAsyncTask.execute("GetActivityResult",GameID,AccessToken,Site);
	}


	public LotterySDKAsyncTask getSDKAsyncTask_LotteryDrawAward()
	{
		return LotteryDrawAwardSDKAsyncTask;
	}

	public void setSDKAsyncTask_LotteryDrawAward(LotterySDKAsyncTask pSDKAsyncTask)
	{
		LotteryDrawAwardSDKAsyncTask = pSDKAsyncTask;
	}

	/**
	 * The order matches the DrawAward case: endpoint, GameID, AccessToken, Site, Model.
	 */
	public void LotteryDrawAward(String GameID,String AccessToken,String Site,String Model)
	{
		if (LotteryDrawAwardSDKAsyncTask != null && !LotteryDrawAwardSDKAsyncTask.isCancelled())
		{
			LotteryDrawAwardSDKAsyncTask.cancel(true);
			LotteryDrawAwardSDKAsyncTask = null;
		}

		LotteryDrawAwardSDKAsyncTask = new LotterySDKAsyncTask();
		LotteryDrawAwardSDKAsyncTask.execute("DrawAward",GameID,AccessToken,Site,Model);
	}

	public void LotteryDrawAward(String GameID,String AccessToken,String Site,String Model,ImpCallback callback)
	{
		if (LotteryDrawAwardSDKAsyncTask != null && !LotteryDrawAwardSDKAsyncTask.isCancelled())
		{
			LotteryDrawAwardSDKAsyncTask.cancel(true);
			LotteryDrawAwardSDKAsyncTask = null;
		}

		LotteryDrawAwardSDKAsyncTask = new LotterySDKAsyncTask(callback);
		LotteryDrawAwardSDKAsyncTask.execute("DrawAward",GameID,AccessToken,Site,Model);
	}

	public LotterySDKAsyncTask getSDKAsyncTask_LotteryPlayNumber()
	{
		return LotteryPlayNumberSDKAsyncTask;
	}

	public void setSDKAsyncTask_LotteryPlayNumber(LotterySDKAsyncTask pSDKAsyncTask)
	{
		LotteryPlayNumberSDKAsyncTask = pSDKAsyncTask;
	}

	/**
	 * IsVIP comes before Site here, matching params[3] and params[4] in the GetDrawCardPlayNumber
	 * case.
	 */
	public void LotteryPlayNumber(String GameID,String AccessToken,String IsVIP,String Site)
	{
		if (LotteryPlayNumberSDKAsyncTask != null && !LotteryPlayNumberSDKAsyncTask.isCancelled())
		{
			LotteryPlayNumberSDKAsyncTask.cancel(true);
			LotteryPlayNumberSDKAsyncTask = null;
		}

		LotteryPlayNumberSDKAsyncTask = new LotterySDKAsyncTask();
		LotteryPlayNumberSDKAsyncTask.execute("GetDrawCardPlayNumber",GameID,AccessToken,IsVIP,Site);
	}

	public void LotteryPlayNumber(String GameID,String AccessToken,String IsVIP,String Site,ImpCallback callback)
	{
		if (LotteryPlayNumberSDKAsyncTask != null && !LotteryPlayNumberSDKAsyncTask.isCancelled())
		{
			LotteryPlayNumberSDKAsyncTask.cancel(true);
			LotteryPlayNumberSDKAsyncTask = null;
		}

		LotteryPlayNumberSDKAsyncTask = new LotterySDKAsyncTask(callback);
		LotteryPlayNumberSDKAsyncTask.execute("GetDrawCardPlayNumber",GameID,AccessToken,IsVIP,Site);
	}

	/**
	 * Passing an empty token makes the request body leave AccessToken out.
	 */
	public void LotteryPlayNumber(String GameID,String IsVIP,String Site,ImpCallback callback){
		LotteryPlayNumber(GameID,"",IsVIP,Site,callback);

	}


	public class LotterySDKAsyncTask extends AsyncTask<String, Void, String>
	{
		/**
		 * Null for tasks built with the no-argument constructor; such tasks only log their result.
		 */
		private ImpCallback impCallback;
		public LotterySDKAsyncTask() {
		}

		public LotterySDKAsyncTask(ImpCallback impCallback) {
			this.impCallback = impCallback;
		}

		@Override
		protected String doInBackground(String... params)
		{
			// params[0] is the endpoint name and is appended directly to the base URL, for example
			// base URL + "GetActivity".
			String sdkType=params[0];
			Log.d(TAG, "sdkType = " + sdkType);

			String url = getBaseUrl();

			Response responses;
			String jsonData=null;
			try
			{
				// A new client is built for every task, with 10-second connect, read and write
				// timeouts taken from ConnectionTimeout.
				OkHttpClient.Builder builder = new OkHttpClient.Builder();
				builder.connectTimeout(ConnectionTimeout, TimeUnit.SECONDS);
				builder.readTimeout(ConnectionTimeout, TimeUnit.SECONDS);
				builder.writeTimeout(ConnectionTimeout, TimeUnit.SECONDS);
				OkHttpClient client = builder.build();

				MediaType mediaType = MediaType.parse("application/json");
				Request request=null;
				JSONObject jsonObject = new JSONObject();
				switch (sdkType)
				{
					case "GetDrawCardPlayNumber":

						Log.d(TAG,"params[1]"+params[1]);
						try
						{
							jsonObject.put("GameID", params[1]);
							// An empty token is left out of the JSON; any other value is sent.
							if(!"".equals(params[2]))
								jsonObject.put("AccessToken", params[2]);
							jsonObject.put("IsVIP", params[3]);
							jsonObject.put("Site", params[4]);
						}
						catch (Exception e)
						{
							// If filling the object fails, GameID is put again so the body still
							// carries it. Keys added before the failure stay in the object.
							try
							{
								jsonObject.put("GameID", params[1]);
							}
							catch (Exception e1) {
								e1.printStackTrace();
							}

						}
						RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
						request = new Request.Builder().post(requestBody).url(url+sdkType).build();
						break;

					case "GetActivity":
						 // Sent as a GET with no body, as is any unknown name in the default
						 // branch.
						 request= new Request.Builder().url(url + sdkType).build();
						break;
					case "GetActivityResult":
						Log.d(TAG,"params[1]"+params[1]);
						try
						{
							jsonObject.put("GameID", params[1]);
							jsonObject.put("AccessToken", params[2]);
							jsonObject.put("Site", params[3]);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}

						RequestBody requestBody2 = RequestBody.create(mediaType, jsonObject.toString());
						request = new Request.Builder().post(requestBody2).url(url + sdkType).build();
						break;
					case "DrawAward":
						Log.d(TAG,"params[1]"+params[1]);
						try
						{
							jsonObject.put("GameID", params[1]);
							jsonObject.put("AccessToken", params[2]);
							jsonObject.put("Site", params[3]);
							jsonObject.put("Model", params[4]);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
						RequestBody requestBody3 = RequestBody.create(mediaType, jsonObject.toString());
						request = new Request.Builder().post(requestBody3).url(url + sdkType).build();
						break;
					default:
						request= new Request.Builder().url(url + sdkType).build();
						break;
				}

				try
				{
					// Blocking here is fine because doInBackground runs off the main thread. A
					// failure in the call or while reading the body reports error code 1.
					responses= client.newCall(request).execute();
					jsonData=  responses.body().string();
					Log.d(TAG,jsonData);
				}
                catch (Exception e)
				{
					e.printStackTrace();
					if (impCallback != null) {
						impCallback.onError(1,e.toString());
					}
				}
			} catch (Exception e) {
				// Code 2 covers failures before the call is made, such as building the client or
				// the request.
				e.printStackTrace();
				if (impCallback != null) {
					impCallback.onError(2,e.toString());
				}
			}finally {
				// onSuccess gets the raw body only when it is non-empty, so an empty body with no
				// exception fires no callback at all. Every callback here runs on the background
				// thread, not the main thread.
				if(impCallback != null  && !TextUtils.isEmpty(jsonData)){
					impCallback.onSuccess(jsonData);
				}
			}
			// The result reaches callers only through the callback; onPostExecute receives null.
			return null;
		}

		@Override
		protected void onCancelled()
		{
			// Reached after a later call in the same slot cancels this task with cancel(true); it
			// only logs.
			Log.d("!!!!!!!!!!!!!!", "asynctack cancelled.....");
			super.onCancelled();
		}
	}
}
