/*
 * Application subclass that exposes itself through a static field and owns one DownloadManager.
 */
package com.yz.aaa;

import co.jaldera.game.unity.plugin.GameApplication;

import com.yz.aaa.download.DownloadManager;

public class MyApplication extends GameApplication {
	public static MyApplication instance;
	private final DownloadManager downloadManager = new DownloadManager();

	@Override
	public void onCreate() {
		// The field is set before super.onCreate, so code run during the parent's setup can
		// already reach it.
		instance = this;
		super.onCreate();
	}

	public DownloadManager getDownloadManager() {
		return downloadManager;
	}
}
