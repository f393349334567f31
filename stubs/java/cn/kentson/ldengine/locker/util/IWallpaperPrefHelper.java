// Stand-in for the locker engine's wallpaper preference interface.
package cn.kentson.ldengine.locker.util;

public interface IWallpaperPrefHelper {

	/** Which of the two wallpaper folders (1 or 2) the last switch used. */
	int getWallpaperIndex();

	void setWallpaperIndex(int index);
}
