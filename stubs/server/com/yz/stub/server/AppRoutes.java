// Stand-in server paths of the app's messages (see StubServer): kept per user, listed after a time.
package com.yz.stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AppRoutes {
	private static final Map<String, List<JSONObject>> messages = new HashMap<>();
	private static long lastTime;

	static void register() {
		StubServer.route("/aaa/message/send", p -> {
			lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
			messages.computeIfAbsent(p.get("userName"), k -> new ArrayList<>())
					.add(new JSONObject().put("title", p.get("title")).put("content", p.get("content")).put("time", lastTime));
			return "{\"code\":1}";
		});
		StubServer.route("/aaa/message/list", p -> {
			JSONArray list = new JSONArray();
			for (JSONObject m : messages.getOrDefault(p.get("userName"), List.of()))
				if (m.getLong("time") > Long.parseLong(p.get("since"))) list.put(m);
			return new JSONObject().put("code", 1).put("messages", list).toString();
		});
	}
}
