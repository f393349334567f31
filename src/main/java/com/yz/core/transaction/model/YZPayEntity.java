package com.yz.core.transaction.model;

public final class YZPayEntity {
	private final PaymentMode mode;
	private final float amount;
	private final String cardNo;
	private final String cardPwd;

	private YZPayEntity(Builder builder) {
		mode = builder.mode;
		amount = builder.amount;
		cardNo = builder.cardNo;
		cardPwd = builder.cardPwd;
	}

	public static Builder builder(PaymentMode mode) {
		return new Builder(mode);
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

	public static final class Builder {
		private final PaymentMode mode;
		private float amount;
		private String cardNo = "";
		private String cardPwd = "";

		private Builder(PaymentMode mode) {
			this.mode = mode;
		}

		public Builder setAmount(float amount) {
			this.amount = amount;
			return this;
		}

		public Builder setCard(String cardNo, String cardPwd) {
			this.cardNo = cardNo;
			this.cardPwd = cardPwd;
			return this;
		}

		public YZPayEntity build() {
			return new YZPayEntity(this);
		}
	}
}
