/*
 * Describes one payment through a builder: its mode, its amount, and an optional card number and
 * password.
 */
package com.yz.core.transaction.model;

public final class YZPayEntity {
	private final PaymentMode mode;
	/**
	 * Stays 0 unless setAmount is called, and YZTransactionRequest.toData rejects a zero amount.
	 */
	private float amount;
	private String cardNo = "";
	private String cardPwd = "";

	private YZPayEntity(PaymentMode mode) {
		this.mode = mode;
	}

	public static Builder builder(PaymentMode mode) {
		return new Builder(new YZPayEntity(mode));
	}

	public PaymentMode getMode() {
		return mode;
	}

	public float getAmount() {
		return amount;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCardPwd() {
		return cardPwd;
	}

	/**
	 * Writes into the single entity it wraps. build returns that same object, so builder calls
	 * made after build still change it.
	 */
	public static final class Builder {
		private final YZPayEntity entity;
		private Builder(YZPayEntity entity) {
			this.entity = entity;
		}
		public Builder setAmount(float amount) {
			entity.amount = amount;
			return this;
		}
		public Builder setCard(String cardNo, String cardPwd) {
			entity.cardNo = cardNo;
			entity.cardPwd = cardPwd;
			return this;
		}
		public YZPayEntity build() {
			return entity;
		}
	}
}
