// Stand-in for the locker engine's path constants (outside code, not rebuilt).
package cn.kentson.ldengine.locker.manager;

import android.os.Environment;

public final class LockerManager {
	private static final String ROOT = Environment.getExternalStorageDirectory().getPath() + "/ldshowshow/wallpaper/";
	public static final String ROOT_WALLPAPER_PATH = ROOT + "scene1/";
	public static final String ROOT_WALLPAPER_PATH2 = ROOT + "scene2/";
	public static String ROOT_CURRENT_PATH = ROOT_WALLPAPER_PATH;
}
