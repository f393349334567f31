// Stand-in for the locker engine's wallpaper preferences: the current wallpaper folder.
package cn.kentson.ldengine.locker.manager;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefWallpaperDate {
	private static PrefWallpaperDate instance;
	private final SharedPreferences prefs;

	private PrefWallpaperDate(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("ld_wallpaper_date", Context.MODE_PRIVATE);
	}

	public static synchronized PrefWallpaperDate getInstance(Context context) {
		if (instance == null) instance = new PrefWallpaperDate(context);
		return instance;
	}

	public String getCurrentPath() {
		return prefs.getString("current_path", LockerManager.ROOT_WALLPAPER_PATH);
	}

	public void setCurrentPath(String path) {
		prefs.edit().putString("current_path", path).apply();
	}
}
