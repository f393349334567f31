// Stand-in for the wallpaper renderer's scene loader: checks the folder and reports the replace; draws nothing.
package co.jaldera.extension;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import org.cocos2dx.lib.IResourceLoader;

public class LDResLoader implements IResourceLoader {
	@Override
	public void loadResDirAysc(final String resDirPath, boolean replace, final OnReplaceSenceListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!new File(resDirPath).isDirectory()) return;
				listener.onReplaceStart();
				listener.onReplaceEnd();
			}
		});
	}
}
