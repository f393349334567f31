package co.jaldera.game.unity.plugin.util.cropview;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import co.jaldera.foundation.utils.extend.LDContextHelper;

public final class ChannelReader {
	private static final String DEFAULT_CHANNEL = "default";

	public static String getChannelId() {
		Context context = LDContextHelper.getContext();
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null) return info.metaData.getString("CHANNEL_ID", DEFAULT_CHANNEL);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return DEFAULT_CHANNEL;
	}
}
