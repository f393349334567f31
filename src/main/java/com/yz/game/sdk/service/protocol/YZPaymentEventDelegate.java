/*
 * Reports a payment's success or failure by order id, with a message on failure.
 */
package com.yz.game.sdk.service.protocol;

public interface YZPaymentEventDelegate {
	void onPaymentSuccess(String orderId);
	void onPaymentFail(String orderId, String message);
}
