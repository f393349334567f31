/*
 * Callback pair for payment results, each call carrying the order id.
 */
package com.yz.game.plugin.open.delegate;

public interface LDPaymentEventDelegate {
	void onPaymentSuccess(String orderId);
	void onPaymentFail(String orderId, String message);
}
