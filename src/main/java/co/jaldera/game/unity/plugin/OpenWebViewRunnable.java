package co.jaldera.game.unity.plugin;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class OpenWebViewRunnable implements Runnable {
	private final String title;
	private final String url;

	OpenWebViewRunnable(String title, String url) {
		this.title = title;
		this.url = url;
	}

	@Override
	public void run() {
		Activity activity = CallbackCenter.getActivity();
		WebView webView = new WebView(activity);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);
		Dialog dialog = new Dialog(activity);
		if (TextUtils.isEmpty(title)) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		else dialog.setTitle(title);
		dialog.setContentView(webView);
		dialog.show();
	}
}
