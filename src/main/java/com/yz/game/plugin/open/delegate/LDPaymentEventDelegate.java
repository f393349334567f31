package com.yz.game.plugin.open.delegate;

public interface LDPaymentEventDelegate {
	public void onPaymentSuccess(String orderId);

	public void onPaymentFail(String orderId, String message);
}
