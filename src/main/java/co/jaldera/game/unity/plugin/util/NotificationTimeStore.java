package co.jaldera.game.unity.plugin.util;

import android.content.SharedPreferences;

import co.jaldera.foundation.utils.extend.LDContextHelper;

public final class NotificationTimeStore {
	private static final NotificationTimeStore instance = new NotificationTimeStore();

	public static NotificationTimeStore getInstance() {
		return instance;
	}

	public void saveNotifyTime(long time) {
		SharedPreferences preferences = LDContextHelper.getContext().getSharedPreferences("notification_time", 0);
		preferences.edit().putLong("notify_time", time).commit();
	}
}
