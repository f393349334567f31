package com.yz.aaa.util.message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析消息应答：{"code":1,"messages":[{"id":..,"title":"..","content":"..","time":..}]}
 */
public final class MessageParser {

	/** 应答中的消息，应答无效时为空表 */
	public List<JSONObject> parseMessages(String response) {
		List<JSONObject> messages = new ArrayList<JSONObject>();
		try {
			JSONArray array = new JSONObject(response).optJSONArray("messages");
			for (int i = 0; array != null && i < array.length(); i++) {
				if (array.optJSONObject(i) != null) {
					messages.add(array.optJSONObject(i));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return messages;
	}

	/** 应答中最新消息的时间，没有消息时为 0 */
	public static long parseLastTime(String response) {
		long last = 0L;
		for (JSONObject message : new MessageParser().parseMessages(response)) {
			last = Math.max(last, message.optLong("time"));
		}
		return last;
	}
}
