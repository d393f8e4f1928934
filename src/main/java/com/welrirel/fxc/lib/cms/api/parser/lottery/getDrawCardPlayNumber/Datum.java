/*
 * Holds one game entry of a draw-card response: identifiers, start and end times, a set of int
 * counters, a nested UpdateInfo, two lists and a marquee string, all filled by Gson from the named
 * JSON keys and exposed only through getters. Fields are not kept next to their getters, so a
 * getter may return a field declared below it, which Java allows.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.getDrawCardPlayNumber;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

	@SerializedName("GameId")
	@Expose
	private String gameId;
	@SerializedName("CardNumber")
	@Expose
	private String cardNumber;
	@SerializedName("GameStartTime")
	@Expose
	private long gameStartTime;
	@SerializedName("GameEndTime")
	@Expose
	private long gameEndTime;
	@SerializedName("GameState")
	@Expose
	private String gameState;
	/**
	 * These int counters and the ones below fall back to 0 when their key is missing, so a count
	 * of 0 cannot be told apart from an absent value.
	 */
	@SerializedName("GuessPlayed")
	@Expose
	private int guessPlayed;
	@SerializedName("GuessNumber")
	@Expose
	private int guessNumber;
	@SerializedName("PlayNumber")
	@Expose
	private int playNumber;
	@SerializedName("DailySignNumber")
	@Expose
	private int dailySignNumber;
	@SerializedName("SignNumber")
	@Expose
	private int signNumber;
	@SerializedName("ExchangeNumber")
	@Expose
	private int exchangeNumber;
	@SerializedName("UpdateInfo")
	@Expose
	private UpdateInfo updateInfo;
	@SerializedName("GiftId")
	@Expose
	private String giftId;



	@SerializedName("ActivityPicList")
	private List<ActivityPicList> activityPicList = null;
	@SerializedName("BagCount")
	@Expose
	private int bagCount;
	@SerializedName("Integration")
	@Expose
	private int integration;

	public String getCardNumber() {
		return cardNumber;
	}

	public int getDailySignNumber() {
		return dailySignNumber;
	}

	public long getGameStartTime() {
		return gameStartTime;
	}

	public int getSignNumber() {
		return signNumber;
	}

	public String getGameMarquee() {
		return gameMarquee;
	}

	@SerializedName("SignList")
	@Expose

	private List<SignList> signList = null;
	@SerializedName("KeyNumber")
	@Expose
	private int keyNumber;
	@SerializedName("Position")
	@Expose
	private int position;
	@SerializedName("GameMarquee")
	private String gameMarquee;

	public long getGameEndTime() {
		return gameEndTime;
	}

	public String getGameState() {
		return gameState;
	}

	public String getGiftId() {
		return giftId;
	}


	public int getGuessPlayed() {
		return guessPlayed;
	}

	public String getGameId() {
		return gameId;
	}


	public UpdateInfo getUpdateInfo() {
		return updateInfo;
	}

	public int getIntegration() {
		return integration;
	}

	public int getGuessNumber() {
		return guessNumber;
	}

	public List<ActivityPicList> getActivityPicList() {
		return activityPicList;
	}

	public List<SignList> getSignList() {
		return signList;
	}


	public int getExchangeNumber() {
		return exchangeNumber;
	}

	public int getBagCount() {
		return bagCount;
	}

	public int getPlayNumber() {
		return playNumber;
	}

	public int getPosition() {
		return position;
	}


	public int getKeyNumber() {
		return keyNumber;
	}



}
