/*
 * Singleton wrapper over the app_settings preferences, opened in multi-process mode on each call
 * so that values written by another process are read again.
 */
package com.yz.aaa.global;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.aaa.MyApplication;

public final class AppSettings {
	private static final AppSettings instance = new AppSettings();

	public static AppSettings getInstance() {
		return instance;
	}

	private SharedPreferences prefs() {
		return MyApplication.instance.getSharedPreferences("app_settings", Context.MODE_MULTI_PROCESS);
	}

	public boolean isLockScreenEnabled() {
		// The lock screen defaults to enabled when the value was never set.
		return prefs().getBoolean("lock_screen_enabled", true);
	}

	public void refreshMessageState() {
		prefs();
	}

	public long getLastMessageTime(String userName) {
		// Message times are kept per user name, e.g. user "amy" uses last_message_time_amy; an
		// unset time returns 0.
		return prefs().getLong("last_message_time_" + userName, 0L);
	}

	public void setLastMessageTime(String userName, long time) {
		prefs().edit().putLong("last_message_time_" + userName, time).apply();
	}

	public void setWallpaperSwitched(boolean switched) {
		prefs().edit().putBoolean("wallpaper_switched", switched).apply();
	}

	public void loadCurrentWallpaper() {
		// Loading resets the switched flag to false.
		setWallpaperSwitched(false);
	}
}
