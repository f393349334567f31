package com.yz.game.sdk.pay.paymethod;

import android.app.Activity;

import com.yz.core.transaction.model.YZPayEntity;
import com.yz.game.sdk.pay.PayHelper;
import com.yz.stub.billing.WxApi;

/**
 * 微信支付：下单后用订单的 wx 请求微信支付。
 */
public final class WxPayPaymentStrategy {
	private final String gameName;
	private final YZPayEntity entity;

	private WxPayPaymentStrategy(String gameName, YZPayEntity entity) {
		this.gameName = gameName;
		this.entity = entity;
	}

	public static WxPayPaymentStrategy alloc(Activity activity, String gameName, YZPayEntity entity) {
		return new WxPayPaymentStrategy(gameName, entity);
	}

	/** 装了微信才能用微信支付 */
	public boolean isWxPaySupported() {
		return WxApi.isInstalled();
	}

	public void excute() {
		PayHelper.pay(gameName, entity);
	}
}
