/*
 * Builds a DownloadTask from an id, name, save path, download URL and icon URL.
 */
package com.yz.aaa.download;

import cn.zjy.framework.download.DownloadTask;

public final class DownloadTaskFactory {
	public static DownloadTask create(long id, String name, String path, String url, String iconUrl, ResourceType type) {
		return new DownloadTask(id, name, path, url, iconUrl);
	}
}
