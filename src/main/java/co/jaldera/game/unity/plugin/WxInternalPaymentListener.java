package co.jaldera.game.unity.plugin;

import com.yz.game.sdk.pay.ILDPaymentCallbackListener;

class WxInternalPaymentListener implements ILDPaymentCallbackListener {

	@Override
	public void onPaySuccess(String orderId) {
		System.out.println("wxpay success-->" + orderId);
	}

	@Override
	public void onPayFail(String orderId, String message) {
		System.out.println("wxpay fail-->" + orderId + " " + message);
	}
}
