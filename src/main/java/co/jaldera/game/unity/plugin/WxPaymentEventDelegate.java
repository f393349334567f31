/*
 * Adapts an LD payment delegate to the YZ SDK delegate type, forwarding the order id and message
 * unchanged; GameSdkManager.pay stores it globally before showing the pay list.
 */
package co.jaldera.game.unity.plugin;

import com.yz.game.plugin.open.delegate.LDPaymentEventDelegate;
import com.yz.game.sdk.service.protocol.YZPaymentEventDelegate;

public class WxPaymentEventDelegate implements YZPaymentEventDelegate {
	private final LDPaymentEventDelegate delegate;

	public WxPaymentEventDelegate(LDPaymentEventDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	public void onPaymentSuccess(String orderId) {
		delegate.onPaymentSuccess(orderId);
	}

	@Override
	public void onPaymentFail(String orderId, String message) {
		delegate.onPaymentFail(orderId, message);
	}
}
