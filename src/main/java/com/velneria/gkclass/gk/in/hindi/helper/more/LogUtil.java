/*
 * Thin wrappers over Android's Log that forward each tag and message at the matching level, but
 * only while the static isLog flag is true.
 */
package com.velneria.gkclass.gk.in.hindi.helper.more;

import android.util.Log;

public class LogUtil {

	/**
	 * Setting this false silences every method here; nothing in this class changes it.
	 */
	private static boolean isLog = true;

	public static void v(String tag, String msg) {
		if (isLog) {
			Log.v(tag, msg);
		}
	}

	public static void d(String tag, String msg) {
		if (isLog) {
			Log.d(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (isLog) {
			Log.i(tag, msg);
		}
	}

	public static void w(String tag, String msg) {
		if (isLog) {
			Log.w(tag, msg);
		}
	}
	
	public static void e(String tag, String msg) {
		if (isLog) {
			Log.e(tag, msg);
		}
	}

}
