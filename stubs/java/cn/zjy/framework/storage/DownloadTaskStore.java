// Stand-in for the download framework's task store: one JSON record per task id in SharedPreferences.
package cn.zjy.framework.storage;

import android.content.Context;
import android.content.SharedPreferences;

import cn.zjy.framework.download.DownloadTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadTaskStore {
	private static DownloadTaskStore instance;
	private final SharedPreferences prefs;

	private DownloadTaskStore(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("download_tasks", Context.MODE_PRIVATE);
	}

	public static synchronized DownloadTaskStore getInstance(Context context) {
		if (instance == null) {
			instance = new DownloadTaskStore(context);
		}
		return instance;
	}

	public void save(DownloadTask task) {
		try {
			JSONObject json = new JSONObject().put("id", task.id).put("name", task.name)
					.put("savePath", task.savePath).put("url", task.url).put("iconUrl", task.iconUrl)
					.put("totalSize", task.totalSize).put("downloadedSize", task.downloadedSize)
					.put("state", task.state.name());
			prefs.edit().putString(String.valueOf(task.id), json.toString()).apply();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	public void delete(DownloadTask task) {
		prefs.edit().remove(String.valueOf(task.id)).apply();
	}
}
