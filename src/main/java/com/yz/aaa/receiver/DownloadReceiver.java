/*
 * Turns a broadcast carrying a display name, download URL and save path into a download dialog,
 * with a listener that also gets the save path.
 */
package com.yz.aaa.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.yz.aaa.dialog.DownloadDialog;

public final class DownloadReceiver extends BroadcastReceiver{

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		final String _displayName = intent.getStringExtra("_displayName");
		final String _downUrl = intent.getStringExtra("_downUrl");
		final String _savePath = intent.getStringExtra("_savePath");
		final DownloadDialog dialog = new DownloadDialog(context, _displayName, _downUrl, _savePath);
		// The dialog is shown from a receiver context with no activity window, so its window is
		// given the system-alert type to appear over other apps.
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		dialog.setOnDownloadListener(new DownloadDialogListener(this, _savePath));
		dialog.show();
	}
}
