/*
 * Requests the current user's messages since a timestamp, posting userName and the timestamp as
 * decimal text, e.g. 12345 becomes "12345".
 */
package com.yz.aaa.request;

import co.jaldera.base.net.http.HttpCallback;
import co.jaldera.foundation.utils.net.LDHttpClient;

import com.yz.aaa.util.usersystem.LDUserInfo;

import java.util.HashMap;
import java.util.Map;

public final class MessageFetcher {
	private final long timestamp;

	private MessageFetcher(long timestamp) {
		this.timestamp = timestamp;
	}

	public static MessageFetcher create(long timestamp) {
		return new MessageFetcher(timestamp);
	}

	/**
	 * build sends the request at once, and the callback receives the reply.
	 */
	public void build(HttpCallback callback) {
		Map<String, String> params = new HashMap<>();
		params.put("userName", LDUserInfo.getCurrent().getUserName());
		params.put("since", "" + timestamp);
		LDHttpClient.post("http://app.api.example/aaa/message/list", params, callback);
	}
}
