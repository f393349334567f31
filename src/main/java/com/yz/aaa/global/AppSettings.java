package com.yz.aaa.global;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.aaa.MyApplication;

public final class AppSettings {

	private static final String NAME = "app_settings";
	private static final String KEY_LOCK_SCREEN = "lock_screen_enabled";
	private static final String KEY_MESSAGE_TIME = "last_message_time_";
	private static final String KEY_WALLPAPER_SWITCHED = "wallpaper_switched";

	private static final AppSettings instance = new AppSettings();

	public static AppSettings getInstance() {
		return instance;
	}

	private SharedPreferences prefs() {
		return MyApplication.instance.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public boolean isLockScreenEnabled() {
		return prefs().getBoolean(KEY_LOCK_SCREEN, true);
	}

	@SuppressWarnings("deprecation")
	public void refreshMessageState() {
		MyApplication.instance.getSharedPreferences(NAME, Context.MODE_MULTI_PROCESS);
	}

	public long getLastMessageTime(String userName) {
		return prefs().getLong(KEY_MESSAGE_TIME + userName, 0L);
	}

	public void setLastMessageTime(String userName, long time) {
		prefs().edit().putLong(KEY_MESSAGE_TIME + userName, time).apply();
	}

	public void setWallpaperSwitched(boolean switched) {
		prefs().edit().putBoolean(KEY_WALLPAPER_SWITCHED, switched).apply();
	}

	public void loadCurrentWallpaper() {
		setWallpaperSwitched(false);
	}
}
