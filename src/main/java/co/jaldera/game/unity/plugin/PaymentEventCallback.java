/*
 * Reports payment results to a Unity game object as a JSON string. The string echoes the order
 * description and callback info captured at construction, next to the order id.
 */
package co.jaldera.game.unity.plugin;

import co.jaldera.game.unity.plugin.model.UnityCallbackType;
import co.jaldera.game.unity.plugin.util.unity.UnityMessenger;

import com.yz.game.plugin.open.delegate.LDPaymentEventDelegate;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

class PaymentEventCallback implements LDPaymentEventDelegate {
	private final String gameName;
	/**
	 * Base fields for every outgoing message; each send works on a copy, so keys added per call
	 * never build up here.
	 */
	private final Map<String, String> order = new HashMap<>();

	PaymentEventCallback(String gameName, String orderDesc, String callbackInfo) {
		this.gameName = gameName;
		order.put("orderDesc", orderDesc);
		order.put("callbackInfo", callbackInfo);
	}

	private void send(UnityCallbackType type, String orderId, String msg) {
		Map<String, String> map = new HashMap<>(order);
		map.put("orderId", orderId);
		// Success passes null, so only failures carry a msg key, e.g.
		// {"orderId":"A1","msg":"declined","orderDesc":...}.
		if (msg != null) map.put("msg", msg);
		UnityMessenger.send(gameName, type, new JSONObject(map).toString());
	}

	@Override
	public void onPaymentSuccess(String orderId) {
		send(UnityCallbackType.PaySuccess, orderId, null);
	}

	@Override
	public void onPaymentFail(String orderId, String message) {
		send(UnityCallbackType.PayFail, orderId, message);
	}
}
