package com.yz.game.sdk.service.protocol;

/**
 * What the SDK reports to the game when a payment ends.
 */
public interface YZPaymentEventDelegate {
	public void onPaymentSuccess(String orderId);
	public void onPaymentFail(String orderId, String message);
}
