// Stand-in for the maker's framework: HTTP GET/POST over HttpURLConnection, off the UI thread.
package co.jaldera.foundation.utils.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class LDHttpClient {
	public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "ld-http");
			t.setDaemon(true);
			return t;
		}
	});

	public static void get(String url, LDResponseHandle handle) {
		request(url, null, handle);
	}

	public static void post(String url, Map<String, String> params, LDResponseHandle handle) {
		StringBuilder body = new StringBuilder();
		try {
			for (Map.Entry<String, String> e : params.entrySet()) {
				String value = e.getValue() == null ? "" : e.getValue();
				body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		request(url, body.toString(), handle);
	}

	private static void request(final String url, final String body, final LDResponseHandle handle) {
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				String text;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(10000);
					if (body != null) {
						conn.setDoOutput(true);
						OutputStream out = conn.getOutputStream();
						try {
							out.write(body.getBytes("UTF-8"));
						} finally {
							out.close();
						}
					}
					if (conn.getResponseCode() != 200) throw new Exception();
					InputStream in = conn.getInputStream();
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					byte[] buf = new byte[8192];
					for (int n; (n = in.read(buf)) > 0;) bytes.write(buf, 0, n);
					text = bytes.toString("UTF-8");
				} catch (Exception e) {
					handle.onFail();
					return;
				}
				handle.onCallback(text);
			}
		});
	}
}
