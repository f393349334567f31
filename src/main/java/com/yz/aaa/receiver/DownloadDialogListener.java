/*
 * Handles the end of a download dialog: on success it opens the saved file as an Android package
 * to install, and on failure it shows a short error toast.
 */
package com.yz.aaa.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yz.aaa.R;
import com.yz.aaa.dialog.DownloadDialog;
import com.yz.aaa.global.ToastUtil;

import java.io.File;

final class DownloadDialogListener implements DownloadDialog.OnDownloadListener {
	private final String savePath;

	DownloadDialogListener(DownloadReceiver receiver, String savePath) {
		this.savePath = savePath;
	}

	@Override
	public void onDownloadSuccess(Context context) {
		// NEW_TASK lets the intent start from a context that is not an activity.
		Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent.setDataAndType(Uri.fromFile(new File(savePath)), "application/vnd.android.package-archive"));
	}

	@Override
	public void onDownloadFail(Context context) {
		ToastUtil.show(context, context.getString(R.string.download_fail));
	}
}
