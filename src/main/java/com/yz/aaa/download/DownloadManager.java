/*
 * Holds the app's download tasks; getTasks returns the live mutable list, so callers add and
 * remove tasks on it directly.
 */
package com.yz.aaa.download;

import cn.zjy.framework.download.DownloadTask;

import java.util.ArrayList;
import java.util.List;

public final class DownloadManager {
	private final List<DownloadTask> tasks = new ArrayList<>();

	public List<DownloadTask> getTasks() {
		return tasks;
	}
}
