/*
 * Chooses the site and server address from Android system properties, builds one shared Retrofit
 * ApiClient, and exposes one method per endpoint. Each of these methods runs its request on the IO
 * scheduler with retries and delivers the parsed result on the main thread. initURL hands BaseApi
 * the url chosen by checkSiteUrl, and site and url are static, so once set they are reused by
 * every instance. Every request is tracked by a ParserObserver in a per-instance list so cancelApi
 * can cancel them together.
 */
package com.welrirel.fxc.lib.cms.api;

import android.text.TextUtils;

import com.zentaria.lib.api.BaseApi;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.util.SystemPropUtil;
import com.welrirel.fxc.lib.cms.api.callback.ApiResponse;
import com.welrirel.fxc.lib.cms.api.callback.ParserObserver;
import com.welrirel.fxc.lib.cms.api.callback.RetryFunction;
import com.welrirel.fxc.lib.cms.api.parser.lottery.dailySign.DailySignInfo;
import com.welrirel.fxc.lib.cms.api.parser.lottery.drawAward.DrawInfo;
import com.welrirel.fxc.lib.cms.api.parser.lottery.getActivityResult.ActivityResultInfo;
import com.welrirel.fxc.lib.cms.api.parser.lottery.getCardExchangeResult.ExchangeResultInfo;
import com.welrirel.fxc.lib.cms.api.parser.lottery.getDrawCardPlayNumber.PlayNumberInfo;
import com.welrirel.fxc.lib.cms.api.parser.lottery.getExchangeGift.ExchangeInfo;
import com.welrirel.fxc.lib.cms.api.parser.lottery.getGuessTopic.GuessInfo;
import com.welrirel.fxc.lib.cms.api.parser.lottery.makeCardExchange.MakeExchangeInfo;
import com.welrirel.fxc.lib.cms.api.parser.lottery.openRedPackets.RedInfo;
import com.welrirel.fxc.lib.cms.api.parser.lottery.rollingDice.RollingDice;
import com.welrirel.fxc.lib.cms.api.parser.lottery.signActivity.SignActivityInfo;
import com.welrirel.fxc.lib.cms.api.parser.lottery.updateResult.UpdateResultInfo;
import com.welrirel.fxc.lib.cms.api.parser.lottery.uploadGuessResult.GuessResultInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class LotteryRxApi extends BaseApi {

	/**
	 * Static so every instance shares one Retrofit proxy; it is only assigned while null, so once
	 * created it is never replaced.
	 */
	private static ApiClient apiClient;

	// 测试地址
	private static final String TEST_URL = "http://test-server.example";

	// 服务器地址
	private static final String BASE_URL = "https://openapi01.logs.";

	private static final String API_URL = "/fsk_activity_api/";

	public static final String ALI_SITE = "YOUKU";
	public static final String IQIYI_SITE = "IQIYI";
	public static final String BESTV_SITE = "BESTV";
	/**
	 * checkSiteUrl sets site and url together in every branch, so a non-empty value in either
	 * means the other is set too.
	 */
	private static String site;

	private static String url;

	/**
	 * Holds one observer per request started on this instance. Nothing here removes an observer
	 * when its request ends, so the list keeps every one created since the last cancelApi.
	 */
	private ArrayList<ParserObserver<?>> parserObservers = new ArrayList<ParserObserver<?>>();

	public LotteryRxApi() {
    // The constructor exists to fill the static apiClient from the retrofit instance inherited
    // from BaseApi; later instances keep the existing proxy.
    if (apiClient == null) {
      apiClient = retrofit.create(ApiClient.class);
    }
	}

	public static ApiClient getInstance() {
    if (apiClient == null) {
      synchronized (LotteryRxApi.class) {
        if (apiClient == null) {
          // The new instance is discarded: constructing it only runs the constructor that fills
          // apiClient, and the second null check inside the lock stops two threads from both doing
          // so.
          new LotteryRxApi();
        }
      }
    }
		return apiClient;
	}

	@Override
	protected void initURL() {
		// useUrl is the base address field inherited from BaseApi; getBaseUrl resolves it lazily
		// from system properties.
		useUrl = getBaseUrl();
	}

	/**
	 * getSite and getBaseUrl both call checkSiteUrl only while their static field is empty, so a
	 * property change after the first lookup is not picked up.
	 */
	public String getSite() {
		if (TextUtils.isEmpty(site)) {
			checkSiteUrl();
		}
		return site;
	}

	private String getBaseUrl() {
		if (TextUtils.isEmpty(url)) {
			checkSiteUrl();
		}

		return url;
	}

	// Picks the site and server address from the SDK system property
	private void checkSiteUrl() {
		// An unset property yields the empty default, which matches no branch and lands in the
		// final else.
		String prop = SystemPropUtil.getprop("persist.sys.fxc.sdk", "");
		// The test address has its own overriding property and is used only by the TEST_ branches.
		String testUrl = SystemPropUtil.getprop("persist.sys.fxc.test_url", TEST_URL);
		LogUtil.v("prop = " + prop);

		if (prop.equals(IQIYI_SITE)) {
			site = IQIYI_SITE;
			url = BASE_URL + "partner-one.example" + API_URL;

		} else if (prop.equals("ALI")) {
			site = ALI_SITE;
			url = BASE_URL + "partner-two.example" + API_URL;

		} else if (prop.equals(BESTV_SITE)) {
			site = BESTV_SITE;
			url = BASE_URL + "partner-three.example" + API_URL;

		} else if (prop.equals("TEST_IQIYI")) {
			site = IQIYI_SITE;
			url = testUrl + API_URL;

		} else if (prop.equals("TEST_ALI")) {
			site = ALI_SITE;
			url = testUrl + API_URL;

		} else if (prop.equals("TEST_BESTV")) {
			site = BESTV_SITE;
			url = testUrl + API_URL;

		} else {
			// Any other value, including empty, takes the same site and url as the first branch.
			site = IQIYI_SITE;
			url = BASE_URL + "partner-one.example" + API_URL;
		}
	}

	public void cancelApi() {
		// onCancel runs on each observer in insertion order, then the list is cleared so a later
		// cancelApi does not cancel them again. Requests started on other instances are untouched
		// because the list belongs to this instance.
		if (parserObservers != null && parserObservers.size() > 0) {
			for (int i = 0; i < parserObservers.size(); i++) {
				parserObservers.get(i).onCancel();
			}
			parserObservers.clear();
		}
	}

	protected ParserObserver<?> getNewInsertParserObserver(
			ApiResponse<?> response) {
		// Passing response into ParserObserver is the only link shown between the Rx chain and the
		// caller's callback.
		ParserObserver<?> observer = new ParserObserver<>(response);
		parserObservers.add(observer);
		return observer;
	}

	public void getDrawCardPlayNumber(ApiResponse<PlayNumberInfo> response,
			RequestBody body) {
		// retryWhen sits before subscribeOn, so each resubscription that RetryFunction allows runs
		// the request again on the IO scheduler. observeOn then moves every emission, including
		// errors, to the Android main thread before the tracked observer sees it.
		getInstance().getDrawCardPlayNumber(body)
				.retryWhen(new RetryFunction()).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getNewInsertParserObserver(response));
	}

	public void getActivityResult(ApiResponse<ActivityResultInfo> response,
			RequestBody body) {
		// Same chain as getDrawCardPlayNumber; every request method below differs only in the
		// ApiClient method it calls and the response type.
		getInstance().getActivityResult(body).retryWhen(new RetryFunction())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getNewInsertParserObserver(response));
	}

	public void getDrawAward(ApiResponse<DrawInfo> response,
			RequestBody body) {
		// Named getDrawAward but calls the drawAward endpoint; getDrawAwardCard below returns the
		// same DrawInfo type from a different path.
		getInstance().drawAward(body).retryWhen(new RetryFunction())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getNewInsertParserObserver(response));
	}
	
	public void getDrawAwardCard(ApiResponse<DrawInfo> response,
			RequestBody body) {
		getInstance().drawAwardCard(body).retryWhen(new RetryFunction())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getNewInsertParserObserver(response));
	}
	
	public void getGuessTopic(ApiResponse<GuessInfo> response,
			RequestBody body) {
		getInstance().getGuessTopic(body).retryWhen(new RetryFunction())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getNewInsertParserObserver(response));
	}
	
	public void uploadGuessResult(ApiResponse<GuessResultInfo> response,
			RequestBody body) {
		getInstance().uploadGuessResult(body).retryWhen(new RetryFunction())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getNewInsertParserObserver(response));
	}
	
	public void makeCardExchange(ApiResponse<MakeExchangeInfo> response,
			RequestBody body) {
		getInstance().makeCardExchange(body).retryWhen(new RetryFunction())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getNewInsertParserObserver(response));
	}
	
	public void getCardExchangeResult(ApiResponse<ExchangeResultInfo> response,
			RequestBody body) {
		getInstance().getCardExchangeResult(body).retryWhen(new RetryFunction())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getNewInsertParserObserver(response));
	}
	
	public void openRedPackets(ApiResponse<RedInfo> response,
			RequestBody body) {
		getInstance().openRedPackets(body).retryWhen(new RetryFunction())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getNewInsertParserObserver(response));
	}
	
	
	public void signActivity(ApiResponse<SignActivityInfo> response,
			RequestBody body) {
		getInstance().signActivity(body).retryWhen(new RetryFunction())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getNewInsertParserObserver(response));
	}
	
	public void updateResult(ApiResponse<UpdateResultInfo> response,
			RequestBody body) {
		getInstance().updateResult(body).retryWhen(new RetryFunction())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getNewInsertParserObserver(response));
	}
	
	public void getExchangeGift(ApiResponse<ExchangeInfo> response,
			RequestBody body) {
		getInstance().getExchangeGift(body).retryWhen(new RetryFunction())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getNewInsertParserObserver(response));
	}
	
	public void queryDailySign(ApiResponse<DailySignInfo> response,
			RequestBody body) {
		getInstance().queryDailySign(body).retryWhen(new RetryFunction())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getNewInsertParserObserver(response));
	}
	
	public void updateExchangeResult(ApiResponse<UpdateResultInfo> response,
			RequestBody body) {
		// Shares UpdateResultInfo with updateResult but posts to the UpdateExchangeResult path.
		getInstance().updateExchangeResult(body).retryWhen(new RetryFunction())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getNewInsertParserObserver(response));
	}
	
	public void rollingDice(ApiResponse<RollingDice> response,
			RequestBody body) {
		// Each call builds its own RetryFunction and its own tracked observer, so concurrent
		// requests share neither.
		getInstance().rollingDice(body).retryWhen(new RetryFunction())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getNewInsertParserObserver(response));
	}

}
