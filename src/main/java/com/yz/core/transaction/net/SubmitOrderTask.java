/*
 * Posts a serialized order as a single "data" form field to the order endpoint and reports the
 * reply through the given response handle.
 */
package com.yz.core.transaction.net;

import co.jaldera.foundation.utils.net.LDHttpClient;
import co.jaldera.foundation.utils.net.LDResponseHandle;

import java.util.HashMap;
import java.util.Map;

public final class SubmitOrderTask {
	private static final String URL = "http://sdk.api.example/sdk/pay/order";
	private final String data;

	private SubmitOrderTask(String data) {
		this.data = data;
	}

	public static SubmitOrderTask alloc(String data) {
		return new SubmitOrderTask(data);
	}

	public void build(LDResponseHandle handle) {
		Map<String, String> params = new HashMap<>();
		// The whole order string travels as this one parameter.
		params.put("data", data);
		LDHttpClient.post(URL, params, handle);
	}
}
