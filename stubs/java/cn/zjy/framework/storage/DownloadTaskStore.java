// Stand-in for the download framework's task store: one JSON record per task id in SharedPreferences.
package cn.zjy.framework.storage;

import android.content.Context;
import android.content.SharedPreferences;

import cn.zjy.framework.download.DownloadTask;

import org.json.JSONObject;

public final class DownloadTaskStore {
	private static DownloadTaskStore instance;
	private final SharedPreferences prefs;

	private DownloadTaskStore(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("download_tasks", Context.MODE_PRIVATE);
	}

	public static synchronized DownloadTaskStore getInstance(Context context) {
		if (instance == null) instance = new DownloadTaskStore(context);
		return instance;
	}

	public void save(DownloadTask task) {
		JSONObject json = new JSONObject();
		try {
			json.put("name", task.name).put("savePath", task.savePath).put("url", task.url).put("iconUrl", task.iconUrl)
					.put("totalSize", task.totalSize).put("downloadedSize", task.downloadedSize).put("state", task.state);
		} catch (Exception e) {
		}
		prefs.edit().putString("" + task.id, json.toString()).apply();
	}

	public void delete(DownloadTask task) {
		prefs.edit().remove("" + task.id).apply();
	}
}
