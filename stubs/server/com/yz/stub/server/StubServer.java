// Stand-in for the game's servers: one HTTP server on 127.0.0.1 (the JVM's http proxy) that dispatches by path.
package com.yz.stub.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {
	public interface Route {
		String handle(Map<String, String> params) throws Exception;
	}

	private static final Map<String, Route> routes = new HashMap<>();
	public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());
	private static HttpServer server;

	public static synchronized void start() {
		if (server != null) return;
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
		} catch (IOException e) {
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

	private static void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		requests.add(path);
		Map<String, String> params = new HashMap<>();
		parse(exchange.getRequestURI().getRawQuery(), params);
		parse(new String(exchange.getRequestBody().readAllBytes(), UTF_8), params);
		Route route = routes.get(path);
		String body;
		try {
			body = route == null ? null : route.handle(params);
		} catch (Exception e) {
			body = "{\"code\":0,\"msg\":\"" + e.getMessage() + "\"}";
		}
		byte[] bytes = (body == null ? "not found" : body).getBytes(UTF_8);
		exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	private static void parse(String text, Map<String, String> into) {
		if (text == null) return;
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), UTF_8),
					URLDecoder.decode(pair.substring(eq + 1), UTF_8));
		}
	}
}
