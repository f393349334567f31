/*
 * A Handler that puts a fixed string on the system clipboard when a message arrives, so the copy
 * runs on the looper the caller supplies.
 */
package co.jaldera.game.unity.plugin;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import co.jaldera.foundation.utils.extend.LDContextHelper;

class CopyStringHandler extends Handler {
	private final String text;

	CopyStringHandler(Looper looper, String text) {
		super(looper);
		this.text = text;
	}

	@Override
	public void handleMessage(Message msg) {
		// Any message triggers the copy and its contents are ignored; the clip label is the
		// literal "text".
		Context context = LDContextHelper.getContext();
		((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
	}
}
