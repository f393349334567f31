/*
 * A live wallpaper service built on the engine's base class. It supplies the current wallpaper's
 * resource directory, acts as its own scene-replace listener, and forwards resume, pause and
 * destroy to Umeng analytics on the main thread. When a scene replacement ends while the system
 * live wallpaper picker is the top task, it shows a long toast with a custom layout near the
 * bottom. The font, unlock-resource, replace-start and screenshot callbacks do nothing.
 */
package com.yz.aaa.service;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import cn.kentson.ldengine.locker.manager.LockerManager;
import cn.kentson.ldengine.locker.manager.PrefWallpaperDate;
import cn.kentson.ldengine.wallpaper.LDCoCoBaseLiveWallpaperService;

import co.jaldera.extension.OnReplaceSenceListener;
import co.jaldera.extension.OnScreenShootListener;

import com.umeng.analytics.MobclickAgent;
import com.yz.aaa.R;
import com.yz.aaa.global.AppSettings;
import com.yz.aaa.util.wallpaper.LDWallpaperInfo;

import java.util.List;

public class LDWallpaperService extends
		LDCoCoBaseLiveWallpaperService implements OnReplaceSenceListener {

	/**
	 * Main-looper handler, null until onCreate; postOnHandler drops work while it is null.
	 */
	private Handler handler = null;
	
	/**
	 * Posts a runnable to the main thread, silently skipping it when the handler or the runnable
	 * is null.
	 */
	private void postOnHandler(Runnable run) {
		if (handler == null) {
			return;
		}
		if (run == null) {
			return;
		}

		handler.post(run);
	}
	
	@Override
	public void changeFontInfo(String cacheRealName,
			String compositeName1, String compositeName2,
			String compositeName3, String imageRealName,
			String imageName1, String imageName2,
			OnScreenShootListener shootListener) {
	}

	@Override
	protected OnReplaceSenceListener getWallpaperOnReplaceSenceListener() {
		return this;
	}
	
	@Override
	protected boolean getWallpaperRelease() {
		return false;
	}

	@Override
	protected String getWallpaperResDirPath() {
		// Gets LDWallpaperInfo's instance and loads the current wallpaper settings before the
		// stored current path is read from PrefWallpaperDate. The path is written to
		// LockerManager's static field and also returned.
		LDWallpaperInfo.getInstance();
		AppSettings.getInstance().loadCurrentWallpaper();
		
		LockerManager.ROOT_CURRENT_PATH = PrefWallpaperDate.getInstance( getBaseContext() ).getCurrentPath();
		
		return LockerManager.ROOT_CURRENT_PATH;
	}

	@Override
	public void loadUnlockResDirAysc(String unlockResDirPath,
			boolean isUnlockView, int count) {
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		handler = new Handler(getMainLooper());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Ends the wallpaper_show analytics event on the main thread after the base class has shut
		// down.
		postOnHandler(new Runnable() {
			
			@Override
			public void run() {
				MobclickAgent.onEventEnd(LDWallpaperService.this, "wallpaper_show");
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		postOnHandler(new Runnable() {
			
			@Override
			public void run() {
				MobclickAgent.onPause(LDWallpaperService.this);
			}
		});
	}

	@Override
	public void onReplaceEnd() {
		
		// Unlike the lifecycle hooks this uses handler directly, so it requires onCreate to have
		// run first.
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				boolean isWallpaperPreview = false;
				Context applicationContext = getBaseContext();
				ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
				// Asks for just the topmost running task to tell whether the wallpaper is being
				// previewed in the system live wallpaper picker.
				List<RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
				
				if ((runningTasks != null) && (!runningTasks.isEmpty() && (null != runningTasks.get(0)))) {
					RunningTaskInfo topTask = runningTasks.get(0);
					if ((null != topTask.topActivity) && "com.android.wallpaper.livepicker".equals(topTask.topActivity.getPackageName()) ) {
						isWallpaperPreview = true;
					}
				}
				
				if(isWallpaperPreview) {
					LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View textEntryView = layoutInflater.inflate(R.layout.simple_wallpaper_text, null);
					
					Toast toast = new Toast(getBaseContext());
					// The toast shows the inflated layout instead of text, placed at the bottom
					// with an 80-pixel vertical offset.
					toast.setGravity(Gravity.BOTTOM, 0, 80);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setView(textEntryView);
					toast.show();
				}
			}
		});
	}

	@Override
	public void onReplaceStart() {
	}
	
	@Override
	protected synchronized void onResume() {
		super.onResume();
		
		postOnHandler(new Runnable() {
			
			@Override
			public void run() {
				MobclickAgent.onResume(LDWallpaperService.this);
			}
		});
	}

	@Override
	public void screenShoot(String[] paths,
			OnScreenShootListener shootListener) {
	}
}
