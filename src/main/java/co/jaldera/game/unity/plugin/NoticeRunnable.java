package co.jaldera.game.unity.plugin;

/**
 * 公告：无标题的网页对话框。
 */
class NoticeRunnable extends OpenWebViewRunnable {

	NoticeRunnable(String url) {
		super(null, url);
	}
}
