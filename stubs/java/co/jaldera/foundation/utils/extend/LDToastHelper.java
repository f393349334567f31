// Stand-in for the maker's framework: short toasts shown on the main thread.
package co.jaldera.foundation.utils.extend;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class LDToastHelper {
	public static void show(final String text) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(LDContextHelper.getContext(), text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public static void show(int resId) {
		show(LDContextHelper.getContext().getString(resId));
	}
}
