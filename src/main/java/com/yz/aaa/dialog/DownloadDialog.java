/*
 * Modal progress dialog that downloads a URL to a file once shown. onStart runs the transfer on
 * LDHttpClient's executor, and the outcome is posted to the main thread. There the dialog closes
 * and the listener is told of success or failure, so the listener must be set before show.
 */
package com.yz.aaa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import co.jaldera.foundation.utils.net.LDHttpClient;

import com.yz.aaa.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadDialog extends Dialog {
	public interface OnDownloadListener {
		void onDownloadSuccess(Context context);

		void onDownloadFail(Context context);
	}

	private final String url, savePath;
	private final ProgressBar progress;
	private OnDownloadListener listener;

	public DownloadDialog(Context context, String displayName, String url, String savePath) {
		super(context);
		this.url = url;
		this.savePath = savePath;
		setTitle(displayName);
		// Not cancelable, so the user cannot close it during the download.
		setCancelable(false);
		setContentView(R.layout.dialog_download);
		progress = (ProgressBar) findViewById(R.id.pb_download);
	}

	public void setOnDownloadListener(OnDownloadListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onStart() {
		super.onStart();
		LDHttpClient.EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final boolean success = download();
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						dismiss();
						if (success) listener.onDownloadSuccess(getContext());
						else listener.onDownloadFail(getContext());
					}
				});
			}
		});
	}

	private boolean download() {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Any status other than 200, redirects included, counts as failure.
			if (conn.getResponseCode() != 200) return false;
			File file = new File(savePath);
			// Missing parent folders are created; an existing file at the path is overwritten.
			file.getParentFile().mkdirs();
			long total = conn.getContentLength(), done = 0;
			InputStream in = conn.getInputStream();
			try {
				OutputStream out = new FileOutputStream(file);
				try {
					byte[] buf = new byte[8192];
					for (int n; (n = in.read(buf)) > 0;) {
						out.write(buf, 0, n);
						done += n;
						// Progress is a percentage, e.g. 4096 of 8192 bytes gives 50; when the
						// length is unknown (-1), the bar is left untouched.
						if (total > 0) progress.setProgress((int) (done * 100 / total));
					}
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
