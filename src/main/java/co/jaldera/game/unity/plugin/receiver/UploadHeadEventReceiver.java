/*
 * Carries avatar upload results from GameSdkManager.uploadHead to an EditHeadEventDelegate as a
 * broadcast limited to this package. sendEvent packs a URL or a message into an intent, and the
 * one shared receiver unpacks it. Callers set the listener and register before uploading, then
 * unregister once the result arrives.
 */
package co.jaldera.game.unity.plugin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import co.jaldera.game.unity.plugin.delegate.EditHeadEventDelegate;

public final class UploadHeadEventReceiver extends BroadcastReceiver {
	private static final String ACTION = "co.jaldera.game.unity.plugin.ACTION_UPLOAD_HEAD";
	private static final UploadHeadEventReceiver instance = new UploadHeadEventReceiver();
	private EditHeadEventDelegate listener;

	public static UploadHeadEventReceiver getInstance() {
		return instance;
	}

	public static void sendEvent(Context context, String url, String message) {
		// setPackage limits delivery to receivers inside this app's own package.
		context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName()).putExtra("url", url).putExtra("msg", message));
	}

	public void setListener(EditHeadEventDelegate listener) {
		this.listener = listener;
	}

	public void register(Context context) {
		context.registerReceiver(this, new IntentFilter(ACTION));
	}

	public void unregister(Context context) {
		context.unregisterReceiver(this);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String url = intent.getStringExtra("url");
		// A present url means success; otherwise the msg extra is reported as a failure, so
		// senders pass a null url to signal an error.
		if (url != null) listener.onEditHeadSuccess(url);
		else listener.onEditHeadFail(intent.getStringExtra("msg"));
	}
}
