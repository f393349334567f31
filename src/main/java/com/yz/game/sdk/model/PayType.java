/*
 * Lists the payment choices offered to users. Each has a display name, the PaymentMode sent with
 * the order, and the preset amounts offered for it.
 */
package com.yz.game.sdk.model;

import com.yz.core.transaction.model.PaymentMode;

import java.util.ArrayList;
import java.util.List;

public enum PayType {
	AliPay("支付宝", PaymentMode.AliPay, 10, 20, 30, 50, 100, 200, 500),
	WxPay("微信支付", PaymentMode.WxPay, 10, 20, 30, 50, 100, 200, 500),
	UnionPay("银联支付", PaymentMode.UnionPay, 10, 20, 30, 50, 100, 200, 500),
	GameCard("游戏点卡", PaymentMode.GamingCard, 5, 10, 15, 30, 50, 100),
	CreditCard("信用卡", PaymentMode.CREDIT_CARD, 10, 20, 30, 50, 100, 200, 500),
	FastPay("快捷支付", PaymentMode.FAST_PAY, 10, 20, 30, 50, 100, 200, 500),
	ChinaMobile("移动充值卡", PaymentMode.CARD_SZX, 10, 20, 30, 50, 100, 300, 500),
	ChinaUnicom("联通充值卡", PaymentMode.CARD_UNICOM, 20, 30, 50, 100, 300, 500),
	ChinaTelecom("电信充值卡", PaymentMode.CARD_BESTPAY, 10, 20, 30, 50, 100, 300),
	/**
	 * Declares no amounts, so its getAmounts returns an empty list.
	 */
	Unknown("未选择", PaymentMode.Unknown);
	private final String name;
	private final PaymentMode mode;
	private final float[] amounts;

	private PayType(String name, PaymentMode mode, float... amounts) {
		this.name = name;
		this.mode = mode;
		this.amounts = amounts;
	}

	public String getName() {
		return name;
	}

	public PaymentMode getMode() {
		return mode;
	}

	public List<Float> getAmounts() {
		// Boxes the amounts into a fresh list on each call, so callers may change it without
		// affecting the enum.
		List<Float> list = new ArrayList<>();
		for (float amount : amounts)
			list.add(amount);
		return list;
	}
}
