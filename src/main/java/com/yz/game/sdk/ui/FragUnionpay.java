/*
 * Single-button recharge screen with its own alloc factory and no other changes.
 */
package com.yz.game.sdk.ui;

import com.yz.game.sdk.model.PayType;

public class FragUnionpay extends FragSingleButtonRecharge {
	public static FragUnionpay alloc(PayType type) {
		return withType(new FragUnionpay(), type);
	}
}
