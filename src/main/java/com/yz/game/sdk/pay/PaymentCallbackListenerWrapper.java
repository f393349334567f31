package com.yz.game.sdk.pay;

/**
 * GlobalObjectHolder 保存的内部支付监听：支付有了结果就丢掉当前的 pay entity，再转给被包装的监听。
 */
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
