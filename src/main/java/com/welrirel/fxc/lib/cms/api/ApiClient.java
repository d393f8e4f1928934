/*
 * Declares the lottery activity endpoints as a Retrofit interface. Each method POSTs a
 * caller-built RequestBody to a path relative to the base URL and returns an Observable that runs
 * the request when subscribed, emitting the response converted into that method's info type.
 * LotteryRxApi creates the single implementation and wraps every method with retry and threading.
 */
package com.welrirel.fxc.lib.cms.api;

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

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiClient {

	/**
	 * Paths have no leading slash, so Retrofit appends them to the base URL's path, which here
	 * ends in /fsk_activity_api/, rather than replacing that path.
	 */
	@POST("GetDrawCardPlayNumber")
	Observable<PlayNumberInfo> getDrawCardPlayNumber(@Body RequestBody body);

	@POST("GetActivityResult")
	Observable<ActivityResultInfo> getActivityResult(@Body RequestBody body);

	/**
	 * DrawAward and DrawAwardCard below share the DrawInfo response type, so a change to DrawInfo
	 * affects the parsing of both endpoints.
	 */
	@POST("DrawAward")
	Observable<DrawInfo> drawAward(@Body RequestBody body);
	
	@POST("DrawAwardCard")
	Observable<DrawInfo> drawAwardCard(@Body RequestBody body);

	@POST("GetGuessTopic")
	Observable<GuessInfo> getGuessTopic(@Body RequestBody body);

	@POST("UploadGuessResult")
	Observable<GuessResultInfo> uploadGuessResult(@Body RequestBody body);

	@POST("MakeCardExchange")
	Observable<MakeExchangeInfo> makeCardExchange(@Body RequestBody body);

	@POST("GetCardExchangeResult")
	Observable<ExchangeResultInfo> getCardExchangeResult(@Body RequestBody body);

	@POST("OpenRedPackets")
	Observable<RedInfo> openRedPackets(@Body RequestBody body);


	@POST("SignActivity")
	Observable<SignActivityInfo> signActivity(@Body RequestBody body);

	/**
	 * UpdateResult and UpdateExchangeResult both decode into UpdateResultInfo, so that type must
	 * fit both responses.
	 */
	@POST("UpdateResult")
	Observable<UpdateResultInfo> updateResult(@Body RequestBody body);

	@POST("GetExchangeGift")
	Observable<ExchangeInfo> getExchangeGift(@Body RequestBody body);

	@POST("QueryDailySign")
	Observable<DailySignInfo> queryDailySign(@Body RequestBody body);

	@POST("UpdateExchangeResult")
	Observable<UpdateResultInfo> updateExchangeResult(@Body RequestBody body);

	@POST("RollingDice")
	Observable<RollingDice> rollingDice(@Body RequestBody body);

}
