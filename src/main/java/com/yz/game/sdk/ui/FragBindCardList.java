/*
 * Reuses the game-card recharge screen with the FastPay pay type; alloc stores the amount through
 * withAmount.
 */
package com.yz.game.sdk.ui;

import com.yz.game.sdk.model.PayType;

public class FragBindCardList extends FragGameCardRecharge {
	public static FragBindCardList alloc(float amount) {
		return withAmount(new FragBindCardList(), amount);
	}

	@Override
	public PayType getType() {
		return PayType.FastPay;
	}
}
