package co.jaldera.game.unity.plugin;

import android.content.Context;

import co.jaldera.foundation.utils.net.LDResponseHandle;

public class StatRequestCallback extends LDResponseHandle {
	private final String packageName;

	public StatRequestCallback(Context context) {
		this.packageName = context.getPackageName();
	}

	@Override
	public void onCallback(String text) {
		System.out.println(packageName + " stat-->" + text);
	}

	@Override
	public void onFail() {
		System.out.println(packageName + " stat failed");
	}
}
