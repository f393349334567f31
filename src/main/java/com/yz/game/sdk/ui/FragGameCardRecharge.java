/*
 * Card recharge screen built on FragPhoneCardRecharge. It reports the GameCard pay type and hides
 * the parent's selection group. It also supplies withAmount, which the bind-card and credit-card
 * subclasses use to store their amount argument.
 */
package com.yz.game.sdk.ui;

import android.os.Bundle;
import android.view.View;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.model.PayType;

public class FragGameCardRecharge extends FragPhoneCardRecharge {
	public static FragGameCardRecharge alloc(float amount) {
		return withAmount(new FragGameCardRecharge(), amount);
	}

	/**
	 * Puts the amount into a new arguments Bundle under the inherited AMOUNT_KEY and returns the
	 * same fragment with its own subclass type.
	 */
	static <F extends FragGameCardRecharge> F withAmount(F fragment, float amount) {
		Bundle bundle = new Bundle();
		bundle.putFloat(AMOUNT_KEY, amount);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public PayType getType() {
		return PayType.GameCard;
	}

	@Override
	protected void onAfterViewCreated(View view, Bundle bundle) {
		super.onAfterViewCreated(view, bundle);
		// Runs after the parent's view setup, so the selection group already exists when it is
		// hidden.
		view.findViewById(LDContextHelper.getId("group_selection")).setVisibility(View.GONE);
	}
}
