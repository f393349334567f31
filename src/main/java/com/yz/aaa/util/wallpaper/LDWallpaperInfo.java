/*
 * Lazily created singleton that reports the current wallpaper's metadata. Each getter looks up the
 * current id in WallpaperPrefHelperImpl and returns the matching field, so the results follow
 * whatever the switch receiver last stored. It also checks whether LDWallpaperService is the
 * active live wallpaper and opens the system picker. loadLocalDate fills the LOCAL_WALLPAPER_ID
 * entry from the manifest.xml in ROOT_CURRENT_PATH.
 */
package com.yz.aaa.util.wallpaper;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.kentson.ldengine.locker.manager.LockerManager;
import cn.kentson.ldengine.manifest.IManifest;

import co.jaldera.common.util.system.DeviceInfo;

import com.yz.aaa.service.LDWallpaperService;

import java.io.File;

/**
 * 动态壁纸信息
 */
public class LDWallpaperInfo {
	private static LDWallpaperInfo info = null;
	private final IWallpaperPreHelper preHelper;

	private LDWallpaperInfo() {
		preHelper = WallpaperPrefHelperImpl.getInstance();
	}

	public static LDWallpaperInfo getInstance() {
		// Created on first call; later calls return the same instance.
		if (info == null) {
			info = new LDWallpaperInfo();
		}
		return info;
	}

	/**
	 * 获取作者
	 */
	public String getAuthor() {

		int currentId = preHelper.getCurrentWallpaperId();
		return preHelper.getAuthor(currentId);

	}

	/**
	 * 获取图片路径
	 */
	public String getImagePath() {
		int currentId = preHelper.getCurrentWallpaperId();
		return preHelper.getImagePath(currentId);
	}

	/**
	 * 获取壁纸名称
	 */
	public String getName() {
		int currentId = preHelper.getCurrentWallpaperId();
		return preHelper.getName(currentId);
	}

	/**
	 * 获取用户id
	 */
	public String getUserId() {
		int currentId = preHelper.getCurrentWallpaperId();
		return preHelper.getUserId(currentId);
	}

	/**
	 * 动态壁纸是否开启
	 */
	public boolean isLDWallpaperRunning(Context context) {

		WallpaperManager wallpaperManager = WallpaperManager
				.getInstance(context);
		WallpaperInfo wallInfo = wallpaperManager.getWallpaperInfo();
		boolean running = false;
		// getWallpaperInfo is null when no live wallpaper is active; the suffix test matches the
		// one the switch receiver uses.
		if (wallInfo != null
				&& wallInfo.getServiceName().endsWith("LDWallpaperService")) {
			running = true;
		}
		return running;
	}

	/**
	 * 弹出系统动态壁纸选择框
	 */
	public void showAndroidWallpaperView(Context context) {
		Intent intent = new Intent();
		try {
			// Unlike pickTheWallPaper in the receiver, there is no special case for "lewa" builds,
			// and failures are printed.
			if (DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
				intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				intent.putExtra(
						WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						new ComponentName(context, LDWallpaperService.class));
			} else {
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			}
			// started from a non-activity context
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}
	}

	public void loadLocalDate() {
		// The file name is appended directly, so ROOT_CURRENT_PATH needs a trailing separator; for
		// example, "/x/wp/" gives "/x/wp/manifest.xml".
		String path = LockerManager.ROOT_CURRENT_PATH + "manifest.xml";
		File file = new File(path);
		if (file.exists()) {
			IManifest manifest = ManiParser.parser(path);
			// If parsing fails, the metadata stored earlier for the local id stays as it was.
			if (manifest == null) {
				return;
			}
			int mID = Integer.valueOf(LDSwitchWallpaperCommendReceiver.LOCAL_WALLPAPER_ID);
			IWallpaperPreHelper wallpaperHelper = WallpaperPrefHelperImpl
					.getInstance();
			wallpaperHelper.setAuthor(mID, manifest.getAuthor());
			wallpaperHelper.setName(mID, manifest.getName());
			// Only the icon's file name is kept and re-rooted; for example, an icon path of
			// "a/b/big.jpg" becomes ROOT_CURRENT_PATH + "big.jpg".
			File bigFile = new File(manifest.getIconPath());
			wallpaperHelper.setImagePath(mID, LockerManager.ROOT_CURRENT_PATH
					+ bigFile.getName());
			wallpaperHelper.setUserId(mID, manifest.getUUID());
		}
	}

}
