package com.yz.game.sdk.ui;

import com.yz.game.sdk.model.PayType;

/**
 * 快捷支付：用银行卡号和密码支付（卡由支付服务绑定）。
 */
public class FragBindCardList extends FragGameCardRecharge {

	public static FragBindCardList alloc(float amount) {
		return withAmount(new FragBindCardList(), amount);
	}

	@Override
	public PayType getType() {
		return PayType.FastPay;
	}
}
