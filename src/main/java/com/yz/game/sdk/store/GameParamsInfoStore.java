/*
 * Singleton that builds a new GameParamsInfo on each call from the host app's package name and its
 * display label. The label is loaded from PackageManager and converted to a String. Nothing is
 * cached, so a changed label shows on the next call.
 */
package com.yz.game.sdk.store;

import android.content.Context;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.model.GameParamsInfo;

public final class GameParamsInfoStore {
	private static final GameParamsInfoStore store = new GameParamsInfoStore();

	public static GameParamsInfoStore shareStore() {
		return store;
	}

	public GameParamsInfo getGameParamsInfo() {
		Context context = LDContextHelper.getContext();
		return new GameParamsInfo(context.getPackageName(),
				String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
	}
}
