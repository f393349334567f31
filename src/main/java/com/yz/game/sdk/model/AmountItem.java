/*
 * Holds a price whose toString rounds it to whole units, so 30 shows as "30元".
 */
package com.yz.game.sdk.model;

public class AmountItem {
	private float amount;

	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	@Override
	public String toString() {
		return String.format("%.0f元", amount);
	}
}
