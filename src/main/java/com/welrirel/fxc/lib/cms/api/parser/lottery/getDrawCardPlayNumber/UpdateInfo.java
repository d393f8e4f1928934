/*
 * Holds the nested UpdateInfo object of a draw-card entry: a version code of open type plus seven
 * strings read by Gson from the keys named in each annotation, with getters only.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.getDrawCardPlayNumber;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateInfo {

	/**
	 * Declared as Object, so Gson picks the Java type from the JSON value: a number such as 12
	 * arrives as Double 12.0, a string as String, a nested object as a map, so callers must check
	 * the type before casting.
	 */
	@SerializedName("VersionCode")
	@Expose
	private Object versionCode;
	@SerializedName("ProgressLayout")
	@Expose
	private String progressLayout;
	@SerializedName("ProgressFG")
	@Expose
	private String progressFG;
	@SerializedName("UpdateUrl")
	@Expose
	private String updateUrl;
	@SerializedName("ProgressBG")
	@Expose
	private String progressBG;
	@SerializedName("UpdateBG")
	@Expose
	private String updateBG;
	@SerializedName("VersionName")
	@Expose
	private String versionName;
	@SerializedName("UpdateMD5")
	@Expose
	private String updateMD5;

	public String getProgressLayout() {
		return progressLayout;
	}

	public Object getVersionCode() {
		return versionCode;
	}

	public String getProgressFG() {
		return progressFG;
	}

	public String getUpdateUrl() {
		return updateUrl;
	}

	public String getProgressBG() {
		return progressBG;
	}

	public String getUpdateBG() {
		return updateBG;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getUpdateMD5() {
		return updateMD5;
	}


}
