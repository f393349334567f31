/*
 * Singleton that saves a notification time as a long in the private notification_time preferences,
 * written synchronously with commit; each save replaces the last value.
 */
package co.jaldera.game.unity.plugin.util;

import android.content.Context;

import co.jaldera.foundation.utils.extend.LDContextHelper;

public final class NotificationTimeStore {
	private static final NotificationTimeStore instance = new NotificationTimeStore();

	public static NotificationTimeStore getInstance() {
		return instance;
	}

	public void saveNotifyTime(long time) {
		LDContextHelper.getContext().getSharedPreferences("notification_time", Context.MODE_PRIVATE).edit().putLong("notify_time", time).commit();
	}
}
