/*
 * Stores the Application as the shared context that the helpers read through
 * LDContextHelper.getContext; call it before they run.
 */
package co.jaldera.game.unity.plugin.init;

import android.app.Application;

import co.jaldera.foundation.utils.extend.LDContextHelper;

public final class AppInitializer {
	public static void init(Application app) {
		LDContextHelper.setContext(app);
	}
}
