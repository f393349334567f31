/*
 * Loads the current session's payment orders from pay/history through SdkRequest and turns each
 * order object into one display line for PayHistoryCallback. A missing or wrongly typed field
 * makes succeed throw, which SdkRequest catches and turns into fail.
 */
package com.yz.game.sdk.request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PayHistoryRequest extends SdkRequest<PayHistoryCallback> {
	private PayHistoryRequest(String sessionId) {
		super("pay/history", "sessionid", sessionId);
	}

	public static PayHistoryRequest create(String sessionId) {
		return new PayHistoryRequest(sessionId);
	}

	@Override
	void start() {
		callback.onStartLoadPayHistory();
	}

	@Override
	void succeed(JSONObject json) throws JSONException {
		JSONArray orders = json.getJSONArray("orders");
		List<String> records = new ArrayList<>();
		for (int i = 0; i < orders.length(); i++) {
			JSONObject order = orders.getJSONObject(i);
			// Each line holds the order id, the amount to two decimals with the yuan sign, and a
			// paid or unpaid label; an order with orderid A1, amount 12.5 and paid true gives "A1
			// 12.50元  已支付".
			records.add(String.format("%s  %.2f元  %s", order.getString("orderid"), order.getDouble("amount"),
					order.getBoolean("paid") ? "已支付" : "未支付"));
		}
		callback.onSuccessLoadPayHistory(records);
	}

	@Override
	void fail(String message) {
		// The failure message is dropped because this callback's fail method takes no argument.
		callback.onFailLoadPayHistory();
	}
}
