/*
 * Wraps the list of draw-card game entries under the JSON key Data on top of BaseResult and prints
 * itself as JSON in toString.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.getDrawCardPlayNumber;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.BaseResult;

import java.util.List;

public class PlayNumberInfo extends BaseResult {

	@SerializedName("Data")
	@Expose
	private List<Datum> data;

	public List<Datum> getData() {
		return data;
	}

	@Override
	public String toString() {
		// A fresh Gson is built on each call, and only @Expose fields are written, inherited and
		// nested ones included.
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		return gson.toJson(this, PlayNumberInfo.class);
	}
}
