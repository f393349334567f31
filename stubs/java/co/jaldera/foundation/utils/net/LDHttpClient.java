// Stand-in for the maker's app framework: HTTP GET/POST over HttpURLConnection, off the UI thread.
package co.jaldera.foundation.utils.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LDHttpClient {
	public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(r, "ld-http");
		thread.setDaemon(true);
		return thread;
	});

	public static void get(String url, LDResponseHandle handle) {
		request(url, null, handle);
	}

	public static void post(String url, Map<String, String> params, LDResponseHandle handle) {
		StringBuilder body = new StringBuilder();
		try {
			for (Map.Entry<String, String> e : params.entrySet()) {
				if (body.length() > 0) body.append('&');
				body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
			}
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		request(url, body.toString(), handle);
	}

	private static void request(final String url, final String body, final LDResponseHandle handle) {
		EXECUTOR.execute(() -> {
			String text;
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(10000);
				conn.setReadTimeout(10000);
				if (body != null) {
					conn.setDoOutput(true);
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
					try (OutputStream out = conn.getOutputStream()) {
						out.write(body.getBytes("UTF-8"));
					}
				}
				if (conn.getResponseCode() != 200) {
					handle.onFail();
					return;
				}
				try (InputStream in = conn.getInputStream()) {
					ByteArrayOutputStream buf = new ByteArrayOutputStream();
					byte[] b = new byte[4096];
					for (int n; (n = in.read(b)) > 0;) buf.write(b, 0, n);
					text = buf.toString("UTF-8");
				}
			} catch (Exception e) {
				handle.onFail();
				return;
			}
			handle.onCallback(text);
		});
	}
}
