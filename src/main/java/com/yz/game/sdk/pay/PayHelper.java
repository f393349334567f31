/*
 * Builds a payment entity for Alipay or a card type, wraps it with the shared game order data into
 * a transaction request, and submits it. Every outcome, including a request that fails validation,
 * goes through one listener. That listener notifies the internal listener, then the registered
 * delegate if there is one, then shows a toast.
 */
package com.yz.game.sdk.pay;

import co.jaldera.foundation.utils.extend.LDToastHelper;

import com.yz.core.transaction.exception.YZTransactionRequestInvalidException;
import com.yz.core.transaction.model.PaymentMode;
import com.yz.core.transaction.model.YZPayEntity;
import com.yz.core.transaction.model.YZTransactionRequest;
import com.yz.core.transaction.service.YZTransactionManager;
import com.yz.game.sdk.model.PayType;
import com.yz.game.sdk.service.YZPlatformSDK;
import com.yz.game.sdk.service.protocol.YZPaymentEventDelegate;
import com.yz.game.sdk.ui.base.BaseActivity;

public final class PayHelper {
	/**
	 * Order matters: the internal listener hears first, then the optional delegate, and the toast
	 * comes last.
	 */
	private static final ILDPaymentCallbackListener RESULT = new ILDPaymentCallbackListener() {
		@Override
		public void onPaySuccess(String orderId) {
			GlobalObjectHolder.getInternalPaymentCallbackListener().onPaySuccess(orderId);
			YZPaymentEventDelegate delegate = GlobalObjectHolder.getPaymentEventDelegate();
			if (delegate != null) delegate.onPaymentSuccess(orderId);
			LDToastHelper.show("支付成功");
		}
		@Override
		public void onPayFail(String orderId, String message) {
			GlobalObjectHolder.getInternalPaymentCallbackListener().onPayFail(orderId, message);
			YZPaymentEventDelegate delegate = GlobalObjectHolder.getPaymentEventDelegate();
			if (delegate != null) delegate.onPaymentFail(orderId, message);
			LDToastHelper.show(message);
		}
	};

	public static void payByAlipay(BaseActivity activity, float amount) {
		// The SDK UUID fills the game name slot of the request.
		pay(YZPlatformSDK.alloc().getUUID(), YZPayEntity.builder(PaymentMode.AliPay).setAmount(amount).build());
	}

	public static void payByCard(BaseActivity activity, PayType type, float amount, String cardNo, String cardPwd) {
		pay(YZPlatformSDK.alloc().getUUID(),
				YZPayEntity.builder(type.getMode()).setAmount(amount).setCard(cardNo, cardPwd).build());
	}

	public static void pay(String gameName, YZPayEntity entity) {
		// Stored before the request is built, so the entity is held even when validation fails.
		GlobalObjectHolder.setPayEntity(entity);
		// The coop order id and the product are read from GlobalObjectHolder at call time.
		YZTransactionRequest request = YZTransactionRequest.alloc().init(gameName, GlobalObjectHolder.getCoopOrderId(),
				GlobalObjectHolder.getGameParamsInfo().toProduct(), entity);
		try {
			YZTransactionManager.shareManager().submitRequestWithCompletionHandler(request, RESULT);
		} catch (YZTransactionRequestInvalidException e) {
			// Validation failures go down the same failure path, with no order id.
			RESULT.onPayFail(null, e.getMessage());
		}
	}
}
