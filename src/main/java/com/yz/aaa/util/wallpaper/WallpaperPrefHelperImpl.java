/*
 * Stores per-wallpaper metadata and the current wallpaper id in one private preferences file. Each
 * attribute is kept under a key made of a prefix followed by the wallpaper code. Missing values
 * read back as empty strings.
 */
package com.yz.aaa.util.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.aaa.MyApplication;

public final class WallpaperPrefHelperImpl implements IWallpaperPreHelper {
	/**
	 * Created eagerly. The preferences object is looked up again through the application instance
	 * on each access.
	 */
	private static final WallpaperPrefHelperImpl instance = new WallpaperPrefHelperImpl();

	public static WallpaperPrefHelperImpl getInstance() {
		return instance;
	}

	private SharedPreferences prefs() {
		return MyApplication.instance.getSharedPreferences("wallpaper_pref", Context.MODE_PRIVATE);
	}

	private String get(String key, int code) {
		// For example, the name of wallpaper 7 lives under "name_7", and an unknown code returns
		// an empty string.
		return prefs().getString(key + code, "");
	}

	private void put(String key, int code, String value) {
		// apply writes to disk asynchronously, though later reads in this process already see the
		// new value.
		prefs().edit().putString(key + code, value).apply();
	}

	@Override
	public int getCurrentWallpaperId() {
		// Until an id has been set, falls back to the local wallpaper id, which is parsed to an
		// int on every call.
		return prefs().getInt("current_id", Integer.parseInt(LDSwitchWallpaperCommendReceiver.LOCAL_WALLPAPER_ID));
	}

	@Override
	public void setCurrentWallpaperId(int code) {
		prefs().edit().putInt("current_id", code).apply();
	}

	@Override
	public String getName(int code) {
		return get("name_", code);
	}

	@Override
	public void setName(int code, String name) {
		put("name_", code, name);
	}

	@Override
	public String getAuthor(int code) {
		return get("author_", code);
	}

	@Override
	public void setAuthor(int code, String author) {
		put("author_", code, author);
	}

	@Override
	public String getUserId(int code) {
		return get("userId_", code);
	}

	@Override
	public void setUserId(int code, String userId) {
		put("userId_", code, userId);
	}

	@Override
	public void setImagePath(int code, String path) {
		put("imagePath_", code, path);
	}

	@Override
	public String getImagePath(int code) {
		return get("imagePath_", code);
	}
}
