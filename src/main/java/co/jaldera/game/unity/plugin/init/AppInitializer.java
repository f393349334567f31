package co.jaldera.game.unity.plugin.init;

import android.app.Application;

import co.jaldera.foundation.utils.extend.LDContextHelper;

/**
 * 插件启动时的初始化，须在使用其他插件类之前调用。
 */
public final class AppInitializer {

	public static void init(Application app) {
		LDContextHelper.setContext(app);
	}
}
