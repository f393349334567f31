/*
 * A Handler that opens the system share chooser for plain text whenever any message reaches it, on
 * the caller's looper.
 */
package co.jaldera.game.unity.plugin;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ShareHandler extends Handler {
	private final String title, listTitle, text;

	ShareHandler(Looper looper, String title, String listTitle, String subTitle, String url) {
		super(looper);
		this.title = title;
		this.listTitle = listTitle;
		// The subtitle and URL are joined by one space, e.g. "Play now" and a link become "Play
		// now <link>"; a null part becomes the text "null".
		text = subTitle + " " + url;
	}

	@Override
	public void handleMessage(Message msg) {
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, title);
		CallbackCenter.getActivity().startActivity(Intent.createChooser(intent.putExtra(Intent.EXTRA_TEXT, text), listTitle));
	}
}
