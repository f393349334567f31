package co.jaldera.game.unity.plugin.task;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.foundation.utils.net.LDHttpClient;
import co.jaldera.foundation.utils.net.LDResponseHandle;
import co.jaldera.game.unity.plugin.util.cropview.ChannelReader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NotificationConfigTask {
	private static final String URL = "http://plugin.api.example/plugin/notification/config?channel=";

	public static NotificationConfigTask create() {
		return new NotificationConfigTask();
	}

	public void execute() {
		LDHttpClient.get(URL + ChannelReader.getChannelId(), new LDResponseHandle() {
			@Override
			public void onCallback(String text) {
				try {
					JSONArray list = new JSONObject(text).getJSONArray("list");
					for (int i = 0; i < list.length(); i++) {
						JSONObject item = list.getJSONObject(i);
						LDContextHelper.getContext().getSharedPreferences("time" + item.getInt("hour"), 0).edit().clear()
								.putInt("oper", item.optInt("oper", -1)).putInt("state", item.optInt("state", -1))
								.putString("sendtime", item.optString("sendtime")).putString("title", item.optString("title"))
								.putString("content", item.optString("content")).commit();
					}
				} catch (Exception e) {
					onFail();
				}
			}

			@Override
			public void onFail() {
				System.out.println("notification config not loaded");
			}
		});
	}
}
