// Stand-in server paths of the app's messages (see StubServer): a message sent to a user is stored with the server's
// time; a user's list answers the messages stored for that user after the given time.
package com.yz.stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AppRoutes {

	private static final Map<String, List<JSONObject>> messages = new HashMap<String, List<JSONObject>>();
	private static long lastTime;

	static void register() {
		// userName, title, content
		StubServer.route("/aaa/message/send", p -> {
			synchronized (messages) {
				lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
				List<JSONObject> box = messages.computeIfAbsent(p.get("userName"), k -> new ArrayList<JSONObject>());
				box.add(new JSONObject().put("id", box.size() + 1).put("title", p.get("title"))
						.put("content", p.get("content")).put("time", lastTime));
				return new JSONObject().put("code", 1).put("time", lastTime).toString();
			}
		});
		// userName, since
		StubServer.route("/aaa/message/list", p -> {
			long since = Long.parseLong(p.get("since"));
			JSONArray list = new JSONArray();
			synchronized (messages) {
				for (JSONObject m : messages.getOrDefault(p.get("userName"), new ArrayList<JSONObject>())) {
					if (m.getLong("time") > since) list.put(m);
				}
			}
			return new JSONObject().put("code", 1).put("messages", list).toString();
		});
	}
}
