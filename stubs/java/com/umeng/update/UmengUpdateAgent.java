// Stand-in for the Umeng update service (not rebuilt): answers "no update" unless a test set an answer.
package com.umeng.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

public final class UmengUpdateAgent {
	private static UmengUpdateListener listener;
	private static UpdateResponse response;

	public static void setUpdateListener(UmengUpdateListener l) {
		listener = l;
	}

	public static void setStandInResponse(UpdateResponse r) {
		response = r;
	}

	/**
	 * Unlike Umeng's forceUpdate, which asks its server, this one never goes online. It reports
	 * the response set by setStandInResponse, or "no update" when none was set.
	 */
	public static void forceUpdate(Context context) {
		final UmengUpdateListener target = listener;
		final UpdateResponse answer = response;
		// status 0: an update is there, 1: none
		if (target != null) new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				target.onUpdateReturned(answer != null && answer.hasUpdate ? 0 : 1, answer);
			}
		});
	}

	public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
		AlertDialog dialog = new AlertDialog.Builder(context).setTitle("发现新版本 " + updateInfo.version).setMessage(updateInfo.updateLog)
				.setPositiveButton("立即更新", null).setNegativeButton("以后再说", null).create();
		if (!(context instanceof Activity)) dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		dialog.show();
	}
}
