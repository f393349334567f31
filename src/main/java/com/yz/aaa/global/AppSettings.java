package com.yz.aaa.global;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.aaa.MyApplication;

/**
 * 应用设置（SharedPreferences）
 */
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

	/** 锁屏开关，默认开启 */
	public boolean isLockScreenEnabled() {
		return prefs().getBoolean(KEY_LOCK_SCREEN, true);
	}

	/** 消息时间可能由其他进程写入：重新读取设置文件 */
	@SuppressWarnings("deprecation")
	public void refreshMessageState() {
		MyApplication.instance.getSharedPreferences(NAME, Context.MODE_MULTI_PROCESS);
	}

	/** 该用户收到的最新消息的时间，从未收到时为 0 */
	public long getLastMessageTime(String userName) {
		return prefs().getLong(KEY_MESSAGE_TIME + userName, 0L);
	}

	public void setLastMessageTime(String userName, long time) {
		prefs().edit().putLong(KEY_MESSAGE_TIME + userName, time).apply();
	}

	/** 有新切换的壁纸待壁纸服务加载 */
	public void setWallpaperSwitched(boolean switched) {
		prefs().edit().putBoolean(KEY_WALLPAPER_SWITCHED, switched).apply();
	}

	/** 壁纸服务加载当前壁纸时调用：切换已被处理 */
	public void loadCurrentWallpaper() {
		setWallpaperSwitched(false);
	}
}
