/*
 * Turns a JSON response holding a "messages" array into a list of its object entries, and finds
 * the largest "time" among them.
 */
package com.yz.aaa.util.message;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class MessageParser {
	public List<JSONObject> parseMessages(String response) {
		List<JSONObject> messages = new ArrayList<>();
		try {
			JSONArray array = new JSONObject(response).getJSONArray("messages");
			// Entries that are not JSON objects are skipped.
			for (int i = 0; i < array.length(); i++) if (array.optJSONObject(i) != null) messages.add(array.optJSONObject(i));
		} catch (Exception e) {
		}
		// Any parse failure, including a missing "messages" key, yields an empty list rather than
		// an exception.
		return messages;
	}

	public static long parseLastTime(String response) {
		long last = 0L;
		// Missing times count as 0, so an empty or unparsable response returns 0.
		for (JSONObject message : new MessageParser().parseMessages(response)) last = Math.max(last, message.optLong("time"));
		return last;
	}
}
