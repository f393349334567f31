package com.yz.game.sdk.ui;

import com.yz.game.sdk.model.PayType;

/**
 * 银联支付：下单后用订单的 tn 请求银联支付。
 */
public class FragUnionpay extends FragSingleButtonRecharge {

	public static FragUnionpay alloc(PayType type) {
		return withType(new FragUnionpay(), type);
	}
}
