// Stand-in for the maker's framework: posts a status-bar notification.
package co.jaldera.foundation.utils.extend;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public final class LDNotificationHelper {
	public static void show(int id, String title, String content, int icon, PendingIntent intent) {
		Context context = LDContextHelper.getContext();
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder = new Notification.Builder(context);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			nm.createNotificationChannel(new NotificationChannel("ld", "通知", NotificationManager.IMPORTANCE_DEFAULT));
			builder.setChannelId("ld");
		}
		nm.notify(id, builder.setSmallIcon(icon).setContentTitle(title).setContentText(content)
				.setContentIntent(intent).setAutoCancel(true).getNotification());
	}
}
