package com.yz.game.plugin.open.delegate;

/**
 * 插件告诉游戏的支付结果。
 */
public interface LDPaymentEventDelegate {
	public void onPaymentSuccess(String orderId);

	public void onPaymentFail(String orderId, String message);
}
