// Stand-in for the locker engine's wallpaper preferences, kept in SharedPreferences of the app context.
package cn.kentson.ldengine.locker.util;

import android.content.Context;
import android.content.SharedPreferences;

import co.jaldera.foundation.utils.extend.LDContextHelper;

public final class LDWallpaperPrefHelperImpl implements IWallpaperPrefHelper {
	private static final LDWallpaperPrefHelperImpl instance = new LDWallpaperPrefHelperImpl();

	public static LDWallpaperPrefHelperImpl getInstance() {
		return instance;
	}

	private SharedPreferences prefs() {
		return LDContextHelper.getContext().getSharedPreferences("ld_wallpaper_engine", Context.MODE_PRIVATE);
	}

	@Override
	public int getWallpaperIndex() {
		return prefs().getInt("wallpaper_index", 1);
	}

	@Override
	public void setWallpaperIndex(int index) {
		prefs().edit().putInt("wallpaper_index", index).apply();
	}
}
