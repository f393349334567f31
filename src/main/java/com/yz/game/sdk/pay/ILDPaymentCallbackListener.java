/*
 * Receives the outcome of one payment: an order id on success, or an order id, which may be null,
 * and a message on failure.
 */
package com.yz.game.sdk.pay;

public interface ILDPaymentCallbackListener {
	void onPaySuccess(String orderId);
	void onPayFail(String orderId, String message);

	/**
	 * No-op listener for callers that ignore results.
	 */
	ILDPaymentCallbackListener NULL = new ILDPaymentCallbackListener() {
		@Override
		public void onPaySuccess(String orderId) {
		}
		@Override
		public void onPayFail(String orderId, String message) {
		}
	};
}
