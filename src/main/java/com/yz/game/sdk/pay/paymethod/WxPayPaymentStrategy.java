/*
 * Couples a game name with a payment entity for a WeChat payment: isWxPaySupported reports whether
 * the client is installed, and excute passes both to PayHelper.pay.
 */
package com.yz.game.sdk.pay.paymethod;

import android.app.Activity;

import com.yz.core.transaction.model.YZPayEntity;
import com.yz.game.sdk.pay.PayHelper;
import com.yz.stub.billing.WxApi;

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

	public boolean isWxPaySupported() {
		return WxApi.isInstalled();
	}

	public void excute() {
		// Does not call isWxPaySupported itself.
		PayHelper.pay(gameName, entity);
	}
}
