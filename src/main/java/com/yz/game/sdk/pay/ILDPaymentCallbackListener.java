package com.yz.game.sdk.pay;

public interface ILDPaymentCallbackListener {
	public void onPaySuccess(String orderId);
	public void onPayFail(String orderId, String message);
	public static final ILDPaymentCallbackListener NULL = new ILDPaymentCallbackListener() {

		@Override
		public void onPaySuccess(String orderId) {
		}

		@Override
		public void onPayFail(String orderId, String message) {
		}
	};
}
