// Stand-in for the engine's cocos2d-x live wallpaper service: runs the subclass hooks, draws nothing.
package cn.kentson.ldengine.wallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import co.jaldera.extension.LDResLoader;
import co.jaldera.extension.OnReplaceSenceListener;
import co.jaldera.extension.OnScreenShootListener;

public abstract class LDCoCoBaseLiveWallpaperService extends WallpaperService {
	protected abstract OnReplaceSenceListener getWallpaperOnReplaceSenceListener();

	protected abstract boolean getWallpaperRelease();

	protected abstract String getWallpaperResDirPath();

	public abstract void changeFontInfo(String cacheRealName, String compositeName1, String compositeName2, String compositeName3,
			String imageRealName, String imageName1, String imageName2, OnScreenShootListener shootListener);

	public abstract void loadUnlockResDirAysc(String unlockResDirPath, boolean isUnlockView, int count);

	public abstract void screenShoot(String[] paths, OnScreenShootListener shootListener);

	protected void onResume() {
	}

	protected void onPause() {
	}

	@Override
	public Engine onCreateEngine() {
		return new Engine() {
			@Override
			public void onCreate(SurfaceHolder holder) {
				new LDResLoader().loadResDirAysc(getWallpaperResDirPath(), false, getWallpaperOnReplaceSenceListener());
			}

			@Override
			public void onVisibilityChanged(boolean visible) {
				if (visible) onResume();
				else onPause();
			}
		};
	}
}
