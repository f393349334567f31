/*
 * Opens the given URL in the web view dialog with no title bar.
 */
package co.jaldera.game.unity.plugin;

class NoticeRunnable extends OpenWebViewRunnable {
	NoticeRunnable(String url) {
		super(null, url);
	}
}
