package co.jaldera.game.unity.plugin;

import co.jaldera.game.unity.plugin.model.UnityCallbackType;
import co.jaldera.game.unity.plugin.util.unity.UnityMessenger;

import com.yz.game.plugin.open.delegate.LDPaymentEventDelegate;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

class PaymentEventCallback implements LDPaymentEventDelegate {
	private final String gameName;
	private final String orderDesc;
	private final String callbackInfo;

	PaymentEventCallback(String gameName, String orderDesc, String callbackInfo) {
		this.gameName = gameName;
		this.orderDesc = orderDesc;
		this.callbackInfo = callbackInfo;
	}

	private String message(String orderId, String msg) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("orderId", orderId);
		map.put("orderDesc", orderDesc);
		map.put("callbackInfo", callbackInfo);
		if (msg != null) map.put("msg", msg);
		return new JSONObject(map).toString();
	}

	@Override
	public void onPaymentSuccess(String orderId) {
		UnityMessenger.send(gameName, UnityCallbackType.PaySuccess, message(orderId, null));
	}

	@Override
	public void onPaymentFail(String orderId, String message) {
		UnityMessenger.send(gameName, UnityCallbackType.PayFail, message(orderId, message));
	}
}
