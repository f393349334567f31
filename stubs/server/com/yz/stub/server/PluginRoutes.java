// Stand-in server paths of the game's plugin requests (see StubServer): stats, logs, game events, heads,
// update check and launch-notification config, answered from what was sent and stored here.
package com.yz.stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PluginRoutes {
	public static final Map<String, List<Map<String, String>>> records = new ConcurrentHashMap<String, List<Map<String, String>>>();
	public static final Map<String, Map<String, Object>> versions = new ConcurrentHashMap<String, Map<String, Object>>();
	public static final Map<Integer, Map<String, Object>> notifications = new ConcurrentHashMap<Integer, Map<String, Object>>();

	static void register() {
		for (final String path : new String[] { "/regstat/log.html", "/plugin/log", "/plugin/stat", "/plugin/game" }) {
			StubServer.route(path, params -> {
				records.computeIfAbsent(path, p -> new ArrayList<Map<String, String>>()).add(params);
				return "{\"code\":1}";
			});
		}
		StubServer.route("/plugin/head", params -> {
			String data = params.get("data");
			if (data == null || data.isEmpty()) return "{\"code\":0,\"msg\":\"no image\"}";
			List<Map<String, String>> heads = records.computeIfAbsent("/plugin/head", p -> new ArrayList<Map<String, String>>());
			heads.add(params);
			return new JSONObject().put("code", 1)
					.put("url", "http://plugin.api.example/plugin/head/" + params.get("uid") + "_" + heads.size() + ".png").toString();
		});
		StubServer.route("/plugin/update/check", params -> {
			Map<String, Object> latest = versions.get(params.get("package"));
			if (latest == null || (Integer) latest.get("versionCode") <= Integer.parseInt(params.get("versionCode")))
				return "{\"code\":1,\"update\":false}";
			return new JSONObject(latest).put("code", 1).put("update", true).toString();
		});
		StubServer.route("/plugin/notification/config", params -> {
			JSONArray list = new JSONArray();
			for (Map.Entry<Integer, Map<String, Object>> e : notifications.entrySet())
				list.put(new JSONObject(e.getValue()).put("hour", e.getKey()));
			return new JSONObject().put("code", 1).put("list", list).toString();
		});
	}
}
