package co.jaldera.game.unity.plugin;

import com.yz.game.plugin.open.delegate.LDPaymentEventDelegate;
import com.yz.game.sdk.pay.ILDPaymentCallbackListener;

/**
 * 短信支付的结果：成功交给游戏的代理，失败则改用其他支付方式。
 */
class SmsPayCompletionHandler implements ILDPaymentCallbackListener {
	private final LDPaymentEventDelegate delegate;
	private final float price;

	SmsPayCompletionHandler(LDPaymentEventDelegate delegate, float price) {
		this.delegate = delegate;
		this.price = price;
	}

	@Override
	public void onPaySuccess(String orderId) {
		delegate.onPaymentSuccess(orderId);
	}

	@Override
	public void onPayFail(String orderId, String message) {
		CallbackCenter.post(() -> CallbackCenter.payAfterSmsFailed(price, delegate));
	}
}
