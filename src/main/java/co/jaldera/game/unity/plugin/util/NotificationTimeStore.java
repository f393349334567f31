package co.jaldera.game.unity.plugin.util;

import co.jaldera.foundation.utils.extend.LDContextHelper;

public final class NotificationTimeStore {
	private static final NotificationTimeStore instance = new NotificationTimeStore();

	public static NotificationTimeStore getInstance() {
		return instance;
	}

	public void saveNotifyTime(long time) {
		LDContextHelper.getContext().getSharedPreferences("notification_time", 0).edit().putLong("notify_time", time).commit();
	}
}
