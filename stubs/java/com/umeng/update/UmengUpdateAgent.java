// Stand-in for the Umeng update service (not rebuilt): asks nobody and answers "no update" unless a test set an answer.
package com.umeng.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

public final class UmengUpdateAgent {
	public static final int STATUS_YES = 0;
	public static final int STATUS_NO = 1;

	private static UmengUpdateListener listener;
	private static UpdateResponse response;

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	public static void setStandInResponse(UpdateResponse updateResponse) {
		response = updateResponse;
	}

	public static void forceUpdate(Context context) {
		final UmengUpdateListener target = listener;
		final UpdateResponse answer = response;
		if (target == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				boolean yes = answer != null && answer.hasUpdate;
				target.onUpdateReturned(yes ? STATUS_YES : STATUS_NO, answer);
			}
		});
	}

	public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
		AlertDialog dialog = new AlertDialog.Builder(context)
				.setTitle("发现新版本 " + (updateInfo.version == null ? "" : updateInfo.version))
				.setMessage(updateInfo.updateLog)
				.setPositiveButton("立即更新", null)
				.setNegativeButton("以后再说", null)
				.create();
		if (!(context instanceof Activity)) {
			dialog.getWindow().setType(Build.VERSION.SDK_INT >= 26
					? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
					: WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		dialog.show();
	}
}
