// Stand-in for the card payment service (phone, game and bank cards; a billing service that isn't here): answers unpaid unless a test calls setPaid(true).
package com.yz.stub.billing;

public final class CardPayClient {
	private static volatile boolean paid;

	/** Tests only. */
	public static void setPaid(boolean value) {
		paid = value;
	}

	/** Charges the order to the card; true when it was paid. */
	public static boolean pay(String orderId, String cardNo, String cardPwd) {
		return paid;
	}
}
