/*
 * Posts a uuid and a type to the account statistics endpoint and reports the reply through the
 * given handle.
 */
package com.yz.game.sdk.net;

import co.jaldera.foundation.utils.net.LDHttpClient;
import co.jaldera.foundation.utils.net.LDResponseHandle;

import java.util.HashMap;
import java.util.Map;

public final class StatTask {
	private static final String URL = "http://sdk.api.example/sdk/account/stat";
	/**
	 * Filled once in the constructor, so each build call sends the same two parameters.
	 */
	private final Map<String, String> params = new HashMap<>();

	private StatTask(String uuid, String type) {
		params.put("uuid", uuid);
		params.put("type", type);
	}

	public static StatTask allocTask(String uuid, String type) {
		return new StatTask(uuid, type);
	}

	public void build(LDResponseHandle handle) {
		LDHttpClient.post(URL, params, handle);
	}
}
