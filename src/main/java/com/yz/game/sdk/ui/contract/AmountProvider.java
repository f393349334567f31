/*
 * Contract for a component that reports the chosen recharge amount as a float.
 */
package com.yz.game.sdk.ui.contract;

public interface AmountProvider {
	float getRechargeAmount();
}
