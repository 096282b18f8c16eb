// Stand-in for the analytics agent: no analytics server; online params are those saved in the app's "online_config" preferences.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	private static final String TAG = "MobclickAgent";

	public static void onError(Context context) {
		// Only logs a marker that the tests search for, whereas Umeng's agent sets up crash
		// reporting.
		Log.i(TAG, "error reporting on");
	}

	public static void updateOnlineConfig(Context context) {
		// No server to ask: the params already saved are kept.
	}

	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences("online_config", Context.MODE_PRIVATE).getString(key, "");
	}

	public static void onResume(Context context) {
		Log.i(TAG, "session start");
	}

	public static void onPause(Context context) {
		Log.i(TAG, "session end");
	}
}
