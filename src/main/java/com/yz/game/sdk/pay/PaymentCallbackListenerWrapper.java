/*
 * Forwards both payment outcomes to a wrapped listener after clearing the pay entity held by
 * GlobalObjectHolder. The clear therefore happens before the listener runs, whether the payment
 * succeeded or failed.
 */
package com.yz.game.sdk.pay;

final class PaymentCallbackListenerWrapper implements ILDPaymentCallbackListener {
	private final ILDPaymentCallbackListener listener;

	PaymentCallbackListenerWrapper(ILDPaymentCallbackListener listener) {
		this.listener = listener;
	}

	@Override
	public void onPaySuccess(String orderId) {
		GlobalObjectHolder.clearPayEntity();
		listener.onPaySuccess(orderId);
	}

	@Override
	public void onPayFail(String orderId, String message) {
		GlobalObjectHolder.clearPayEntity();
		listener.onPayFail(orderId, message);
	}
}
