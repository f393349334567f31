package com.yz.game.sdk.model;

/**
 * 金额列表的一项（元）。
 */
public class AmountItem {
	private float amount;

	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}
}
