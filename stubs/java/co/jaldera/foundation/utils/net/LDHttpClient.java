// Stand-in for the maker's framework: HTTP GET/POST over HttpURLConnection, off the UI thread.
package co.jaldera.foundation.utils.net;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LDHttpClient {
	public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "ld-http");
		t.setDaemon(true);
		return t;
	});

	public static void get(String url, LDResponseHandle handle) {
		request(url, null, handle);
	}

	public static void post(String url, Map<String, String> params, LDResponseHandle handle) {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			String value = e.getValue() == null ? "" : e.getValue();
			body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), UTF_8)).append('=').append(URLEncoder.encode(value, UTF_8));
		}
		request(url, body.toString(), handle);
	}

	private static void request(String url, String body, LDResponseHandle handle) {
		EXECUTOR.execute(() -> {
			String text;
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(10000);
				conn.setReadTimeout(10000);
				if (body != null) {
					conn.setDoOutput(true);
					try (OutputStream out = conn.getOutputStream()) {
						out.write(body.getBytes(UTF_8));
					}
				}
				if (conn.getResponseCode() != 200) throw new Exception();
				text = new String(conn.getInputStream().readAllBytes(), UTF_8);
			} catch (Exception e) {
				handle.onFail();
				return;
			}
			handle.onCallback(text);
		});
	}
}
