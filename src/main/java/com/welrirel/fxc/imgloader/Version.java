/*
 * Reports the library version as a fixed string from one static getter.
 */
package com.welrirel.fxc.imgloader;

/**
 * 库版本。
 */
public class Version {

	/**
	 * 获取库的版本编号。
	 */
	public static final String getVer() {
		return "1.9.5";
	}
}
