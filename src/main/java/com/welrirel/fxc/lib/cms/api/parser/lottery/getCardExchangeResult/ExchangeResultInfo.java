/*
 * Wraps a list of card exchange entries found under the JSON key Data, alongside whatever
 * BaseResult holds, and renders itself back to JSON in toString.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.getCardExchangeResult;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.BaseResult;

import java.util.List;

public class ExchangeResultInfo extends BaseResult {

	/**
	 * Stays null when the response has no Data key, and Gson then leaves the key out of toString
	 * output because it skips nulls by default.
	 */
	@SerializedName("Data")
	@Expose
	private List<Datum> data = null;

	public List<Datum> getData() {
		return data;
	}

	@Override
	public String toString() {
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		return gson.toJson(this, ExchangeResultInfo.class);
	}
}
