/*
 * One picture entry with its position, read by Gson; a missing Position reads as 0 and a missing
 * PicUrl as null.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.getDrawCardPlayNumber;

import com.google.gson.annotations.SerializedName;

public class ActivityPicList {

	@SerializedName("Position")
	private int position;
	@SerializedName("PicUrl")
	private String picUrl;

	public int getPosition() {
		return position;
	}

	public String getPicUrl() {
		return picUrl;
	}
}
