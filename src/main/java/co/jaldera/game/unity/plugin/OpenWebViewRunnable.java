/*
 * Shows a URL inside a WebView placed in a plain dialog over CallbackCenter's activity; it creates
 * views, so it must run on the UI thread.
 */
package co.jaldera.game.unity.plugin;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class OpenWebViewRunnable implements Runnable {
	private final String title, url;

	OpenWebViewRunnable(String title, String url) {
		this.title = title;
		this.url = url;
	}

	@Override
	public void run() {
		WebView webView = new WebView(CallbackCenter.getActivity());
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// an external browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);
		Dialog dialog = new Dialog(CallbackCenter.getActivity());
		// A null or empty title removes the title bar; requestWindowFeature must come before
		// setContentView.
		if (TextUtils.isEmpty(title)) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		else dialog.setTitle(title);
		dialog.setContentView(webView);
		dialog.show();
	}
}
