/*
 * Handles a broadcast that switches the live wallpaper to the scene at a path given in the intent.
 * onReceive checks device support and the extras, calls activateLDWallpaper to either reload the
 * scene in a running LDWallpaperService or open a system picker, and records the wallpaper's
 * metadata under its id. After a delay it registers the file as a completed download. The
 * ordered-broadcast sender gets result code 1 when the running wallpaper was switched in place, 2
 * when the picker path was taken, and 3 when validation fails. LockerManager.ROOT_CURRENT_PATH is
 * shared static state that activateLDWallpaper changes before the rest of onReceive reads it.
 */
package com.yz.aaa.util.wallpaper;

import android.annotation.SuppressLint;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import cn.kentson.ldengine.locker.manager.LockerManager;
import cn.kentson.ldengine.locker.manager.PrefWallpaperDate;
import cn.kentson.ldengine.locker.util.FileUtils;
import cn.kentson.ldengine.locker.util.IWallpaperPrefHelper;
import cn.kentson.ldengine.locker.util.LDWallpaperPrefHelperImpl;
import cn.kentson.ldengine.locker.util.Util;

import cn.zjy.framework.download.DownloadState;
import cn.zjy.framework.download.DownloadTask;
import cn.zjy.framework.storage.DownloadTaskStore;

import co.jaldera.common.util.system.DeviceInfo;
import co.jaldera.common.util.system.PackageUtil;
import co.jaldera.extension.LDResLoader;
import co.jaldera.extension.OnReplaceSenceListener;

import com.yz.aaa.MyApplication;
import com.yz.aaa.download.DownloadManager;
import com.yz.aaa.download.DownloadTaskFactory;
import com.yz.aaa.download.ResourceType;
import com.yz.aaa.global.AppSettings;
import com.yz.aaa.global.ToastUtil;
import com.yz.aaa.service.LDWallpaperService;
import com.yz.aaa.util.scene.WallpaperSceneHelper;

import java.io.File;
import java.io.IOException;

import org.cocos2dx.lib.IResourceLoader;

/**
 * 切换壁纸广播
 */
public class LDSwitchWallpaperCommendReceiver extends BroadcastReceiver implements OnReplaceSenceListener {

	/**
	 * Staging directory where a downloaded wallpaper's preview is expected as "<id>.jpg"; it is
	 * copied into the active scene directory on each switch.
	 */
	@SuppressLint("SdCardPath")
	public static final String TEMP_PIC_DIR = "/mnt/sdcard/ldshowshow/wallpaper/pic/";
	private final IResourceLoader _loader = new LDResLoader();
	/**
	 * Taken from each intent's TAG_SHOWVIEW extra in onReceive before activateLDWallpaper reads it
	 * to decide whether to open a picker.
	 */
	private boolean showView = true;

	public static final String ACTION_OPENNW = "com.yz.aaa.opennw";

	@Override
	public void onReceive(final Context context, final Intent intent) {
		// This action returns before any wallpaper switching happens or any result code is set.
		if (ACTION_OPENNW.equals(intent.getAction())) {
			LDWallpaperInfo.getInstance();
			intent.getBooleanExtra("isOpenNW", false);
			return;
		}
		// The switch is marked in settings even when a validation check below later rejects the
		// intent.
		AppSettings.getInstance().setWallpaperSwitched(true);
		// if device is support
		boolean isSupport = false;
		// Live wallpapers count as supported only when at least one of these four packages is
		// installed.
		if (PackageUtil.isInstalled("com.android.wallpaper.livepicker")
				|| PackageUtil.isInstalled("com.htc.livewallpaper.streak")
				|| PackageUtil.isInstalled("com.htc.livewallpaper.lava")
				|| PackageUtil.isInstalled("com.lewa.themechooser")) {
			isSupport = true;
		}

		// Get data from extras
		final String path = intent.getStringExtra(TAG_PATH);
		final String name = intent.getStringExtra(TAG_NAME);
		final String iconUrl = intent.getStringExtra(TAG_ICONURL);
		final String id = getIDFromIntent(intent);
		final String author = intent.getStringExtra(TAG_AUTHOR);
		final String userId = intent.getStringExtra(TAG_USERID);
		// wallpaper pre help
		IWallpaperPreHelper wallpaperHelper = WallpaperPrefHelperImpl.getInstance();

		// whether record history data
		boolean isRecordData = intent.getBooleanExtra(TAG_RECORDATA, true);
		showView = intent.getBooleanExtra(TAG_SHOWVIEW, true);
		final boolean isSaveData = intent.getBooleanExtra(TAG_SAVEDATA, true);

		if (!isSupport) {
			// Result code 3 tells the sender the intent was rejected; the result data carries the
			// reason.
			setResultCode(3);
			setResultData("Your device is not support Live Wall Paper");
			ToastUtil.show(context, "您的系统不支持动态壁纸 T_T");
			return;
		}

		if (!Util.isLegalString(path)) {
			setResultCode(3);
			setResultData("\"" + path + "\" is illegal");
			return;
		}

		final File pathFile = new File(path);
		if (!pathFile.exists()) {
			setResultCode(3);
			setResultData("\"" + path + "\" is not exists!");
			return;
		}

		final int wallpaperId;
		try {
			// The id must parse as an int; the default "-1000" from getIDFromIntent parses to
			// -1000, while an id such as "abc" is rejected with code 3.
			wallpaperId = Integer.parseInt(id);
		} catch (NumberFormatException e) {
			setResultCode(3);
			setResultData("\"" + id + "\" is illegal");
			return;
		}

		// Must run before the copy below, because it switches ROOT_CURRENT_PATH to the other
		// directory and the copy should land in the directory now active.
		boolean running = activateLDWallpaper(context, path);

		// For a downloaded wallpaper, the preview goes to ROOT_CURRENT_PATH + id + ".jpg". A
		// failed copy is only logged, so the metadata still points at that path.
		if (!id.equals(LOCAL_WALLPAPER_ID)) {
			String idPath = LockerManager.ROOT_CURRENT_PATH + wallpaperId + ".jpg";
			try {
				FileUtils.copyFile(new File(TEMP_PIC_DIR + wallpaperId + ".jpg"),
						new File(idPath));
			} catch (IOException e) {
				e.printStackTrace();
			}

			if (isRecordData) {
				wallpaperHelper.setName(Integer.valueOf(id), name);
				wallpaperHelper.setAuthor(Integer.valueOf(id), author);
				wallpaperHelper.setUserId(Integer.valueOf(id), userId);
				wallpaperHelper.setImagePath(Integer.valueOf(id), idPath);
			}
		} else {
			String rootPath = "";
			// For the local scene, ROOT_CURRENT_PATH is reset to whichever root directory it
			// starts with, so that loadLocalDate reads manifest.xml from that root. It is left
			// unchanged if neither prefix matches.
			if (LockerManager.ROOT_CURRENT_PATH
					.startsWith(LockerManager.ROOT_WALLPAPER_PATH)) {
				rootPath = LockerManager.ROOT_WALLPAPER_PATH;
				LockerManager.ROOT_CURRENT_PATH = rootPath;
			} else if (LockerManager.ROOT_CURRENT_PATH
					.startsWith(LockerManager.ROOT_WALLPAPER_PATH2)) {
				rootPath = LockerManager.ROOT_WALLPAPER_PATH2;
				LockerManager.ROOT_CURRENT_PATH = rootPath;
			}

			LDWallpaperInfo.getInstance().loadLocalDate();
			LDWallpaperInfo.getInstance();

		}
		// Set for both local and downloaded wallpapers, so the LDWallpaperInfo getters read the
		// entry stored above.
		wallpaperHelper.setCurrentWallpaperId(Integer.valueOf(id));

		if (running) {
			LDWallpaperInfo.getInstance();
		}
		// Persists the directory that activateLDWallpaper or the local branch selected.
		PrefWallpaperDate.getInstance(context).setCurrentPath(
				LockerManager.ROOT_CURRENT_PATH);

		if (isSaveData) {
			// Runs on the receiving thread's Looper 4000 ms later.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					DownloadManager manager = MyApplication.instance.getDownloadManager();
					// The task is registered as already finished, with both sizes equal to the
					// file's length; for example, a 2048-byte file gives totalSize 2048 and
					// downloadedSize 2048.
					DownloadTask task = DownloadTaskFactory.create(Long
							.valueOf(id), name, path, "about:blank", iconUrl,
							ResourceType.WallPaper);
					task.totalSize = pathFile.length();
					task.downloadedSize = pathFile.length();
					task.state = DownloadState.Complete;
					manager.getTasks().remove(task);
					manager.getTasks().add(task);
					DownloadTaskStore.getInstance(context).delete(task);
					DownloadTaskStore.getInstance(context).save(task);
				}
			}, 4 * 1000);

		}

	}

	/**
	 * 激活动态壁纸
	 * 
	 * @return true,壁纸已在运行并已切换场景；false,需要用户选择动态壁纸
	 */
	private boolean activateLDWallpaper(Context context, String path) {
		// Each call flips the scene directory: a stored index of 1 selects ROOT_WALLPAPER_PATH2
		// and stores 2, and the next call selects ROOT_WALLPAPER_PATH and stores 1. Any other
		// index leaves both the index and the path unchanged.
		WallpaperManager wm = WallpaperManager.getInstance(context);
		boolean running = false;
		WallpaperInfo info = wm.getWallpaperInfo();
		IWallpaperPrefHelper preHelper = LDWallpaperPrefHelperImpl.getInstance();
		int index = preHelper.getWallpaperIndex();

		// alternate between the two wallpaper directories
		switch (index) {
		case 1:
			preHelper.setWallpaperIndex(2);
			LockerManager.ROOT_CURRENT_PATH = LockerManager.ROOT_WALLPAPER_PATH2;
			break;
		case 2:
			preHelper.setWallpaperIndex(1);
			LockerManager.ROOT_CURRENT_PATH = LockerManager.ROOT_WALLPAPER_PATH;
			break;
		}

		// A null WallpaperInfo means no live wallpaper is active, so the scene is applied and the
		// user is asked to pick LDWallpaperService.
		if (info == null) {
			WallpaperSceneHelper.applySwitch(context, path);
			if (showView) {
				try {
					pickTheWallPaper(context);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			setResultCode(2);
		} else {

			// The scene can be swapped in place only when the active service name ends with
			// LDWallpaperService.
			if (info.getServiceName().endsWith("LDWallpaperService")) {
				changeScene(context, path);
				setResultCode(1);
				running = true;
			} else {
				WallpaperSceneHelper.applySwitch(context, path);
				if (showView) {
					try {
						pickTheWallPaper(context);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				setResultCode(2);
			}
		}
		return running;
	}

	void pickTheWallPaper(Context context) {
		Intent intent = new Intent();
		try {
			// From Jelly Bean on, ACTION_CHANGE_LIVE_WALLPAPER can preselect LDWallpaperService,
			// while builds whose Build.USER contains "lewa" open that theme chooser instead. Older
			// versions get only the generic chooser.
			if (DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
				if (Build.USER.contains("lewa")) {
					intent.setClassName("com.lewa.themechooser",
							"com.lewa.themechooser.custom.main.LiveWallpaper");
				} else {
					intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
					intent.putExtra(
							WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
							new ComponentName(context, LDWallpaperService.class));
				}
			} else {
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			}
			// started from a non-activity context
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Exceptions and Errors are swallowed here, so if no activity can start, the caller
			// still sets result code 2.
			context.startActivity(intent);
		} catch (Exception e) {
		} catch (Error e) {
		}
	}

	/**
	 * 更改情景
	 */
	private void changeScene(Context context, String path) {
		WallpaperSceneHelper.applySwitch(context, path);
		// Resources load asynchronously from the directory just selected; this receiver is the
		// listener, and its callbacks do nothing.
		_loader.loadResDirAysc(LockerManager.ROOT_CURRENT_PATH, true, this);
	}

	/**
	 * Returns the wallpaper id from the intent, or LOCAL_WALLPAPER_ID if absent.
	 */
	private String getIDFromIntent(Intent intent) {
		String id = intent.getStringExtra(TAG_ID);
		if (null == id)
			id = LOCAL_WALLPAPER_ID;
		return id;
	}

	@Override
	public void onReplaceEnd() {

	}

	@Override
	public void onReplaceStart() {

	}

	/**
	 * When these extras are absent, TAG_RECORDATA, TAG_SHOWVIEW and TAG_SAVEDATA all default to
	 * true in onReceive.
	 */
	private final static String TAG_RECORDATA = "ldRecordData";

	public final static String TAG_PATH = "ldFile";
	public final static String TAG_NAME = "ldName";
	public final static String TAG_ICONURL = "ldIconUrl";
	public final static String TAG_ID = "ldId";
	public final static String TAG_AUTHOR = "ldAuthor";
	public final static String TAG_USERID = "ldUserId";
	/**
	 * Id used when the intent has no TAG_ID; it keys the local scene's metadata and must stay
	 * parseable as an int, because onReceive and loadLocalDate convert it.
	 */
	public final static String LOCAL_WALLPAPER_ID = "-1000";
	public final static String TAG_SHOWVIEW = "ldShowView";
	public final static String TAG_SAVEDATA = "ldSaveData";
}
