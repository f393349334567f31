/*
 * Fetches the notification schedule for this channel and stores each entry in its own
 * SharedPreferences file named after the entry's hour.
 */
package co.jaldera.game.unity.plugin.task;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.foundation.utils.net.LDHttpClient;
import co.jaldera.foundation.utils.net.LDResponseHandle;
import co.jaldera.game.unity.plugin.util.cropview.ChannelReader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NotificationConfigTask {
	public static NotificationConfigTask create() {
		return new NotificationConfigTask();
	}

	public void execute() {
		LDHttpClient.get("http://plugin.api.example/plugin/notification/config?channel=" + ChannelReader.getChannelId(), new LDResponseHandle() {
			@Override
			public void onCallback(String text) {
				try {
					// A malformed reply stops the loop and entries already written stay; a network
					// failure changes nothing.
					JSONArray list = new JSONObject(text).getJSONArray("list");
					for (int i = 0; i < list.length(); i++) {
						JSONObject o = list.getJSONObject(i);
						// For example, an entry with hour 20 lands in file "time20". clear() drops
						// stale keys first, and a missing oper or state is stored as -1.
						LDContextHelper.getContext().getSharedPreferences("time" + o.getInt("hour"), 0).edit().clear()
								.putInt("oper", o.optInt("oper", -1)).putInt("state", o.optInt("state", -1))
								.putString("sendtime", o.optString("sendtime")).putString("title", o.optString("title"))
								.putString("content", o.optString("content")).commit();
					}
				} catch (Exception e) {
				}
			}

			@Override
			public void onFail() {
			}
		});
	}
}
