package com.yz.game.sdk.service.protocol;

public interface YZPaymentEventDelegate {
	public void onPaymentSuccess(String orderId);
	public void onPaymentFail(String orderId, String message);
}
