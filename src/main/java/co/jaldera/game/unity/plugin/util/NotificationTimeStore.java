package co.jaldera.game.unity.plugin.util;

import android.content.SharedPreferences;

import co.jaldera.foundation.utils.extend.LDContextHelper;

/**
 * 记录最近一次启动游戏通知的时间。
 */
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
