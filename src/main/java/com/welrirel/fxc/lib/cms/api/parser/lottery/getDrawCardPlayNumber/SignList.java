/*
 * Holds one element of the SignList array in the draw-card Datum: a type code string and three int
 * counts read by Gson from their named keys, with getters only.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.getDrawCardPlayNumber;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignList {

	@SerializedName("SignTypeCode")
	@Expose
	private String signTypeCode;
	@SerializedName("SignCount")
	@Expose
	private int signCount;
	/**
	 * Like the other ints here, becomes 0 when its key is absent.
	 */
	@SerializedName("Rate")
	@Expose
	private int rate;
	@SerializedName("TotalCount")
	@Expose
	private int totalCount;

	public int  getTotalCount() {
		return totalCount;
	}

	public int getSignCount() {
		return signCount;
	}

	public int getRate() {
		return rate;
	}

	public String getSignTypeCode() {
		return signTypeCode;
	}
}
