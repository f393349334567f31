/*
 * Starts a payment from string arguments, choosing SMS payment or the SDK pay list according to
 * payMode.
 */
package co.jaldera.game.unity.plugin;

import co.jaldera.game.unity.plugin.sdk.GameSdkManager;

import com.yz.core.transaction.model.PaymentMode;
import com.yz.game.plugin.open.delegate.LDPaymentEventDelegate;

class StartPayRunnable implements Runnable {
	private final String amount, payMode, gameName, orderId, orderDesc;

	StartPayRunnable(String amount, String payMode, String gameName, String orderId, String orderDesc) {
		this.amount = amount;
		this.payMode = payMode;
		this.gameName = gameName;
		this.orderId = orderId;
		this.orderDesc = orderDesc;
	}

	@Override
	public void run() {
		// amount must parse as a float, e.g. "6.00" gives 6.0; a non-numeric value throws
		// NumberFormatException before any payment starts.
		float price = Float.parseFloat(amount);
		LDPaymentEventDelegate delegate = CallbackCenter.generatePaymentEventDelegate(gameName, orderDesc, CallbackCenter.extraInfo);
		// The mode match ignores case, so "sms" or "Sms" selects SMS; any other value, null
		// included, goes to GameSdkManager.pay.
		if (PaymentMode.SMS.name().equalsIgnoreCase(payMode)) CallbackCenter.payWithSmsPay(price, delegate);
		else GameSdkManager.getInstance().pay(CallbackCenter.getActivity(), price, orderId, delegate);
	}
}
