package co.jaldera.game.unity.plugin;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ShareHandler extends Handler {
	private final String title;
	private final String listTitle;
	private final String subTitle;
	private final String url;

	ShareHandler(Looper looper, String title, String listTitle, String subTitle, String url) {
		super(looper);
		this.title = title;
		this.listTitle = listTitle;
		this.subTitle = subTitle;
		this.url = url;
	}

	@Override
	public void handleMessage(Message msg) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, subTitle + " " + url);
		CallbackCenter.getActivity().startActivity(Intent.createChooser(intent, listTitle));
	}
}
