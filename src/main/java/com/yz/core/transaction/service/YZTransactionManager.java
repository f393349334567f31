/*
 * Submits an order and, once it is placed, hands it to the billing client for its payment mode,
 * reporting the outcome to the given listener. A failed order submission or an unpaid result ends
 * in onPayFail. UnionPay and WeChat orders are settled only through the callbacks that carry a tn
 * or weixin value.
 */
package com.yz.core.transaction.service;

import com.yz.core.transaction.action.SubmitOrderAction;
import com.yz.core.transaction.exception.YZTransactionRequestInvalidException;
import com.yz.core.transaction.model.PaymentMode;
import com.yz.core.transaction.model.YZPayEntity;
import com.yz.core.transaction.model.YZTransactionRequest;
import com.yz.game.sdk.pay.ILDPaymentCallbackListener;
import com.yz.stub.billing.AlipayClient;
import com.yz.stub.billing.SmsBilling;
import com.yz.stub.billing.UnionPayClient;
import com.yz.stub.billing.WxApi;

public final class YZTransactionManager {
	private static final YZTransactionManager instance = new YZTransactionManager();

	public static YZTransactionManager shareManager() {
		return instance;
	}

	public void submitRequestWithCompletionHandler(YZTransactionRequest request, final ILDPaymentCallbackListener handler)
			throws YZTransactionRequestInvalidException {
		// Read before submitting so the callbacks can pick the billing client by the entity's
		// mode.
		final YZPayEntity entity = request.getPayEntity();
		// toData runs here, so an incomplete request throws before anything is sent.
		SubmitOrderAction.alloc(request.toData()).setDelegate(new SubmitOrderAction.ActionDelegate() {
			@Override
			public void onStartSubmitOrder() {
			}
			@Override
			public void onFailSubmitOrder() {
				handler.onPayFail(null, "下单失败，请稍后再试");
			}
			// Card orders stay as the server stored them: unpaid.
			@Override
			public void onSuccessSubmitOrder(String orderId) {
				PaymentMode mode = entity.getMode();
				// These two modes return here, because their payment starts from the tn and weixin
				// callbacks below.
				if (mode == PaymentMode.UnionPay || mode == PaymentMode.WxPay) return;
				// Any mode other than SMS and AliPay reaches answer with false. For example, a
				// GamingCard order reports failure along with its orderId.
				if (mode == PaymentMode.SMS) answer(orderId, SmsBilling.pay(orderId, entity.getAmount()));
				else answer(orderId, mode == PaymentMode.AliPay && AlipayClient.pay(orderId, entity.getAmount()));
			}
			@Override
			public void onSuccessSubmitOrderAndTn(String orderId, String tn) {
				answer(orderId, UnionPayClient.pay(tn));
			}
			@Override
			public void onSuccessSubmitOrderAndWx(String orderId, String weixin) {
				answer(orderId, WxApi.pay(weixin));
			}
			// Maps the billing result to exactly one listener call, with a fixed message on
			// failure.
			private void answer(String orderId, boolean paid) {
				if (paid) handler.onPaySuccess(orderId);
				else handler.onPayFail(orderId, "支付未完成");
			}
		}).execute();
	}
}
