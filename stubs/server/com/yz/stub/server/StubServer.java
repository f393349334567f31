// Stand-in for the game's servers (accounts, sessions, codes, orders, stats, messages, updates, notification config):
// one HTTP server on 127.0.0.1 that the JVM's proxy settings point every http:// URL of the code at; dispatches by path.
package com.yz.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {

	public interface Route {
		String handle(Map<String, String> params) throws Exception;
	}

	private static final Map<String, Route> routes = new ConcurrentHashMap<String, Route>();
	public static final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private static HttpServer server;

	public static synchronized void start() {
		if (server != null) return;
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		AccountRoutes.register();
		PayRoutes.register();
		PluginRoutes.register();
		AppRoutes.register();
		server.createContext("/", StubServer::serve);
		server.start();
	}

	public static void route(String path, Route route) {
		routes.put(path, route);
	}

	private static void serve(HttpExchange exchange) throws java.io.IOException {
		String path = exchange.getRequestURI().getPath();
		requests.add(path);
		Map<String, String> params = new HashMap<String, String>();
		parse(exchange.getRequestURI().getRawQuery(), params);
		try (InputStream in = exchange.getRequestBody()) {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			in.transferTo(buf);
			parse(buf.toString(StandardCharsets.UTF_8), params);
		}
		Route route = routes.get(path);
		int status = 200;
		String body;
		try {
			body = route == null ? null : route.handle(params);
		} catch (Exception e) {
			body = "{\"code\":0,\"msg\":\"" + e.getMessage() + "\"}";
		}
		if (body == null) {
			status = 404;
			body = "not found";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static void parse(String text, Map<String, String> into) {
		if (text == null || text.isEmpty()) return;
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq < 0) continue;
			into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
					URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
	}
}
