// Stand-in for the Umeng analytics service (not rebuilt): logs the events it is given.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {
	public static void onResume(Context context) {
		Log.d("MobclickAgent", "onResume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.d("MobclickAgent", "onPause " + context.getClass().getName());
	}

	public static void onEventEnd(Context context, String eventId) {
		Log.d("MobclickAgent", "onEventEnd " + eventId);
	}
}
