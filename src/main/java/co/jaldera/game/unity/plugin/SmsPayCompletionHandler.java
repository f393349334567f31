/*
 * Adapts SMS payment results. Success is forwarded to the payment delegate. Failure is not
 * forwarded: its order id and message are dropped, and a follow-up is posted to
 * CallbackCenter.payAfterSmsFailed with the same price and delegate.
 */
package co.jaldera.game.unity.plugin;

import com.yz.game.plugin.open.delegate.LDPaymentEventDelegate;
import com.yz.game.sdk.pay.ILDPaymentCallbackListener;

class SmsPayCompletionHandler implements ILDPaymentCallbackListener {
	private final LDPaymentEventDelegate delegate;
	private final float price;

	SmsPayCompletionHandler(LDPaymentEventDelegate delegate, float price) {
		this.delegate = delegate;
		this.price = price;
	}

	@Override
	public void onPaySuccess(String orderId) {
		delegate.onPaymentSuccess(orderId);
	}

	@Override
	public void onPayFail(String orderId, String message) {
		CallbackCenter.post(new Runnable() {
			@Override
			public void run() {
				CallbackCenter.payAfterSmsFailed(price, delegate);
			}
		});
	}
}
