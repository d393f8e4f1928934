/*
 * Thin wrapper over android.util.Log that prefixes every message with the calling file, method and
 * line number. A single static switch turns all output on or off, and a static tag is shared by
 * the one-argument methods. The two-argument methods take their own tag and add no level label.
 */
package com.zentaria.lib.log;

import android.util.Log;

public class LogUtil {

	/**
	 * Static, so setTag changes the tag for every later one-argument call in the process; the
	 * two-argument overloads ignore it.
	 */
	private static String TAG = "FxcLog";
	/**
	 * Checked by all ten logging methods before they build anything; buildMessage itself is not
	 * gated and still walks the stack when called directly.
	 */
	private static boolean logGate = true;


	public static void setTag(String msg) {
		TAG = msg;
	}


	public static void open(boolean isOpen) {
		logGate = isOpen;
	}


	public static void i(String msg) {
		if (logGate)
			Log.i(TAG, "[info]" + buildMessage(msg));
	}


	public static void d(String msg) {
		if (logGate)
			Log.d(TAG, "[debug]" + buildMessage(msg));
	}


	public static void e(String msg) {
		if (logGate)
			Log.e(TAG, "[errer]" + buildMessage(msg));
	}


	public static void v(String msg) {
		if (logGate)
			Log.v(TAG, "[verbose]" + buildMessage(msg));
	}


	public static void w(String msg) {
		if (logGate)
			Log.w(TAG, "[warn]" + buildMessage(msg));
	}


	public static void i(String tag, String msg) {
		if (logGate)
			Log.i(tag, buildMessage(msg));
	}


	public static void d(String tag, String msg) {
		if (logGate)
			Log.d(tag, buildMessage(msg));
	}


	public static void e(String tag, String msg) {
		if (logGate)
			Log.e(tag, buildMessage(msg));
	}


	public static void v(String tag, String msg) {
		if (logGate)
			Log.v(tag, buildMessage(msg));
	}


	public static void w(String tag, String msg) {
		if (logGate)
			Log.w(tag, buildMessage(msg));
	}


	public static String buildMessage(String msg) {
		StackTraceElement caller = (new Throwable()).fillInStackTrace().getStackTrace()[2];
		String fileName = caller.getFileName();
		String methodName = caller.getMethodName();
		String lineNumber = caller.getLineNumber() + "]";
		StringBuilder callerDetail = new StringBuilder();
		callerDetail.append("[");
		callerDetail.append(fileName);
		callerDetail.append(".");
		callerDetail.append(methodName);
		callerDetail.append("#");
		callerDetail.append(lineNumber);
		callerDetail.append(msg);
		return callerDetail.toString();
	}
}
