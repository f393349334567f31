/*
 * Payment listener whose success and failure callbacks both ignore their arguments and do nothing.
 */
package co.jaldera.game.unity.plugin;

import com.yz.game.sdk.pay.ILDPaymentCallbackListener;

class WxInternalPaymentListener implements ILDPaymentCallbackListener {
	@Override
	public void onPaySuccess(String orderId) {
	}

	@Override
	public void onPayFail(String orderId, String message) {
	}
}
