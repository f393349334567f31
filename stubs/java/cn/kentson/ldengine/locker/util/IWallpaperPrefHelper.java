// Stand-in for the locker engine's wallpaper preference interface.
package cn.kentson.ldengine.locker.util;

public interface IWallpaperPrefHelper {
	int getWallpaperIndex();

	void setWallpaperIndex(int index);
}
