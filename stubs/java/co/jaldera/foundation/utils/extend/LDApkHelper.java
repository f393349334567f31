// Stand-in for the maker's framework: a PendingIntent that opens an installed app.
package co.jaldera.foundation.utils.extend;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class LDApkHelper {
	public static PendingIntent generateLaunchPendingIntent(String packageName) {
		Context context = LDContextHelper.getContext();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent == null) intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}
}
