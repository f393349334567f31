// Stand-in for the UnionPay client (a billing service that isn't here): answers unpaid unless a test calls setPaid(true).
package com.yz.stub.billing;

public final class UnionPayClient {
	private static volatile boolean paid;

	/** Tests only. */
	public static void setPaid(boolean value) {
		paid = value;
	}

	/** Asks the user to pay the order with the server's transaction number tn; true when it was paid. */
	public static boolean pay(String tn) {
		return paid;
	}
}
