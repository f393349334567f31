// Stand-in for the maker's framework: loads an image URL into an ImageView (fetched off the UI thread).
package co.jaldera.foundation.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import co.jaldera.foundation.utils.net.LDHttpClient;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class LDImageLoader {
	private static final LDImageLoader INSTANCE = new LDImageLoader();

	public static LDImageLoader shareLoader() {
		return INSTANCE;
	}

	public void displayImage(final String url, final ImageView view) {
		if (TextUtils.isEmpty(url)) return;
		view.setTag(url);
		LDHttpClient.EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap;
				try {
					URLConnection conn = new URL(url).openConnection();
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(10000);
					InputStream in = conn.getInputStream();
					try {
						bitmap = BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
				} catch (Exception e) {
					return;
				}
				// a view reused for another URL meanwhile keeps its newer image
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (bitmap != null && url.equals(view.getTag())) view.setImageBitmap(bitmap);
					}
				});
			}
		});
	}
}
