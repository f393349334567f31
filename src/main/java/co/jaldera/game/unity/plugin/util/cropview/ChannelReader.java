/*
 * Reads the CHANNEL_ID meta-data value from the app manifest, returning "default" when the key,
 * the meta-data bundle or the package lookup is missing.
 */
package co.jaldera.game.unity.plugin.util.cropview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import co.jaldera.foundation.utils.extend.LDContextHelper;

public final class ChannelReader {
	public static String getChannelId() {
		Context context = LDContextHelper.getContext();
		try {
			Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			if (meta != null) return meta.getString("CHANNEL_ID", "default");
		} catch (Exception e) {
		}
		return "default";
	}
}
