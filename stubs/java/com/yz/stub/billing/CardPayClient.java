// Stand-in for the card payment service (phone, game and bank cards; a billing service that isn't here): answers unpaid unless a test calls setPaid(true).
package com.yz.stub.billing;

public final class CardPayClient {
	private static volatile boolean paid;

	public static void setPaid(boolean value) {
		paid = value;
	}

	public static boolean pay(String orderId, String cardNo, String cardPwd) {
		return paid;
	}
}
