/*
 * Holds one entry of a card exchange result, filled by Gson from the JSON keys named in each
 * SerializedName annotation and read only through getters.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.getCardExchangeResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

	@SerializedName("ExchangeId")
	@Expose
	private long exchangeId;
	@SerializedName("Time")
	@Expose
	private long time;
	@SerializedName("GiftName")
	@Expose
	private String giftName;
	@SerializedName("ReceivePhone")
	@Expose
	private String receivePhone;
	/**
	 * Integer, unlike the long fields, stays null when the key is missing, so unboxing
	 * getExchangeCard's value can throw NullPointerException.
	 */
	@SerializedName("ExchangeCard")
	@Expose
	private Integer exchangeCard;

	public Integer getExchangeCard() {
		return exchangeCard;
	}

	public long getTime() {
		return time;
	}

	public String getGiftName() {
		return giftName;
	}

	public String getReceivePhone() {
		return receivePhone;
	}

	public long getExchangeId() {
		return exchangeId;
	}
}
