// Stand-in server paths of the plugin's requests (see StubServer).
package com.yz.stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PluginRoutes {
	public static final Map<String, List<Map<String, String>>> records = new ConcurrentHashMap<>();
	public static final Map<String, Map<String, Object>> versions = new ConcurrentHashMap<>();
	public static final Map<Integer, Map<String, Object>> notifications = new ConcurrentHashMap<>();

	private static int record(String path, Map<String, String> params) {
		List<Map<String, String>> list = records.computeIfAbsent(path, p -> new ArrayList<>());
		list.add(params);
		return list.size();
	}

	static void register() {
		for (String path : new String[] { "/regstat/log.html", "/plugin/log", "/plugin/stat", "/plugin/game" })
			StubServer.route(path, p -> {
				record(path, p);
				return "{\"code\":1}";
			});
		StubServer.route("/plugin/head", p -> {
			if (p.getOrDefault("data", "").isEmpty()) return "{\"code\":0,\"msg\":\"no image\"}";
			return "{\"code\":1,\"url\":\"http://plugin.api.example/plugin/head/" + p.get("uid") + "_" + record("/plugin/head", p) + ".png\"}";
		});
		StubServer.route("/plugin/update/check", p -> {
			Map<String, Object> latest = versions.get(p.get("package"));
			if (latest == null || (Integer) latest.get("versionCode") <= Integer.parseInt(p.get("versionCode")))
				return "{\"code\":1,\"update\":false}";
			return new JSONObject(latest).put("code", 1).put("update", true).toString();
		});
		StubServer.route("/plugin/notification/config", p -> {
			JSONArray list = new JSONArray();
			for (Map.Entry<Integer, Map<String, Object>> e : notifications.entrySet())
				list.put(new JSONObject(e.getValue()).put("hour", e.getKey()));
			return new JSONObject().put("code", 1).put("list", list).toString();
		});
	}
}
