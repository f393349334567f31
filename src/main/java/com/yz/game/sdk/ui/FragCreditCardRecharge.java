/*
 * Reuses the game-card recharge screen with the CreditCard pay type; alloc stores the amount
 * through withAmount.
 */
package com.yz.game.sdk.ui;

import com.yz.game.sdk.model.PayType;

public class FragCreditCardRecharge extends FragGameCardRecharge {
	public static FragCreditCardRecharge alloc(float amount) {
		return withAmount(new FragCreditCardRecharge(), amount);
	}

	@Override
	public PayType getType() {
		return PayType.CreditCard;
	}
}
