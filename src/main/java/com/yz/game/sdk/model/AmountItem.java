package com.yz.game.sdk.model;

public class AmountItem {
	private float amount;

	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}
}
